@file:JvmName("ColorFilter")
@file:JvmMultifileClass

package P1

/** A builder holding the five texts in order. */
fun newBuilder(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

/** Appends the number and the three texts to the builder. */
fun appendFields(builder: StringBuilder, value: Int, a: String?, b: String?, c: String?): StringBuilder =
    builder.append(value).append(a).append(b).append(c)
