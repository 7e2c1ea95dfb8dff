package app.layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The row scope object as the callers name it (INSTANCE). */
public final class ContentProvider {
    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;

    private ContentProvider() {
    }
}
