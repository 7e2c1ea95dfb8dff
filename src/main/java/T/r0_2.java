package T;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import app.runtime.ProgressStateImpl;

import kotlin.jvm.functions.Function1;

/**
 * R8 name of the runtime's ParcelableSnapshotMutableFloatState, the result of mutableFloatStateOf:
 * a snapshot float state (reads in a composition are observed, writes recompose).
 */
public final class r0_2 extends ProgressStateImpl {
    private final MutableFloatState state;

    public r0_2(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return state.getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return state.getFloatValue();
    }

    @Override
    public Function1<Float, kotlin.Unit> component2() {
        return state.component2();
    }
}
