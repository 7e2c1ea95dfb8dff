/*
 * Wraps one of four paging composables as a two-argument function that takes a Composer and a
 * changed mask, so it can be stored and called again later. The name, view model, flags and index
 * are fixed at construction and passed through unchanged on every call. invoke unpacks the
 * Composer, then render picks the composable by kind: 0 header, 1 content, 2 footer, any other
 * value the placeholder.
 */
package app.ui.compose2;

import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.media3.PagingViewModel;
import app.transform.AppUtils;
import kotlin.Unit;
import app.composer.ComposeEffects;
import androidx.compose.runtime.Composer;

public final class ComposableLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Selects which composable render calls; values outside 0 to 2 all fall through to the
     * placeholder.
     */
    public final int kind;
    public final String name;
    public final PagingViewModel viewModel;
    /**
     * Changed mask captured at construction; render ORs in 1 and uses that, so the changed
     * argument given to invoke has no effect.
     */
    public final int flags;
    public final int index;

    public ComposableLambda(String str, PagingViewModel pagingViewModel, int count, int count2, int count3) {
        super(2);
        this.kind = count3;
        this.name = str;
        this.viewModel = pagingViewModel;
        this.flags = count;
        this.index = count2;
    }

    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags, e.g. flags 4 becomes 5
                // and flags 5 stays 5.
                AppUtils.PagingHeader(name, viewModel, composer, ComposeEffects.updateChangedFlags(flags | 1), index);
                return;
            case 1:
                AppUtils.PagingContent(name, viewModel, composer, ComposeEffects.updateChangedFlags(flags | 1), index);
                return;
            case 2:
                AppUtils.PagingFooter(name, viewModel, composer, ComposeEffects.updateChangedFlags(flags | 1), index);
                return;
            default:
                AppUtils.PagingPlaceholder(name, viewModel, composer, ComposeEffects.updateChangedFlags(flags | 1), index);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Every branch makes the same call and returns Unit; the choice by kind is made inside
        // render.
        switch (i) {
            case 0:
                render(composer, changed);
                return unit;
            case 1:
                render(composer, changed);
                return unit;
            case 2:
                render(composer, changed);
                return unit;
            default:
                render(composer, changed);
                return unit;
        }
    }
}
