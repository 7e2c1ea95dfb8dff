@file:JvmName("ColorAlpha")
@file:JvmMultifileClass

package graphics

/** Color.Black as its packed long (the default fill of the app's vector icons). */
const val defaultColor: Long = -0x100000000000000L
