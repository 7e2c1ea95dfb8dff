/*
 * Paints a background behind a node's content, using a solid color, a brush, or both. When the
 * source shape is RectShapes.RECT, both fills cover the whole drawing area. For any other shape,
 * they fill an outline built from that shape. The outline is cached together with the size, layout
 * direction and source it was built for, and it is rebuilt only when one of those changes. onReset
 * clears that cache and requests a redraw, and draw always ends with drawContent so the children
 * paint on top.
 */
package app.flow;

public final class BrushNode extends modifier.UiNode implements node.DrawNode, node.ObserverNode, ShapeNode {
    public shapes.PaintBrush brush;
    public shapes.OutlineShape brushSource;
    public long brushColor;
    public float alpha;
    /**
     * cachedSize, cachedLayoutDirection and previousSource together form the key under which
     * cachedPainter was built; all three must match for the cached outline to be reused.
     */
    public long cachedSize;
    public units.Direction cachedLayoutDirection;
    public shapes.ShapeOutline cachedPainter;
    public shapes.OutlineShape previousSource;

    /** The shape whose outline the draw builds (ActionLambda reads it as a ShapeNode). */
    @Override
    public final androidx.compose.ui.graphics.Shape getShape() {
        return brushSource;
    }

    /**
     * The color is filled before the brush, so when both are set the brush is painted over the
     * color at the given alpha. An unspecified color or a null brush skips its fill.
     */
    @Override
    public final void draw(paint.ContentPaintScope contentScope) {
        // The plain rectangle needs no outline, so this branch neither reads nor updates the
        // outline cache.
        if (brushSource == shapes.RectShapes.RECT) {
            if (!shapes.ColorOps.equal(brushColor, shapes.ColorOps.UNSPECIFIED)) {
                paint.PaintOps.fillColor(contentScope, brushColor, 0L, 0L, 0.0F, null, 126);
            }
            shapes.PaintBrush brush = this.brush;
            if (brush != null) {
                paint.PaintOps.fillBrush(contentScope, brush, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            jvm.ObjectRef outlineRef = new jvm.ObjectRef();
            node.LayoutPaintScope layoutScope = (node.LayoutPaintScope) contentScope;
            // On a cache miss, ActionLambda (kind 0) builds the outline inside observeReads on
            // this node and stores it in outlineRef. On a hit, the stored outline is copied into
            // outlineRef instead.
            if (geometry.SizeOps.equal(layoutScope.canvasParams.size(), cachedSize) && layoutScope.getLayoutDirection() == cachedLayoutDirection
                    && core.Checks.areEqual(previousSource, brushSource)) {
                shapes.ShapeOutline cached = this.cachedPainter;
                // A hit means the key matches, which after onReset can only follow an earlier miss
                // that stored an outline, so a non-null value is expected here.
                core.Checks.checkNotNull(cached);
                outlineRef.element = cached;
            } else {
                node.NodeOps.observeReads(this, new ActionLambda(outlineRef, this, contentScope, 0));
            }
            // The outline just used is stored together with its key, whether it came from the
            // cache or was freshly built. This makes the next draw with the same size, direction
            // and source skip the rebuild.
            this.cachedPainter = (shapes.ShapeOutline) outlineRef.element;
            cachedSize = layoutScope.canvasParams.size();
            cachedLayoutDirection = layoutScope.getLayoutDirection();
            previousSource = brushSource;
            Object element = outlineRef.element;
            core.Checks.checkNotNull(element);
            shapes.ShapeOutline outline = (shapes.ShapeOutline) element;
            if (!shapes.ColorOps.equal(brushColor, shapes.ColorOps.UNSPECIFIED)) {
                androidx.compose.ui.graphics.a_2.n(contentScope, outline, brushColor);
            }
            shapes.PaintBrush brush = this.brush;
            if (brush != null) {
                float alpha = this.alpha;
                paint.FillStyle fill = paint.FillStyle.INSTANCE;
                int blendMode = paint.PaintDefaults.blendMode;
                // Each outline type maps to its own brush call, and a rectangle outline is drawn
                // at its bounds' top-left corner with its own width and height.
                if (outline instanceof shapes.RectOutline) {
                    geometry.Bounds rect = ((shapes.RectOutline) outline).rect;
                    layoutScope.drawRectWithBrush(brush, tasks.Packing.packFloats(rect.left, rect.top), states.FlowKt.packSize(rect.width(), rect.height()), alpha, fill, null, blendMode);
                } else {
                    shapes.OutlinePath path;
                    if (outline instanceof shapes.RoundOutline) {
                        shapes.RoundOutline roundOutline = (shapes.RoundOutline) outline;
                        path = roundOutline.path;
                        if (path == null) {
                            geometry.RoundBounds roundRect = roundOutline.roundRect;
                            // A rounded outline without a path becomes a round rect whose corner
                            // uses the top-left corner's x radius for both axes. A rounded outline
                            // that has a path draws that path instead.
                            float radius = geometry.CornerMath.radiusX(roundRect.topLeftRadius);
                            float top = roundRect.top;
                            layoutScope.drawRoundRectWithBrush(brush, tasks.Packing.packFloats(roundRect.left, top), states.FlowKt.packSize(roundRect.width(), roundRect.height()), com.bumptech.glide.c_2.f(radius, radius),
                                    alpha, fill, null, blendMode);
                        } else {
                            layoutScope.drawPathWithBrush(path, brush, alpha, fill, null, blendMode);
                        }
                    } else {
                        // Only rectangle, rounded and path outlines are drawn, and any other
                        // outline type throws PlayerException.
                        if (!(outline instanceof shapes.PathOutline)) {
                            throw new app.fragments.PlayerException(14, 0);
                        }
                        path = ((shapes.PathOutline) outline).path;
                        layoutScope.drawPathWithBrush(path, brush, alpha, fill, null, blendMode);
                    }
                }
            }
        }
        ((node.LayoutPaintScope) contentScope).drawContent();
    }

    @Override
    public final void onDetach() {}

    /**
     * Resets all four key fields so that the next non-rectangle draw misses the cache and rebuilds
     * the outline, then asks for a redraw.
     */
    @Override
    public final void onReset() {
        // unspecified size marker
        cachedSize = 9205357640488583168L;
        cachedLayoutDirection = null;
        cachedPainter = null;
        previousSource = null;
        node.NodeOps.invalidateDraw(this);
    }
}
