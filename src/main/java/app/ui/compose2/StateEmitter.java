package app.ui.compose2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Writes each emitted Number into the state as an int; a non-Number emission throws
 * ClassCastException. Never suspends, and the continuation is unused.
 */
public final class StateEmitter implements FlowCollector {

    public final int kind;

    public final T.k0_2 state;

    public StateEmitter(T.k0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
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
            // Kind 0 writes even when the value is unchanged.
            case 0:
                ((T.a1_2) this.state).l(intValue);
                return unit;
            case 1:
                T.a1_2 intState = (T.a1_2) this.state;
                // Kinds 1 and up skip unchanged values. For example, emitting 5 twice in a row
                // writes once.
                if (intState.h() != intValue) {
                    intState.l(intValue);
                }
                return unit;
            default:
                T.a1_2 intState2 = (T.a1_2) this.state;
                if (intState2.h() != intValue) {
                    intState2.l(intValue);
                }
                return unit;
        }
    }
}
