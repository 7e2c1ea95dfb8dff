package B0;

import androidx.compose.ui.layout.ContentScale;

/** R8 name of ContentScale.Companion: a = Crop. */
public final class n_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();

    private n_2() {
    }
}
