package p0

/** A graphics layer type under its R8 name (a library case passes it through). */
typealias b_2 = Any
