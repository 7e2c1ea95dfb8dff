/*
 * Wraps lazy-list item measurement as a one-argument function. invoke turns a numeric index into
 * an int, and measureItem hands that index to c_2.E. The call also gets the constraints, provider,
 * offset, spacing, alignments, reverse flag and padding captured at construction, plus the current
 * layout direction. Every captured value is final, so one instance measures every index against
 * the same settings. A new instance is needed when any of them change.
 */
package app.lazylist;

import app.function.OneArgFunction;

import app.lambda.LambdaBase;

import app.ui.alignment.HorizontalAlignment;

import app.ui.alignment.VerticalAlignment;

import app.ui.compose.LayoutMeasureScope;

import app.ui.compose.LayoutMeasureScopeImpl;

import app.ui.render.Spacing;

import com.bumptech.glide.c_2;

public final class LazyItemMeasurer extends LambdaBase implements OneArgFunction
{
    /**
     * Must be a LayoutMeasureScopeImpl, because measureItem casts it to read the layout direction;
     * any other implementation throws ClassCastException.
     */
    public final LayoutMeasureScope measureScope;
    /**
     * Constraints and offset are packed long values, passed through unchanged.
     */
    public final long constraints;
    public final LazyItemProvider itemProvider;
    public final long offset;
    public final Spacing spacing;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    /**
     * reverseLayout and beforePadding are forwarded as the last two arguments, in that order,
     * after the layout direction.
     */
    public final boolean reverseLayout;
    public final int beforePadding;
    /**
     * Every branch in measureItem and invoke does the same work, so this value does not change the
     * result.
     */
    public final int variant;

    public LazyItemMeasurer(final LayoutMeasureScope measureScope, final long constraints, final LazyItemProvider itemProvider, final long offset, final Spacing spacing, final HorizontalAlignment horizontalAlignment, final VerticalAlignment verticalAlignment, final boolean reverseLayout, final int beforePadding, final int variant) {
        super(1);
        this.variant = variant;
        this.measureScope = measureScope;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.offset = offset;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.beforePadding = beforePadding;
    }

    /**
     * The layout direction is read from the scope on each call rather than captured, so it
     * reflects the scope at measure time.
     */
    public final MeasuredItem measureItem(final int index) {
        final int variant = this.variant;
        switch (variant) {
            default: {
                switch (variant) {
                    default: {
                        return c_2.E(this.measureScope, index, this.constraints, this.itemProvider, this.offset, this.spacing, this.horizontalAlignment, this.verticalAlignment, ((LayoutMeasureScopeImpl)this.measureScope).scope.getLayoutDirection(), this.reverseLayout, this.beforePadding);
                    }
                    case 0: {
                        return c_2.E(this.measureScope, index, this.constraints, this.itemProvider, this.offset, this.spacing, this.horizontalAlignment, this.verticalAlignment, ((LayoutMeasureScopeImpl)this.measureScope).scope.getLayoutDirection(), this.reverseLayout, this.beforePadding);
                    }
                }
            }
            case 0: {
                switch (variant) {
                    default: {
                        return c_2.E(this.measureScope, index, this.constraints, this.itemProvider, this.offset, this.spacing, this.horizontalAlignment, this.verticalAlignment, ((LayoutMeasureScopeImpl)this.measureScope).scope.getLayoutDirection(), this.reverseLayout, this.beforePadding);
                    }
                    case 0: {
                        return c_2.E(this.measureScope, index, this.constraints, this.itemProvider, this.offset, this.spacing, this.horizontalAlignment, this.verticalAlignment, ((LayoutMeasureScopeImpl)this.measureScope).scope.getLayoutDirection(), this.reverseLayout, this.beforePadding);
                    }
                }
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument must be a Number. intValue truncates, so a Long of 4294967297 becomes 1 and
        // a Double of 2.9 becomes 2.
        final int variant = this.variant;
        switch (variant) {
            default: {
                switch (variant) {
                    default: {
                        return this.measureItem(((Number) o).intValue());
                    }
                    case 0: {
                        return this.measureItem(((Number) o).intValue());
                    }
                }
            }
            case 0: {
                switch (variant) {
                    default: {
                        return this.measureItem(((Number) o).intValue());
                    }
                    case 0: {
                        return this.measureItem(((Number) o).intValue());
                    }
                }
            }
        }
    }
}
