/*
 * Stores the arguments of a section-content call and replays them through SectionLayout.content
 * whenever invoke runs with a Composer. The int passed to invoke is read and dropped. The changed
 * flags sent on come from the stored changedFlags with its lowest bit set, as in the other content
 * wrappers in this package.
 */
package app.ui.compose3;

import app.ui3.Unit;
import app.function.TwoArgFunction;
import lambdas.LambdaBase;
import layout.InsetValues;
import runtime.ComposeEffects;
import runtime.Composer;
import units.DensityValue;

public final class SectionContentWrapper extends LambdaBase implements TwoArgFunction {
    public final TwoArgFunction content;
    public final DensityValue density;
    public final long color;
    public final TwoArgFunction leadingContent;
    public final TwoArgFunction trailingContent;
    public final TwoArgFunction trailingSlot;
    public final long shapeInset;
    public final long borderWidth;
    public final float elevation;
    public final InsetValues shape;
    public final int changedFlags;

    public SectionContentWrapper(TwoArgFunction content, DensityValue density, long color, TwoArgFunction leadingContent, TwoArgFunction trailingContent, TwoArgFunction trailingSlot, long shapeInset, long borderWidth, float elevation, InsetValues shape, int changedFlags) {
        super(2);
        this.content = content;
        this.density = density;
        this.color = color;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.trailingSlot = trailingSlot;
        this.shapeInset = shapeInset;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer keyCounter = (Composer) p1;
        ((Number) p2).intValue();
        // Unlike the button and list-item wrappers, there is no defaultFlags word, so this mapped
        // value is the only flag argument that follows the composer. Stored flags of 0 reach the
        // mapping as 1.
        int mappedZone = ComposeEffects.updateChangedFlags(this.changedFlags | 1);
        SectionLayout.content(this.content, this.density, this.color, this.leadingContent, this.trailingContent, this.trailingSlot, this.shapeInset, this.borderWidth, this.elevation, this.shape, keyCounter, mappedZone);
        return Unit.INSTANCE;
    }
}
