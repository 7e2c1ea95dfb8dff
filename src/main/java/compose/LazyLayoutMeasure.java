/*
 * Restart block for one composable call. It captures the modifier, list state, padding, reverse
 * flag, arrangement, alignment, fling behavior, enabled flag, content, a change-flags word and a
 * second flags word. On each invoke it passes them all, in that order, with the composer to h on
 * c_2.
 */
package compose;

import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.lambda.AbstractLambda;
import androidx.compose.foundation.gestures.FlingBehavior;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyLayoutMeasure extends AbstractLambda implements TwoArgFunction {
    public final PaddingValues $beyondBoundsInfo;
    public final OneArgFunction $content;
    public final int $contentPadding;
    public final int $dataCount;
    public final boolean $enabled;
    public final FlingBehavior $flingBehavior;
    public final Alignment.Horizontal $horizontalAlignment;
    public final Modifier $modifier;
    public final boolean $reverseLayout;
    /**
     * Holds the Arrangement.Vertical, which is the fifth constructor argument.
     */
    public final Arrangement.Vertical $state;
    /**
     * Holds the LazyListState, which is the second constructor argument.
     */
    public final LazyListState $verticalAlignment;

    public LazyLayoutMeasure(Modifier modifier, LazyListState listState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean enabled, OneArgFunction content, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$verticalAlignment = listState;
        this.$beyondBoundsInfo = paddingValues;
        this.$reverseLayout = reverseLayout;
        this.$state = arrangement;
        this.$horizontalAlignment = alignment;
        this.$flingBehavior = flingBehavior;
        this.$enabled = enabled;
        this.$content = content;
        // changed is stored in $dataCount and defaults in $contentPadding; invoke uses them in
        // those roles.
        this.$dataCount = changed;
        this.$contentPadding = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 before updateFlags, as every restart in ReusableLambda also does; for
        // example, 6 becomes 7.
        int flags = ComposeEffects.updateFlags(this.$dataCount | 1);
        com.bumptech.glide.c_2.h(this.$modifier, this.$verticalAlignment, this.$beyondBoundsInfo, this.$reverseLayout, this.$state, this.$horizontalAlignment, this.$flingBehavior, this.$enabled, this.$content, composer, flags, this.$contentPadding);
        return Unit.INSTANCE;
    }
}
