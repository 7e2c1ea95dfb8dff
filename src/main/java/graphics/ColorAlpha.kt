package graphics

/** A solid colour (packed colour long) as the decompiled slots give it to a vector path. */
class ColorAlpha(@JvmField val color: Long) {
    companion object {
        /** Color.Black as its packed long (the default fill of the app's vector icons). */
        const val defaultColor: Long = -0x100000000000000L

        /** Color.Black as its packed long, under the name ComposeLambda's icon paths read. */
        const val black: Long = defaultColor
    }
}
