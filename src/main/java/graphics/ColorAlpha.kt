package graphics

/** A solid colour (packed colour long) as the decompiled slots give it to a vector path. */
class ColorAlpha(@JvmField val color: Long)
