@file:JvmName("m_2")
@file:JvmMultifileClass

package S7

/** isBlank */
fun T0(text: CharSequence): Boolean = text.isBlank()
