package runtime;

import androidx.compose.runtime.State;

/** A snapshot state as ScreenLambda's bodies hold it (the library's behind it). */
public class StateValue {
    public final State real;

    public StateValue(State real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }
}
