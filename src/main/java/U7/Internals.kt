package U7

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A deferred (R8 name): a() is its completed value. */
class F_2<T>(private val value: T) {
    fun a(): T = value
}

/** A coroutine scope's job (R8 name), passed through. */
class n_2
