/*
 * Holds four playlist-screen wrappers built once in the static initializer. Each wraps a
 * ComposableIconLambda singleton with its own fixed key and false as its flag. Readers share these
 * instances, and ComposableLambdaKt is touched before the first wrapper is built so that it is
 * already initialized.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;

public abstract class PlaylistComposables {
    public static final ComposableLambdaImpl playlistHeaderLambda;
    public static final ComposableLambdaImpl playlistItemsLambda;
    public static final ComposableLambdaImpl playlistEmptyLambda;
    public static final ComposableLambdaImpl playlistMenuLambda;

    static {
        ComposableIconLambda playlistHeader = ComposableIconLambda.playlistHeader;
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        playlistHeaderLambda = new ComposableLambdaImpl(579928613, playlistHeader, false);
        ComposableIconLambda playlistItems = ComposableIconLambda.playlistItems;
        playlistItemsLambda = new ComposableLambdaImpl(-1931317722, playlistItems, false);
        ComposableIconLambda playlistEmpty = ComposableIconLambda.playlistEmpty;
        playlistEmptyLambda = new ComposableLambdaImpl(213878559, playlistEmpty, false);
        ComposableIconLambda playlistMenu = ComposableIconLambda.playlistMenu;
        playlistMenuLambda = new ComposableLambdaImpl(868104584, playlistMenu, false);
    }
}
