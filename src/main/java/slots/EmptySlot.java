package slots;

/** The type of the marker of a slot not yet remembered (runtime.ComposerSlots.empty). */
public final class EmptySlot {
}
