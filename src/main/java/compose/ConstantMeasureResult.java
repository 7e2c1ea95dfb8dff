/*
 * Measure result that reports a width and height of 0 for every kind. For kinds 0 and 1 it has an
 * empty alignment-line map and no rulers, and it places nothing. Other kinds forward alignment
 * lines, placement and rulers to value cast to MeasureResult. LazyListDefaults uses kind 0 as the
 * measure result inside its default list result.
 */
package compose;

import app.collections.EmptyMap;
import app.function.OneArgFunction;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class ConstantMeasureResult implements MeasureResult {
    public final Object value;
    public final int kind;

    public ConstantMeasureResult(int kind) {
        this.kind = kind;
        EmptyMap emptyMapValue = EmptyMap.INSTANCE;
        // Both branches store the shared EmptyMap instance, so every instance holds the same
        // value.
        switch (kind) {
            case 1:
                EmptyMap emptyMap = emptyMapValue;
                this.value = emptyMap;
                break;
            default:
                this.value = emptyMapValue;
                break;
        }
    }

    @Override
    public final int getWidth() {
        // Every kind gives 0, so a list built on this result measures as zero by zero.
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                return (Map) this.value;
            case 1:
                return (Map) this.value;
            default:
                return ((MeasureResult) this.value).getAlignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        // Kinds 0 and 1 have no children, so placement does nothing.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                ((MeasureResult) this.value).placeChildren();
                break;
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 getRulers() {
        // Null means this result supplies no rulers.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return ((MeasureResult) this.value).getRulers();
        }
    }
}
