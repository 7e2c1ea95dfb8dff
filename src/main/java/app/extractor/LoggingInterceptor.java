package app.extractor;

import app.errors.ChainException;
import app.function.OneArgFunction;
import app.logging.Logger;

import java.util.ArrayList;

/**
 * Log all errors that happen in downstream chain. In debug mode their stack trace is printed too.
 * <p>
 * Recommend put this interceptor on top of all interceptors.
 */
public final class LoggingInterceptor implements Interceptor {
    @Override
    public final Post intercept(Chain chain) {
        // Downstream runs first. If it throws, nothing is logged here and the exception passes up.
        Post post = chain.proceed();
        ArrayList<Throwable> errors = chain.errors;

        if (errors.isEmpty() == false) {
            boolean debug = Logger.debug;
            // Only errors on this interceptor's own Chain are reported. The post is returned
            // either way.
            Throwable chainexception = new ChainException(errors);

            if (debug) {
                chainexception.printStackTrace();
            }

            OneArgFunction handler = Logger.sink;
            if (handler != null) {
                handler.invoke(chainexception);
            }
        }

        return post;
    }
}
