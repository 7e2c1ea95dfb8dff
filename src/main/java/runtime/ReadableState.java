package runtime;

import androidx.compose.runtime.State;

/** A read-only snapshot state as ScreenLambda's bodies hold it. */
public final class ReadableState extends StateValue {
    public ReadableState(State real) {
        super(real);
    }
}
