/*
 * Wraps an IndicationPainter as a single draw modifier element. draw passes the content scope
 * straight to the painter, fold applies the operation once to this element, and any returns the
 * predicate's result for this element alone.
 */
package app.flow;

public final class DrawDelegate implements drawing.DrawElement {
    public final IndicationPainter painter;

    public DrawDelegate(IndicationPainter painter) {
        this.painter = painter;
    }

    @Override
    public final modifier.UiModifier modify(modifier.UiModifier next) {
        return com.google.android.gms.internal.measurement.M.a(this, next);
    }

    @Override
    public final Object fold(Object initial, app.function.TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final void draw(paint.ContentPaintScope contentScope) {
        painter.paint(contentScope);
    }

    @Override
    public final boolean any(app.function.OneArgFunction predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
