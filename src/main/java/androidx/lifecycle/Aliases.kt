package androidx.lifecycle

/* Lifecycle types under their R8 names, for the Kotlin callers. */

/** Lifecycle */
typealias O = Lifecycle

/** LifecycleOwner */
typealias t_2 = LifecycleOwner

/** Lifecycle.State */
typealias o_2 = Lifecycle.State
