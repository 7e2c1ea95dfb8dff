package app.errors;

import java.util.ArrayList;

/** Thrown when the extraction chain ends without a post; it carries every error met on the way. */
public final class ChainException extends RuntimeException {
    public final ArrayList<Throwable> errors;

    public ChainException(ArrayList<Throwable> errors) {
        super(errors.isEmpty() ? "extraction failed" : "extraction failed: " + errors.get(errors.size() - 1).getMessage(),
                errors.isEmpty() ? null : errors.get(errors.size() - 1));
        this.errors = errors;
    }
}
