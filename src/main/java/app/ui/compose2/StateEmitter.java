/*
 * Flow collector that copies each emitted number into a Compose MutableIntState; kind 0 writes
 * every value, other kinds write only when it differs from the current value.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitter implements FlowCollector {

    public final int kind;

    public final MutableIntState state;

    public StateEmitter(MutableIntState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Emission never suspends: the value is narrowed with Number.intValue, so a Long 5
                // becomes 5, and Unit is returned directly.
                update(((java.lang.Number) obj).intValue(), continuation);
                return unit;
            case 1:
                update(((java.lang.Number) obj).intValue(), continuation);
                return unit;
            default:
                update(((java.lang.Number) obj).intValue(), continuation);
                return unit;
        }
    }

    public final Object update(int intValue, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Unconditional write, even when the value equals the current one.
                this.state.setIntValue(intValue);
                return unit;
            case 1:
                MutableIntState intState = this.state;
                // Skips the write when equal: emitting 3 while the state holds 3 leaves it
                // untouched, while emitting 4 sets it.
                if (intState.getIntValue() != intValue) {
                    intState.setIntValue(intValue);
                }
                return unit;
            default:
                MutableIntState intState2 = this.state;
                if (intState2.getIntValue() != intValue) {
                    intState2.setIntValue(intValue);
                }
                return unit;
        }
    }
}
