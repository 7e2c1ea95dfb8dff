package app.analytics;

import kotlin.Result;
import kotlin.ResultKt;

/** kotlin's Result helpers under the name the coroutine bodies use. */
public final class CoroutineResultKt {
    private CoroutineResultKt() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under the name the suspend-function wrappers call. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Result.Failure createFailure(Throwable exception) {
        return (Result.Failure) ResultKt.createFailure(exception);
    }
}
