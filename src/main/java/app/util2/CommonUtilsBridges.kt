package app.util2

import app.download.core.DownloadManager
import download.DownloadInfo
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/* The members CommonUtils calls on library and app types under their R8 names, as extensions (same package, so its lines stay). */

/** A failed stream of a download: the download is retried. */
fun DownloadManager.handleFailedStream(info: DownloadInfo) = retry(info)

/** A download moved on: it is resumed (which only a paused or cancelled one needs). */
fun DownloadInfo.update() = resume()

/** fold(initial, operation) */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.t(initial: Any?, operation: Any?): Any? = fold(initial) { acc, element -> (operation as (Any?, Any?) -> Any?)(acc, element) }

/** resumeWith a value or a failure (a Result as B5.t0_2.p makes it). */
@Suppress("UNCHECKED_CAST")
fun Continuation<*>.j(value: Any?) = (this as Continuation<Any?>).resumeWith(if (value is Result<*>) value as Result<Any?> else Result.success(value))

/* Gson's canonical type classes (as CommonUtils' type helpers make them). */

/** An array type of [componentType]. */
class GenericArrayTypeImpl(componentType: Type?) : GenericArrayType {
    private val componentType: Type = CommonUtils.canonicalizeType(componentType!!)

    override fun getGenericComponentType(): Type = componentType

    override fun equals(other: Any?): Boolean = other is GenericArrayType && CommonUtils.equalsType(this, other)

    override fun hashCode(): Int = componentType.hashCode()

    override fun toString(): String = CommonUtils.getTypeName(componentType) + "[]"
}

/** A generic type: [rawType] with its type arguments, owned by [ownerType]. */
class ParameterizedTypeImpl(ownerType: Type?, rawType: Type, typeArguments: Array<out Type?>) : ParameterizedType {
    private val ownerType: Type? = ownerType?.let { CommonUtils.canonicalizeType(it) }
    private val rawType: Type = CommonUtils.canonicalizeType(rawType)
    private val typeArguments: Array<Type> = Array(typeArguments.size) {
        val argument = typeArguments[it]!!
        CommonUtils.checkNotPrimitive(argument)
        CommonUtils.canonicalizeType(argument)
    }

    override fun getActualTypeArguments(): Array<Type> = typeArguments.clone()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    override fun equals(other: Any?): Boolean = other is ParameterizedType && CommonUtils.equalsType(this, other)

    override fun hashCode(): Int = Arrays.hashCode(typeArguments) xor rawType.hashCode() xor Objects.hashCode(ownerType)

    override fun toString(): String =
        if (typeArguments.isEmpty()) CommonUtils.getTypeName(rawType)
        else CommonUtils.getTypeName(rawType) + typeArguments.joinToString(", ", "<", ">") { CommonUtils.getTypeName(it) }
}

/** A wildcard type with one upper bound, and at most one lower bound. */
class WildcardTypeImpl(upperBounds: Array<out Type?>, lowerBounds: Array<out Type?>) : WildcardType {
    private val upperBound: Type = CommonUtils.canonicalizeType(upperBounds[0]!!)
    private val lowerBound: Type? = if (lowerBounds.size == 1) CommonUtils.canonicalizeType(lowerBounds[0]!!) else null

    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound)

    override fun getLowerBounds(): Array<Type> = if (lowerBound != null) arrayOf(lowerBound) else CommonUtils.EMPTY_TYPES

    override fun equals(other: Any?): Boolean = other is WildcardType && CommonUtils.equalsType(this, other)

    override fun hashCode(): Int = (if (lowerBound != null) 31 + lowerBound.hashCode() else 1) xor (31 + upperBound.hashCode())

    override fun toString(): String = when {
        lowerBound != null -> "? super " + CommonUtils.getTypeName(lowerBound)
        upperBound == Any::class.java -> "?"
        else -> "? extends " + CommonUtils.getTypeName(upperBound)
    }
}
