@file:JvmName("VectorDefaults")
@file:JvmMultifileClass

package vectors

/** The default path fill type (DefaultFillType, non-zero) as its int. */
const val defaultFillType: Int = 0
