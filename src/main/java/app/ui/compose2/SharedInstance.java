/*
 * Provides one shared InstanceSource object through INSTANCE and holds no state of its own.
 */
package app.ui.compose2;

public final class SharedInstance implements InstanceSource {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
