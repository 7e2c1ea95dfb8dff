/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_PAUSE gives 1, ON_RESUME gives 2, every
 * other event 0.
 */
package app.ui.compose2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is caught so a lifecycle library lacking that constant still loads this
        // table.
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
