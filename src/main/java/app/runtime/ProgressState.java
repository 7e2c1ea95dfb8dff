package app.runtime;

import androidx.compose.runtime.MutableFloatState;

/** A float state as the callers name it (the web view's page progress). */
public interface ProgressState extends MutableFloatState {
}
