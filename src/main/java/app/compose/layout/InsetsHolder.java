package app.compose.layout;

import java.util.WeakHashMap;

/** The views whose insets are tracked (read only for class initialisation). */
public final class InsetsHolder {
    public static final WeakHashMap views = new WeakHashMap();

    private InsetsHolder() {
    }
}
