/*
 * Bundles the errors of every failed Twitter source into one exception. Its message joins each
 * error's message with its cause's message, and its cause is the last error.
 */
package app.twitter;

import java.util.List;

/** Every Twitter source failed; it carries each source's error, in the order they were tried. */
public class TwitterAggregateException extends RuntimeException {
    public final List<Throwable> errors;

    public TwitterAggregateException(List<Throwable> errors) {
        // With an empty list the cause stays null; otherwise the last source tried becomes the
        // cause.
        super(describe(errors), errors.isEmpty() ? null : errors.get(errors.size() - 1));
        this.errors = errors;
    }

    private static String describe(List<Throwable> errors) {
        StringBuilder message = new StringBuilder("all Twitter sources failed");
        for (Throwable error : errors) {
            Throwable cause = error.getCause() != null ? error.getCause() : error;
            message.append("; ").append(error.getMessage()).append(": ").append(cause.getMessage());
        }
        return message.toString();
    }
}
