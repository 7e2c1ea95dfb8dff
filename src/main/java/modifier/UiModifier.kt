package modifier

/** A modifier as ScreenLambda's copied library kinds return it. */
interface UiModifier

/** Two modifiers one after the other (then). */
class CombinedUiModifier(@JvmField val outer: UiModifier, @JvmField val inner: UiModifier) : UiModifier
