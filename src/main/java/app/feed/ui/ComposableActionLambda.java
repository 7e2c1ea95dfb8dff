/*
 * Two-argument composable callback that re-runs AppUtils.PagingContent for its captured paging
 * items when recomposition calls it with a composer and a changed-flags value. Every branch of the
 * nested switches on actionIndex makes the same call, so the index only chooses between identical
 * paths.
 */
package app.feed.ui;

import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.transform.AppUtils;
import kotlin.Unit;
import androidx.paging.compose.LazyPagingItems;
import app.composer.ComposeEffects;
import androidx.compose.runtime.Composer;

public final class ComposableActionLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Arity 2 is given to LambdaBase to match invoke's composer and changed-flags arguments; the
     * three values are stored once and never reassigned.
     */
    public ComposableActionLambda(LazyPagingItems pagingItems, int changedFlags, int actionIndex) {
        super(2);
        this.composer = pagingItems;
        this.changedFlags = changedFlags;
        this.actionIndex = actionIndex;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        LazyPagingItems pagingItems = this.composer;
        int actionIndex = this.actionIndex;
        switch (actionIndex) {
            case 0:
                // The first argument must be a Composer and the second a Number; anything else
                // makes these casts throw ClassCastException before any content is drawn.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                switch (actionIndex) {
                    case 0:
                        // Bit 0 is forced on before the flags go through updateChangedFlags, so
                        // captured flags of 6 become 7, and 7 stays 7.
                        AppUtils.PagingContent(pagingItems, composer, ComposeEffects.updateChangedFlags(changedFlags | 1));
                        return unit;
                    case 1:
                    default:
                        AppUtils.PagingContent(pagingItems, composer, ComposeEffects.updateChangedFlags(changedFlags | 1));
                        return unit;
                }
            case 1:
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                switch (actionIndex) {
                    case 0:
                        AppUtils.PagingContent(pagingItems, composer2, ComposeEffects.updateChangedFlags(changedFlags | 1));
                        return unit;
                    case 1:
                    default:
                        AppUtils.PagingContent(pagingItems, composer2, ComposeEffects.updateChangedFlags(changedFlags | 1));
                        return unit;
                }
        }
    }

    /**
     * Holds the LazyPagingItems given as the constructor's first argument, which is passed on to
     * PagingContent.
     */
    public final LazyPagingItems composer;
    public final int changedFlags;
    public final int actionIndex;
}
