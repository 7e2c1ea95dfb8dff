/*
 * An IllegalArgumentException whose stack trace leaves out frames from jsoup's Validate class, so
 * the top frame points at the code that called into it. The class name to filter is read once,
 * from Validate's class.
 */
package app.trace;

import org.jsoup.helper.Validate;

import java.util.ArrayList;

public final class FilteredStackException extends IllegalArgumentException {
    public static final String filterClassName = Validate.class.getName();

    public FilteredStackException(String str) {
        super(str);
    }

    // Drops the frames of ArgumentChecks so the trace starts at its caller.
    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        // Throwable's constructor calls this method, so the filtering happens as the exception is
        // built; super must capture the trace first.
        super.fillInStackTrace();
        StackTraceElement[] stackTrace = getStackTrace();
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTrace) {
            if (!stackTraceElement.getClassName().equals(filterClassName)) {
                arrayList.add(stackTraceElement);
            }
        }
        // Frames of every other class keep their order, and the method returns this as
        // fillInStackTrace requires.
        setStackTrace((StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]));
        return this;
    }
}
