package m0

/** A canvas type under its R8 name (a library case passes it through). */
typealias s_2 = Any
