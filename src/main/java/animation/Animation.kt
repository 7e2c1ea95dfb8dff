// Types of ScreenLambda's copied magnifier animation (see app.flow.ScreenLambdaLibraryParts).
package animation

class SpringConfig

class ValueConverter

/** An animated value's current state. */
class AnimState(@JvmField var value: Any?)

/** An animated value (initial, converter, visibility threshold, default mask). */
class AnimatedValue(initial: Any?, @JvmField val converter: ValueConverter, @JvmField val threshold: Any?, mask: Int) {
    @JvmField val state = AnimState(initial)
}
