package C7

/* Library internals CommonUtils' coroutine helpers name: only what they touch, so they compile; nothing in the app makes one. */

/** A compiled suspend lambda's base (R8 name of BaseContinuationImpl). */
abstract class a_2
