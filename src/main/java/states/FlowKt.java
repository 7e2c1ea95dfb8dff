/*
 * Builds snapshot states and wraps them in StateValue or ReadableState, so the screens' code reads
 * each value through getValue.
 */
package states;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import app.function.OneArgFunction;
import app.function.ZeroArgFunction;

import runtime.ReadableState;
import runtime.StateValue;
import runtime.UiComposerImpl;

/** The snapshot state builders under the names the bodies use. */
public final class FlowKt {
    private FlowKt() {
    }

    /** mutableStateOf(value, policy) */
    public static Object stateOf(Object value, SnapshotMutationPolicy policy) {
        return new StateValue(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** rememberUpdatedState(value) */
    public static StateValue rememberLatest(OneArgFunction value, UiComposerImpl composer) {
        // The running composer held in the wrapper is used; the remembered state keeps the latest
        // function passed on each recomposition.
        return new StateValue(SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
    }

    /** derivedStateOf(calculation) */
    public static Object derived(ZeroArgFunction calculation) {
        // Wrapped as read-only, since a derived state is recomputed from the states the
        // calculation reads.
        return new ReadableState(SnapshotStateKt.derivedStateOf(calculation));
    }
}
