/*
 * Captures every argument of a button-content call so the call can be replayed later. The
 * constructor stores the values, and invoke, given a Composer and an int, calls
 * ButtonLayout.content again with them. The int passed to invoke is read and dropped, so the
 * changed flags sent on come from the stored changedFlags.
 */
package app.ui.compose3;

import app.ui3.Unit;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import lambdas.LambdaBase;
import layout.InsetValues;
import app.prefetch2.PrefetchScope;
import runtime.ComposeEffects;
import runtime.Composer;
import ui.Modifier;

public final class ButtonContentWrapper extends LambdaBase implements TwoArgFunction {
    public final TwoArgFunction onClick;
    public final ZeroArgFunction interactionSource;
    public final Modifier modifier;
    public final TwoArgFunction leading;
    public final TwoArgFunction trailing;
    public final boolean enabled;
    public final ItemColors colors;
    public final InsetValues shape;
    public final PrefetchScope border;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonContentWrapper(TwoArgFunction onClick, ZeroArgFunction interactionSource, Modifier modifier, TwoArgFunction leading, TwoArgFunction trailing, boolean enabled, ItemColors colors, InsetValues shape, PrefetchScope border, int changedFlags, int defaultFlags) {
        // Arity 2 matches the two arguments invoke receives: the Composer and the changed int.
        super(2);
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer keyCounter = (Composer) p1;
        ((Number) p2).intValue();
        // Only changedFlags, with its lowest bit set, goes through updateChangedFlags;
        // defaultFlags is forwarded as stored. For example, stored flags of 6 enter the mapping as
        // 7.
        int mappedZone = ComposeEffects.updateChangedFlags(this.changedFlags | 1);
        InsetValues shapeVal = this.shape;
        PrefetchScope borderVal = this.border;
        ButtonLayout.content(this.onClick, this.interactionSource, this.modifier, this.leading, this.trailing, this.enabled, this.colors, shapeVal, borderVal, keyCounter, mappedZone, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
