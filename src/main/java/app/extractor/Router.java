/*
 * Builds the interceptor pipeline for an http or https URL, and runs single extraction steps so
 * that failures are recorded in the chain. forUrl orders the steps as logging, registry blacklist,
 * direct extractor, optional fallback, built-in extractors and the charitarian step; the first
 * step to return a post ends the chain.
 */
package app.extractor;

import app.errors.ChainException;
import app.logging.Logger;
import app.util.ThrowableUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static app.ui3.ChannelUiKt.requireParameter;

public final class Router {
    /**
     * Mutable shared state read when forUrl builds a chain; it is also handed to
     * CharitarianInterceptor, where null skips the URL check.
     */
    public static Extractor fallback = null;

    public static final ArrayList<Extractor> registry = new ArrayList<>();

    public static final InterceptorExtractor forUrl(String value) {
        requireParameter(value, "url");

        String pattern = "^https?://\\S+$";
        Pattern regex = Pattern.compile(pattern);

        Matcher matcher = regex.matcher(value);
        if (matcher.matches() == true) {

            ArrayList<Interceptor> factory = new ArrayList<>();

            factory.add(new LoggingInterceptor());
            factory.add(new PolicyInterceptor(registry));
            factory.add(new PolicyInterceptor(2));

            Extractor fallback = Router.fallback;
            if (fallback != null) {
                factory.add(new PolicyInterceptor(fallback));
            }

            factory.add(new PolicyInterceptor(1));

            factory.add(new CharitarianInterceptor(Router.fallback));

            return new InterceptorExtractor(factory);
        }


        return null;
    }

    public static final Post runSafely(Chain chain, ExtractStep task) {
        Post res = null;

        try {

            res = (Post) task.invoke();

        } catch (Throwable error) {

            boolean debug = Logger.debug;
            String message = error.getMessage();
            Logger.log("catching: " + message);

            ArrayList<Throwable> errors = chain.errors;
            errors.add(error);

            // A network error aborts the whole chain; any other failure returns null so the caller
            // moves on.
            boolean onNetwork = ThrowableUtils.isNetworkError(error);
            if (onNetwork) {
                throw new ChainException(errors);
            }
        }

        return res;
    }

}
