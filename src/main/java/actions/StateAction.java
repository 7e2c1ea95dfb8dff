package actions;

import androidx.compose.runtime.MutableState;

import app.function.ZeroArgFunction;

import kotlin.Unit;

/**
 * A remembered click action over a state (R8-merged lambdas, told apart by kind): kind 15 clears
 * the search query that the state holds.
 */
public final class StateAction implements ZeroArgFunction {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 15) {
            this.state.setValue("");
        }
        return Unit.INSTANCE;
    }
}
