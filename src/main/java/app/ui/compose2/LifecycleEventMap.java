/*
 * Maps each Lifecycle.Event ordinal to a switch case: ON_PAUSE to 1, ON_RESUME to 2, every other
 * event to 0. NoSuchFieldError is swallowed, so a constant that is not present leaves its slot at
 * 0.
 */
package app.ui.compose2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
