package layout;

import app.compose.layout.ColumnContentScopeImpl;

/** The column scope object (ColumnScopeInstance) under the name the callers use. */
public final class TwitterSite extends ColumnContentScopeImpl {
    public static final TwitterSite INSTANCE = new TwitterSite();

    private TwitterSite() {
    }
}
