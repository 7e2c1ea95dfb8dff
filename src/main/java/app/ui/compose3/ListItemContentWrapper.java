/*
 * Stores the arguments of a list-item content call and replays them through ListItemLayout.content
 * each time invoke runs with a Composer. The constructor takes painter before contentSlot, which
 * is the order content expects rather than the field order. Two changed-flag words are stored and
 * mapped separately, and defaultFlags is passed through unchanged.
 */
package app.ui.compose3;

import app.ui3.Unit;
import app.function.ThreeArgFunction;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import graphics.ShapeSpec;
import lambdas.LambdaBase;
import runtime.ComposeEffects;
import runtime.Composer;
import ui.Modifier;

public final class ListItemContentWrapper extends LambdaBase implements TwoArgFunction {
    public final ZeroArgFunction onClick;
    public final DataLoader contentSlot;
    public final Modifier painter;
    public final float alpha;
    public final ShapeSpec colorFilter;
    public final long padding;
    public final long spacing;
    public final float scale;
    public final long duration;
    public final TwoArgFunction leading;
    public final TwoArgFunction trailing;
    public final SheetOptions shape;
    public final ThreeArgFunction modifierFactory;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public ListItemContentWrapper(ZeroArgFunction onClick, Modifier painter, DataLoader contentSlot, float alpha, ShapeSpec colorFilter, long padding, long spacing, float scale, long duration, TwoArgFunction leading, TwoArgFunction trailing, SheetOptions shape, ThreeArgFunction modifierFactory, int changedFlags, int changedFlags1, int defaultFlags) {
        // Arity 2 matches invoke's Composer and int arguments.
        super(2);
        this.onClick = onClick;
        this.painter = painter;
        this.contentSlot = contentSlot;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.padding = padding;
        this.spacing = spacing;
        this.scale = scale;
        this.duration = duration;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.modifierFactory = modifierFactory;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer keyCounter = (Composer) p1;
        ((Number) p2).intValue();
        // Only the first changed word gets its lowest bit set before mapping; the second is mapped
        // as stored. With changedFlags 0 and changedFlags1 4, the mapping receives 1 and 4.
        int mappedZone = ComposeEffects.updateChangedFlags(this.changedFlags | 1);
        int mappedZone1 = ComposeEffects.updateChangedFlags(this.changedFlags1);
        ListItemLayout.content(this.onClick, this.painter, this.contentSlot, this.alpha, this.colorFilter, this.padding, this.spacing, this.scale, this.duration, this.leading, this.trailing, this.shape, this.modifierFactory, keyCounter, mappedZone, mappedZone1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
