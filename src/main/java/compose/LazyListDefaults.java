/*
 * Static defaults built once when the class loads: a spacing of 1 and an empty vertical
 * ListMeasureResult. That result has no items, uses the zero-sized kind-0 ConstantMeasureResult,
 * an empty visible list, a scope over the empty coroutine context, the default density and zero
 * offsets.
 */
package compose;

import app.collections.EmptyList;
import app.effects.LayoutUtils;
import app.transform.AppUtils;
import app.ui.render.Orientation;
import coroutines.EmptyCoroutineContext;
import scope.CoroutineScope;
import unit.Density;

public abstract class LazyListDefaults {
    public static final float spacing;
    public static final ListMeasureResult defaults;

    static {
        spacing = 1;
        ConstantMeasureResult constantMeasureResult = new ConstantMeasureResult(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        CoroutineScope scopeA = AppUtils.contextScope(EmptyCoroutineContext.INSTANCE);
        Density density = LayoutUtils.defaultDensity();
        long constrainedDimensions = LayoutUtils.constraints(0, 0, 15);
        // Most arguments are zero or false, so nothing is visible and the total item count is 0.
        defaults = new ListMeasureResult(null, 0, false, 0.0f, constantMeasureResult, 0.0f, false, scopeA, density, constrainedDimensions, emptyList, 0, 0, 0, orientation, 0, 0);
    }
}
