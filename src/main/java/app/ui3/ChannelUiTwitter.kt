@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import org.json.JSONArray
import org.json.JSONObject

/** Path element of [selectNodes]: every element of an array, every value of an object. */
object Wildcard

/**
 * The nodes found at [path] below the receiver (a JSON object or array, a map or a list). Each
 * step is a key, an index, [Wildcard], a predicate on the nodes of that level, or an array of
 * such steps whose results are joined in order. Missing and null nodes are left out.
 */
fun Any.selectNodes(vararg path: Any): List<Any?> {
    var nodes = listOf(this)
    for (step in path) {
        nodes = nodes.flatMap { childrenAt(it, step) }
    }
    return nodes
}

/** [selectNodes] keeping the nodes of type [T]; numbers are converted to the asked number type. */
@JvmName("selectNodesOf")
inline fun <reified T> Any.selectNodes(vararg path: Any): List<T> =
    selectNodes(*path).mapNotNull { asNumber(it, T::class.java) as? T }

/** [selectNodes] of a JSON object, null when nothing is found. */
inline fun <reified T> JSONObject.select(vararg path: Any): List<T>? =
    selectNodes<T>(*path).ifEmpty { null }

/** The values of a JSON object, in key order. */
fun JSONObject.valuesToList(): List<Any?> = keys().asSequence().map { opt(it) }.toList()

/** The message without the "Learn more" link text Twitter puts at its end. */
fun String.stripLearnMore(): String = replace(Regex("\\s*Learn more\\W*$"), "")

@PublishedApi
internal fun asNumber(value: Any?, type: Class<*>): Any? = when {
    value !is Number || type.isInstance(value) -> value
    type == Int::class.javaObjectType || type == Int::class.java -> value.toInt()
    type == Long::class.javaObjectType || type == Long::class.java -> value.toLong()
    type == Double::class.javaObjectType || type == Double::class.java -> value.toDouble()
    type == Float::class.javaObjectType || type == Float::class.java -> value.toFloat()
    else -> value
}

private fun childrenAt(node: Any, step: Any?): List<Any> = when {
    step is Array<*> -> step.flatMap { childrenAt(node, it) }
    step === Wildcard -> childrenOf(node)
    step is Function1<*, *> -> childrenOf(node).filter { (step as (Any) -> Any?)(it) == true }
    else -> listOfNotNull(
        when (node) {
            is JSONObject -> if (step is String) node.opt(step) else null
            is JSONArray -> if (step is Int) node.opt(step) else null
            is Map<*, *> -> node[step]
            is List<*> -> if (step is Int) node.getOrNull(step) else null
            else -> null
        }?.takeIf { it != JSONObject.NULL }
    )
}

private fun childrenOf(node: Any): List<Any> = when (node) {
    is JSONObject -> node.valuesToList()
    is JSONArray -> (0 until node.length()).map { node.opt(it) }
    is Map<*, *> -> node.values.toList()
    is List<*> -> node
    else -> emptyList()
}.filterNotNull().filter { it != JSONObject.NULL }
