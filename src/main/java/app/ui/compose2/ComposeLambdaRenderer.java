/*
 * Packs twelve small composable entry points into one Function2 class, chosen by tag. invoke
 * unboxes its arguments and forwards to render, which calls the matching content function with
 * flags derived from the stored changedBits. Tags 0 to 10 each have a branch, and any other tag
 * falls to the default, which draws ActivityNames.ItemContent. Tags 1 and 2 call the same
 * function, and so do tags 3 and 4.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screens.ActivityNames;
import app.transform.AppUtils;
import app.ui3.ChannelUiKt;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambdaRenderer extends Lambda implements Function2 {
    public final int tag;
    /**
     * Every branch of render derives its flags from this stored value rather than from the integer
     * passed to invoke.
     */
    public final int changedBits;

    public ComposeLambdaRenderer(int changedBits, int tag) {
        super(2);
        this.tag = tag;
        this.changedBits = changedBits;
    }

    /**
     * To add a tag, give it a branch here; invoke already forwards every tag to this method.
     */
    public final void render(Composer composer, int i) {
        int tag = this.tag;
        int changed = this.changedBits;
        switch (tag) {
            case 0: {
                // changed | 1 sets the lowest bit before updateChangedFlags runs; for example,
                // stored bits 0 become 1, 6 become 7, and 7 stays 7.
                CommonUtils.ContentHeader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 1: {
                CommonUtils.ContentBody(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 2: {
                CommonUtils.ContentBody(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 3: {
                CommonUtils.ContentFooter(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 4: {
                CommonUtils.ContentFooter(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 5: {
                AppUtils.MainContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 6: {
                AppUtils.DetailContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 7: {
                // Tags 7 to 9 draw the ChannelUiKt header, body and footer, in that order.
                ChannelUiKt.ChannelHeader(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 8: {
                ChannelUiKt.ChannelBody(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 9: {
                ChannelUiKt.ChannelFooter(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            case 10: {
                // Tag 10 draws ListContent; every other unlisted tag, including negative ones,
                // goes to the default branch and draws ItemContent.
                ActivityNames.ListContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            default: {
                ActivityNames.ItemContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Each case makes the same call, so this switch adds no behaviour of its own; a p2 that is
        // not a Number fails with ClassCastException before render is reached.
        switch (this.tag) {
            case 0: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 1: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 2: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 3: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 4: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 5: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 6: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 7: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 8: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 9: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            case 10: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            default: {
                this.render((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
        }
    }
}
