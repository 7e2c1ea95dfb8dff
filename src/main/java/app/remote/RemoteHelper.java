package app.remote;

import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged app statics: the back-arrow icon, built on first use. */
public final class RemoteHelper {
    public static ImageVector cachedIcon;

    private RemoteHelper() {
    }
}
