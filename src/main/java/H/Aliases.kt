package H

/** TextLinkScope under its R8 name (a library case casts to it and uses nothing of it). */
typealias U0_2 = Any
