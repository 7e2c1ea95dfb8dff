package runtime;

import slots.EmptySlot;

/** The marker of a slot not yet remembered, as ScreenLambda's bodies compare it. */
public final class ComposerSlots {
    public static final EmptySlot empty = new EmptySlot();

    private ComposerSlots() {
    }
}
