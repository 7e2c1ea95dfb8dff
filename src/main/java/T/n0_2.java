package T;

import androidx.compose.runtime.MutableState;

/** R8 name of the runtime's MutableState, as the callers cast remembered states to it. */
public interface n0_2 extends MutableState<Object> {
}
