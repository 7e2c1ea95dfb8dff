package b3;

import androidx.media3.ui.PlayerView;

/** PlayerView.ControllerVisibilityListener under its R8 name: a(visibility) is onVisibilityChanged. */
public interface G_2 extends PlayerView.ControllerVisibilityListener {
    void a(int visibility);

    @Override
    default void onVisibilityChanged(int visibility) {
        a(visibility);
    }
}
