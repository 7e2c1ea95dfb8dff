/*
 * Maps each lifecycle event's ordinal to a small case number, so a switch can branch on events.
 * Pause maps to 1, resume to 2 and destroy to 3, and every other event stays 0.
 */
package app.ui.compose2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each entry is guarded on its own, so an event constant missing at run time leaves only
        // its slot at 0 and does not break class initialization.
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        }
        catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
