package app.runtime;

/** The float state's implementation as the callers cast it: getProgress() is its value. */
public abstract class ProgressStateImpl implements ProgressState {
    public final float getProgress() {
        return getFloatValue();
    }
}
