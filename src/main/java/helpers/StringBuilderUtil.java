/*
 * Builds a mutable property reference from its owner class, name, JVM signature and flags, and
 * returns whatever the given reflection factory makes of it.
 */
package helpers;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

/** R8's outline of a delegated property's reference. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static KProperty propertyReference(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
