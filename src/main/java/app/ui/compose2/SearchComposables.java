package app.ui.compose2;

import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;

/**
 * Holds two composable lambdas built once at class load. Each wraps a shared block under its own
 * fixed key and is untracked.
 */
public abstract class SearchComposables {
    public static final ComposableLambdaImpl searchBarLambda;
    public static final ComposableLambdaImpl searchResultLambda;

    static {
        ComposableIconLambda searchBar = ComposableIconLambda.searchBar;
        // read only to make sure the lambda support class is initialized
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        searchBarLambda = new ComposableLambdaImpl(-1753634380, searchBar, false);
        ComposableIconLambda searchResult = ComposableIconLambda.searchResult;
        searchResultLambda = new ComposableLambdaImpl(-1314297911, searchResult, false);
    }

    /** The search screen lambda under the name the themed wrapper reads. */
    public static final ComposableLambdaImpl lambdaEntryA = searchBarLambda;
}
