/*
 * A one-argument paint callback. The shown constructor fixes kind to 2, so invoke takes the
 * default branch: it fills the whole paint scope with the captured color, at an alpha read from
 * the captured state, and returns Unit.
 */
package app.flow;

import app.ui.compose3.IndicatorDefaults;

import runtime.ReadableState;

public final class StateLambda extends jvm.LambdaBase implements app.function.OneArgFunction {
    public final int kind;
    public final long color;
    public final Object captured;

    public StateLambda(long color, ReadableState alphaState) {
        super(1);
        this.kind = 2;
        this.color = color;
        this.captured = alphaState;
    }

    @Override
    public final Object invoke(Object arg) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 1:
                {
                    animation.AnimatedValue animated = (animation.AnimatedValue) arg;
                    androidx.lifecycle.X_2.w(captured);
                    long current = ((units.PackedValue) animated.currentValue()).packed;
                    int baseValue = widgets.IntConstants.base;
                    throw null;
                }
            default:
                {
                    paint.PaintScope paintScope = (paint.PaintScope) arg;
                    ReadableState alphaState = (ReadableState) captured;
                    float indicatorSize = IndicatorDefaults.size;
                    // The alpha is read from the state at draw time and clamped to the range 0 to
                    // 1. For example, a value of 1.4 draws fully opaque and a value of -0.2 draws
                    // fully transparent.
                    float alpha = ranges.ActivityNames.clamp(((Number) alphaState.getValue()).floatValue(), 0.0F, 1.0F);
                    paint.PaintOps.fillColor(paintScope, color, 0L, 0L, alpha, null, 118);
                    return unit;
                }
        }
    }
}
