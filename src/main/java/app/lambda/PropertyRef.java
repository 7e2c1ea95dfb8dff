/*
 * Gives the Kotlin runtime's bound property reference base a public constructor that passes every
 * argument straight up.
 */
package app.lambda;

/** kotlin.jvm.internal.PropertyReference0Impl under the name ValueReference extends. */
public class PropertyRef extends kotlin.jvm.internal.PropertyReference0Impl {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
