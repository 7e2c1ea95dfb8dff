/*
 * Looks up, once when the class loads, the public addSuppressed method of Throwable that takes a
 * single Throwable parameter, and exposes it through a static field. Callers get a reflective
 * handle to the method, or null when the scan finds no match.
 */
package app.compat;

import java.lang.reflect.Method;

import app.ui3.ChannelUiKt;

public abstract class ThrowableCompat {
    /**
     * Null when no matching method was found, so callers must check it before invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        ChannelUiKt.requireNonNull(methods);

        // addSuppressed(Throwable)
        Method found = null;
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (ChannelUiKt.safeEquals(method.getName(), "addSuppressed")) {
                Class[] params = method.getParameterTypes();
                ChannelUiKt.checkNotNullResult(params, "getParameterTypes(...)");
                // A method with any other parameter count is compared as null instead of reading
                // params[0], so a method with no parameters cannot throw an index error here.
                if (ChannelUiKt.safeEquals(params.length == 1 ? params[0] : null, Throwable.class)) {
                    found = method;
                    // Stops at the first match, so any later overload in the array is not
                    // considered.
                    break;
                }
            }
        }
        addSuppressedMethod = found;

        // getSuppressed is looked up, but the result is not kept
        for (int i = 0; i < methods.length && !ChannelUiKt.safeEquals(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
