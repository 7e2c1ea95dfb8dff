package app.continuation;

/** A continuation that can name the frame that called it (kotlin's CoroutineStackFrame). */
public interface ContinuationBase {
    ContinuationBase getCallerFrame();
}
