/*
 * Creates the home screen's three composable wrappers when the class is first initialized. The
 * header and feed wrap bodies from ComposableIconLambda, and the empty-state wrapper takes its
 * body from SettingsComposables, each under its own fixed key. The fields are final, so all
 * readers share the same three instances.
 */
package app.ui.compose2;

import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;

public abstract class HomeComposables {
    public static final ComposableLambdaImpl homeHeaderLambda;
    public static final ComposableLambdaImpl homeFeedLambda;
    public static final ComposableLambdaImpl homeEmptyLambda;

    static {
        ComposableIconLambda homeHeader = ComposableIconLambda.homeHeader;
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        homeHeaderLambda = new ComposableLambdaImpl(-1048759963, homeHeader, false);
        ComposableIconLambda homeFeed = ComposableIconLambda.homeFeed;
        homeFeedLambda = new ComposableLambdaImpl(456070403, homeFeed, false);
        SettingsComposables homeEmpty = SettingsComposables.homeEmpty;
        homeEmptyLambda = new ComposableLambdaImpl(-1439542897, homeEmpty, false);
    }
}
