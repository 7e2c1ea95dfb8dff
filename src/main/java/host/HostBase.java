/*
 * Adapts FragmentContainer's callbacks: the library's two methods are final here and forward
 * directly, so subclasses implement only findViewById and hasView.
 */
package host;

import android.view.View;

import androidx.fragment.app.FragmentContainer;

/** AndroidX FragmentContainer under the member names its subclass overrides. */
public abstract class HostBase extends FragmentContainer {
    public abstract View findViewById(int id);

    public abstract boolean hasView();

    @Override
    public final View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public final boolean onHasView() {
        return hasView();
    }
}
