package app.util2

import A.S_2
import A.t0_2
import A.x0_2
import B0.l0_2
import E0.b0_2
import F8.q0_2
import F8.r0_2
import Q.c2_2
import Q.f0_2
import Q.h0_2
import U7.C0_2
import U7.C_2
import U7.D0_2
import U7.F0_2
import U7.G0_2
import U7.I_2
import U7.J_2
import U7.K_2
import U7.N
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import E0.AndroidCompositionLocals_androidKt
import app.config.RemoteConfigHelper
import com.google.gson.internal.`$Gson$Preconditions`
import dao.SearchDao
import d3.L0_2
import d3.M0_2
import d3.i0_2
import d3.l1_2
import download.DownloadInfo
import download.StreamStatus
import java.util.Objects
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import n.T0_2
import net.evbeno.vimdown.search.SearchDatabase
import app.ui.compose2.ActionLambda
import app.flow.W_2
import app.flow.m0_2
import app.ui.render.F_2

object CommonUtils {
    fun onStateChanged(info: DownloadInfo) {
        // Branches on the ordinal of the task's status enum.
        when (info.status.ordinal) {
            8 -> {
                val hasFailedStream = info.streams.any { it.status == StreamStatus.FAILED }
                if (hasFailedStream) {
                    info.downloader.handleFailedStream(info)
                }
            }
            11 -> {}
            else -> info.update()
        }
    }

    fun executeCoroutine(d0: D0_2, e: J7.e_2): Any? {
        val observable = d0.R.context
        val db = w7.c_2.n0(observable)
        val newParams = db.w(d0.S, d0, d0.A)

        N(0, newParams).also {
            w7.c_2.B0(d0, false, it, 3)
        }

        val result: Any? = try {
            if (e !is C7.a_2) {
                B7.f_2.F0(d0, d0, e)
            } else {
                B7.f_2.M(2, e)
                e.h(d0, d0)
            }
        } catch (t: Throwable) {
            U7.r_2(t, false)
        }

        if (result === B7.a_2.COROUTINE_SUSPENDED) {
            return result
        }

        val state = d0.W(result)
        if (state === C_2.e) {
            return B7.a_2.COROUTINE_SUSPENDED
        }

        if (state is U7.r_2) {
            val cause = state.a
            if (cause is C0_2) {
                if (cause.f === d0) {
                    if (result is U7.r_2) {
                        throw result.a
                    }
                    return result
                }
            }
            throw cause
        }

        return C_2.F(state)
    }

    fun toJson(payload: Any?): String {
        val encoder = g7.e_2()
        encoder.q(payload)
        return encoder.c()
    }

    fun getSystemLong(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        var propValue: Long = defaultValue

        val str = try {
            System.getProperty(name)
        } catch (ignored: SecurityException) {
            null
        }

        if (str != null) {
            propValue = S7.k_2.H0(str) ?: throw IllegalStateException("System property '$name' has unrecognized value '$str'")

            if (minValue > propValue || propValue > maxValue) {
                throw IllegalStateException("System property '$name' should be in range $minValue..$maxValue, but is '$propValue'")
            }
        }

        return propValue
    }

    fun getSystemInt(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
        return getSystemLong(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
    }

    fun formatSizeOrDash(size: Long): String {
        var str: String
        if (size > 0) {
            str = w7.c_2.z0(size)
        } else {
            str = "--"
        }
        return str
    }

    fun formatTimeOrDash(time: Long): String {
        var str: String
        if (time > 0) {
            str = w7.c_2.A0(time)
        } else {
            str = "--"
        }
        return str
    }

    fun formatDuration(duration: Long): String {
        var str: String
        if (duration > 0) {
            if (duration <= 0) {
                str = "00:00"
            } else if (duration < 1000) {
                // Below one second: the milliseconds follow a zero mm:ss prefix.
                str = "00:00.${duration.toString().padStart(3, '0')}"
            } else {
                var durationInSeconds = duration
                val finalUnits = mutableListOf<String>()

                val hours = durationInSeconds / 3600000
                if (hours > 0) {
                    finalUnits.add(w7.c_2.m1(hours))
                    durationInSeconds %= 3600000
                }

                finalUnits.add(w7.c_2.m1(durationInSeconds / 60000))
                finalUnits.add(w7.c_2.m1(durationInSeconds % 60000 / 1000))

                str = finalUnits.joinToString(":")
            }
        } else {
            str = "--:--"
        }
        return str
    }

    fun getTypeName(type: Type): String {
        var str: String
        if (type is Class<*>) {
            str = type.name
        } else {
            str = type.toString()
        }
        return str
    }

    fun toDouble(n: Long): Double {
        return (n ushr 11).toDouble() * 2048 + (n and 0x7ffL)
    }

    fun findUndispatchedCaller(c: Continuation<Any?>, context: CoroutineContext, o: Any?): F0_2? {
        if (c !is CoroutineStackFrame) return null

        if (context[G0_2.f] == null) return null

        var caller: CoroutineStackFrame? = c
        var result: F0_2? = null

        while (caller !is I_2) {
            caller = caller?.callerFrame ?: break
            if (caller is F0_2) {
                result = caller
                break
            }
        }

        result?.o0(context, o)
        return result
    }

    fun renderHotSearches(composer: T.o_2, changed: Int) {
        val composerImpl = composer as T.s_2
        composerImpl.W(1569275553)
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val hotSearchesStr = RemoteConfigHelper.firebaseConfig.getString("hot_searches").takeIf { it.length > 0 }

            if (hotSearchesStr == null) {
                val scope = composerImpl.t()
                if (scope != null) {
                    scope.updateScope(r0_2(changed, 2))
                }
                return
            }

            val hotSearchesList = hotSearchesStr.split(",")
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            val modifier = f0.o_2.b
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 16f), composerImpl)
            val horizontalPadding = 12f
            val rowModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0.0f, 2), 48f
            )
            val measurePolicy = t0_2.b(Arrangement.Start, Alignment.CenterVertically, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = C_2.x(composerImpl, rowModifier)
            val factory = D0.k_2.b
            if (composerImpl.a !is T.f_2) {
                C_2.p()
            }
            composerImpl.Y()
            if (composerImpl.O_2) {
                composerImpl.m(factory)
            } else {
                composerImpl.h0()
            }
            com.bumptech.glide.d_2.g0(composerImpl, measurePolicy, D0.k_2.f)
            com.bumptech.glide.d_2.g0(composerImpl, localMap, D0.k_2.e)
            val setCompositeKeyHash = D0.k_2.g
            if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), compositeKeyHash)) {
                T0_2.k(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.bumptech.glide.d_2.g0(composerImpl, materialized, D0.k_2.d)
            val rowScope = x0_2.a
            val contentColorLocal = LocalContentColor
            com.bumptech.glide.c_2.b(
                contentColorLocal provides Color((composerImpl.l(h0_2.a) as f0_2).k.toULong()),
                b0.c_2.b(900882429, F_2(21, rowScope), composerImpl),
                composerImpl,
                56
            )
            composerImpl.r(true)
            S_2.a(
                androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0.0f, 2),
                Arrangement.spacedBy(horizontalPadding.dp, Alignment.Start),
                null,
                0,
                0,
                null,
                b0.c_2.b(814234076, m0_2(hotSearchesList, 7, context), composerImpl),
                composerImpl,
                1572918,
                60
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.updateScope(r0_2(changed, 1))
        }
    }

    fun renderRecentSearches(composer: T.o_2, changed: Int) {
        val composerImpl = composer as T.s_2
        composerImpl.W(-1815937219)
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            var rememberedScope = composerImpl.K()
            val empty = T.n_2.f
            if (rememberedScope == empty) {
                val createdScope = T.u_2.k(composerImpl)
                val scopeHolder = T.F_2(createdScope)
                composerImpl.e0(scopeHolder)
                rememberedScope = scopeHolder
            }
            val coroutineScope = (rememberedScope as T.F_2).f
            composerImpl.U(-2064809333)
            var rememberedDao = composerImpl.K()
            if (rememberedDao == empty) {
                val db = SearchDatabase.instance ?: (com.bumptech.glide.d_2.t(
                    context.applicationContext,
                    SearchDatabase::class.java,
                    "search.db"
                ).build() as SearchDatabase).apply {
                    SearchDatabase.instance = this
                }

                rememberedDao = db.searchDao()
                composerImpl.e0(rememberedDao)
            }
            val searchDao = rememberedDao as SearchDao
            composerImpl.r(false)
            composerImpl.U(-2064809258)
            var rememberedFlow = composerImpl.K()
            if (rememberedFlow == empty) {
                val pagingConfig = M0_2(10, 0, 10, 54)
                val sourceFactory = l0_2(27, searchDao)
                rememberedFlow = i0_2(L0_2(sourceFactory, null), null, pagingConfig).f
                composerImpl.e0(rememberedFlow)
            }
            val flow = rememberedFlow as Flow<*>
            composerImpl.r(false)
            val listData = e3.h_2.a(flow, composerImpl)
            val lifecycle = (composerImpl.l(LocalLifecycleOwner) as LifecycleOwner).lifecycle
            T.u_2.a(lifecycle, b0_2(lifecycle, 24, listData), composerImpl)
            val total = listData.itemCount

            if (total <= 0) {
                val scope = composerImpl.t()
                if (scope != null) {
                    scope.updateScope(r0_2(changed, 3))
                }
                return
            }

            val modifier = f0.o_2.b
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 16f), composerImpl)
            val horizontalPadding = 12f
            val rowModifier = androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0.0f, 2)
            val measurePolicy = t0_2.b(Arrangement.Start, Alignment.CenterVertically, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = C_2.x(composerImpl, rowModifier)
            val factory = D0.k_2.b
            if (composerImpl.a !is T.f_2) {
                C_2.p()
            }
            composerImpl.Y()
            if (composerImpl.O_2) {
                composerImpl.m(factory)
            } else {
                composerImpl.h0()
            }
            com.bumptech.glide.d_2.g0(composerImpl, measurePolicy, D0.k_2.f)
            com.bumptech.glide.d_2.g0(composerImpl, localMap, D0.k_2.e)
            val setCompositeKeyHash = D0.k_2.g
            if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), compositeKeyHash)) {
                T0_2.k(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.bumptech.glide.d_2.g0(composerImpl, materialized, D0.k_2.d)
            val contentColorLocal = LocalContentColor
            com.bumptech.glide.c_2.b(
                contentColorLocal provides Color((composerImpl.l(h0_2.a) as f0_2).k.toULong()),
                b0.c_2.b(-1061287583, A8.n_2(context, coroutineScope, searchDao, listData), composerImpl),
                composerImpl,
                56
            )
            composerImpl.r(true)
            S_2.a(
                androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0.0f, 2),
                Arrangement.spacedBy(horizontalPadding.dp, Alignment.Start),
                null,
                0,
                0,
                null,
                b0.c_2.b(547580770, m0_2(listData, 8, context), composerImpl),
                composerImpl,
                1572918,
                60
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.updateScope(r0_2(changed, 4))
        }
    }

    fun renderSearchScreen(composer: T.o_2, changed: Int) {
        val composerImpl = composer as T.s_2
        composerImpl.W(51833640)
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val keyboardController = composerImpl.l(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            val modifier = f0.o_2.b
            val measurePolicy = A.x_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = C_2.x(composerImpl, modifier)
            val factory = D0.k_2.b
            if (composerImpl.a !is T.f_2) {
                C_2.p()
            }
            composerImpl.Y()
            if (composerImpl.O_2) {
                composerImpl.m(factory)
            } else {
                composerImpl.h0()
            }
            com.bumptech.glide.d_2.g0(composerImpl, measurePolicy, D0.k_2.f)
            com.bumptech.glide.d_2.g0(composerImpl, localMap, D0.k_2.e)
            val setCompositeKeyHash = D0.k_2.g
            if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), compositeKeyHash)) {
                T0_2.k(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.bumptech.glide.d_2.g0(composerImpl, materialized, D0.k_2.d)
            w7.c_2.l(null, false, ActionLambda(0, context), composerImpl, 0, 3)
            renderRecentSearches(composerImpl, 0)
            renderHotSearches(composerImpl, 0)
            composerImpl.r(true)
            val effectKey = Unit
            composerImpl.U(1492130650)
            val keyboardChanged = composerImpl.g(keyboardController)
            var rememberedEffect = composerImpl.K()
            if (keyboardChanged || rememberedEffect == T.n_2.f) {
                rememberedEffect = q0_2(keyboardController, null)
                composerImpl.e0(rememberedEffect)
            }
            val effect = rememberedEffect as J7.e_2
            composerImpl.r(false)
            T.u_2.d(effectKey, effect, composerImpl)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.updateScope(r0_2(changed, 0))
        }
    }

    fun createColorScheme(composer: T.o_2): Q.U_2 {
        val composerImpl = composer as T.s_2
        composerImpl.U(179108071)
        val colorScheme = c2_2.a(composerImpl)

        val colorSchemeLocal = h0_2.a
        val bgColor = m0.v_2.b((composerImpl.l(colorSchemeLocal) as f0_2).k, 0.3f)

        val textColor = (composerImpl.l(colorSchemeLocal) as f0_2).b

        // The sentinel value 16 falls back to the default colors.
        val containerColor = if (bgColor == 16L) colorScheme.a else bgColor
        val contentColor = if (textColor == 16L) colorScheme.b else textColor

        val result = Q.U_2(
            containerColor,
            contentColor,
            colorScheme.c,
            colorScheme.d,
            colorScheme.e,
            colorScheme.f,
            colorScheme.g,
            colorScheme.h
        )
        composerImpl.r(false)
        return result
    }

    suspend fun awaitCloseProducer(scope: ProducerScope<*>, block: W_2) {
        if (coroutineContext[U7.x_2.s] !== scope) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }
        try {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable = U7.h_2(1, B7.f_2.m0(continuation))
                cancellable.u()
                scope.invokeOnClose(l1_2(cancellable, 1))
                cancellable.t()
            }
        } finally {
            block.c()
        }
    }

    fun emptyIfZero(x: y7.h_2): y7.h_2 {
        val backing = x.f
        backing.c()
        return if (backing.W <= 0) y7.h_2.s else x
    }

    fun canonicalizeType(type: Type): Type {
        if (type !is Class<*>) {
            if (type is ParameterizedType) {
                return ParameterizedTypeImpl(type.ownerType, type.rawType, type.actualTypeArguments)
            }

            if (type is GenericArrayType) {
                return GenericArrayTypeImpl(type.genericComponentType)
            }

            if (type !is WildcardType) {
                return type
            }

            return WildcardTypeImpl(type.upperBounds, type.lowerBounds)
        }

        val res = if (type.isArray) {
            GenericArrayTypeImpl(canonicalizeType(type.componentType))
        } else {
            type
        }

        return res
    }

    fun checkNotPrimitive(type: Type) {
        `$Gson$Preconditions`.checkArgument(type !is Class<*> || !(type as Class<*>).isPrimitive)
    }

    fun checkRadix(radix: Int) {
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${P7.d_2(2, 36, 1)}")
        }
    }

    fun convertTimeUnit(l: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        w7.c_2.X(sourceUnit, "sourceUnit")
        w7.c_2.X(targetUnit, "targetUnit")

        return targetUnit.toTimeUnit().convert(l, sourceUnit.toTimeUnit())
    }

    fun convertDuration(l: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        w7.c_2.X(sourceUnit, "sourceUnit")
        w7.c_2.X(targetUnit, "targetUnit")

        return targetUnit.toTimeUnit().convert(l, sourceUnit.toTimeUnit())
    }

    fun troubleshootingUrl(suffix: String): String {
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#$suffix"
    }

    fun charsEqualIgnoreCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
        if (c1 == c2) return true

        if (!ignoreCase) return false

        val upperCharOne = Character.toUpperCase(c1)
        val upperCharTwo = Character.toUpperCase(c2)

        if (upperCharOne == upperCharTwo) {
            return true
        } else {
            return Character.toLowerCase(upperCharOne) == Character.toLowerCase(upperCharTwo)
        }
    }

    fun equalsType(type: Type?, otherType: Type?): Boolean {
        if (type === otherType) return true

        if (type is Class<*>) {
            return type == otherType
        }

        if (type is ParameterizedType) {
            if (otherType !is ParameterizedType) {
                return false
            }

            return Objects.equals(type.ownerType, otherType.ownerType) &&
                    type.rawType == otherType.rawType &&
                    Arrays.equals(
                        type.actualTypeArguments, otherType.actualTypeArguments
                    )
        }

        if (type is GenericArrayType) {
            if (otherType !is GenericArrayType) {
                return false
            }

            return equalsType(type.genericComponentType, otherType.genericComponentType)
        }

        if (type is WildcardType) {
            if (otherType !is WildcardType) {
                return false
            }

            return Arrays.equals(type.upperBounds, otherType.upperBounds) &&
                    Arrays.equals(type.lowerBounds, otherType.lowerBounds)
        }

        if (type is TypeVariable<*>) {
            if (otherType !is TypeVariable<*>) {
                return false
            }

            return Objects.equals(type.genericDeclaration, otherType.genericDeclaration) &&
                    type.name == otherType.name
        }

        return false
    }

    fun mergeContexts(baseContext: CoroutineContext, context: CoroutineContext, reduced: Boolean): CoroutineContext {
        val hasBaseInner = baseContext.t(false, U7.t_2.R) as Boolean
        val hasNewInner = context.t(false, U7.t_2.R) as Boolean

        if (!hasBaseInner && !hasNewInner) return baseContext.plus(context)

        val inner = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        inner.element = context

        val mergedCtx = (baseContext.t(EmptyCoroutineContext, S7.l_2(2, inner, reduced))
                as CoroutineContext)

        if (hasNewInner) inner.element = (inner.element as CoroutineContext).t(EmptyCoroutineContext, U7.t_2.A)

        return mergedCtx.plus(inner.element as CoroutineContext)
    }

    fun getSupertypeArgument(baseType: Type, baseClass: Class<*>, superClass: Class<*>): Type {
        if (superClass == baseClass) {
            return baseType
        }

        if (superClass.isInterface) {
            val interfaces = baseClass.interfaces

            for (i in interfaces.indices) {
                if (interfaces[i] == superClass) {
                    val res = baseClass.genericInterfaces[i]
                    return res
                } else if (superClass.isAssignableFrom(interfaces[i])) {
                    val genericInterfaces = baseClass.genericInterfaces
                    return getSupertypeArgument(
                        genericInterfaces[i], interfaces[i], superClass
                    )
                }
            }
        }

        if (!baseClass.isInterface) {
            var iClass: Class<*> = baseClass

            while (iClass != Any::class.java) {
                val supp = iClass.superclass

                if (supp == superClass) {
                    val res = iClass.genericSuperclass
                    return res
                } else if (superClass.isAssignableFrom(supp)) {
                    val genericSuperclass = iClass.genericSuperclass
                    return getSupertypeArgument(
                        genericSuperclass, supp, superClass
                    )
                }

                iClass = supp
            }
        }

        return superClass
    }

    fun getRawType2(type: Type?): Class<*> {
        if (type is Class<*>) {
            // type is a normal class.
            return type
        }

        if (type is ParameterizedType) {
            val rawType = type.rawType
            `$Gson$Preconditions`.checkArgument(rawType is Class<*>)
            return rawType as Class<*>
        }

        if (type is GenericArrayType) {
            val componentType = type.genericComponentType
            return java.lang.reflect.Array.newInstance(getRawType2(componentType), 0).javaClass
        }

        if (type is TypeVariable<*>) {
            return Any::class.java
        }

        if (type is WildcardType) {
            return getRawType2(
                (type as WildcardType).upperBounds[0]
            )
        }

        val className: String = if (type == null) "null" else type::class.java.name
        throw IllegalArgumentException(
            "Expected a Class, ParameterizedType, or "
                    + "GenericArrayType, but <" + type + "> is of type " + className
        )
    }

    fun getTitleAt(match: MatchResult, i: Int): String? {
        w7.c_2.X(match, "<this>")

        val group = match.groups[i]

        return group?.value
    }

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        for (obj in Z7.f_2.a as Collection<CoroutineExceptionHandler>) {
            try {
                obj.handleException(context, exception)
            } catch (e: Throwable) {
                val error: Throwable
                if (exception == e) {
                    error = exception
                } else {
                    val runtimeException = RuntimeException(
                        "Exception while trying to handle coroutine exception",
                        e
                    )
                    w7.c_2.L(runtimeException, exception)
                    error = runtimeException
                }
                Thread.currentThread().also {
                    it.uncaughtExceptionHandler.uncaughtException(
                        it,
                        error
                    )
                }
            }
        }
        try {
            w7.c_2.L(exception, Z7.g_2(context))
        } catch (ignored: Throwable) {
        }
        Thread.currentThread().also {
            it.uncaughtExceptionHandler.uncaughtException(it, exception)
        }
    }

    fun isReadyState(i: Int): Boolean {
        return (i == 1 || i == 2)
    }

    fun isWhitespaceChar(c: Char): Boolean {
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun formatThrowable(e: Throwable): String {
        w7.c_2.X(e, "<this>")

        return e::class.java.simpleName + ": " + e.message
    }

    fun linkedSetOf(vararg elements: Any?): Set<Any?> {
        val result = LinkedHashSet<Any?>(w7.c_2.H0(elements.size))
        for (element in elements) {
            result.add(element)
        }

        return result
    }

    fun resolveContext(defaultDispatcher: CoroutineScope, context: CoroutineContext): CoroutineContext {
        val newContext = mergeContexts(
            defaultDispatcher.coroutineContext, context, true
        )
        return if (newContext != K_2.a &&
            newContext[ContinuationInterceptor] == null
        ) newContext.plus(K_2.a) else newContext
    }

    fun resolveType(
        contextType: Type,
        contextRawType: Class<*>,
        toResolve: Type?,
        visitedTypeVariables: HashMap<TypeVariable<*>, Type?>
    ): Type? {
        var toResolve = toResolve
        var firstTypeVariable: TypeVariable<*>? = null

        while (true) {
            if (toResolve is TypeVariable<*>) {
                val typeVariable: TypeVariable<*> = toResolve
                val previouslyResolved = visitedTypeVariables.get(typeVariable)

                if (previouslyResolved != null) {
                    return if (previouslyResolved != Void.TYPE) previouslyResolved else toResolve
                }

                visitedTypeVariables.put(typeVariable, Void.TYPE)
                if (firstTypeVariable == null) {
                    firstTypeVariable = typeVariable
                }
                val declaringClass = typeVariable.genericDeclaration as? Class<*>
                toResolve = typeVariable
                if (declaringClass != null) {
                    val componentType = getSupertypeArgument(
                        contextType, contextRawType, declaringClass
                    )

                    if (componentType is ParameterizedType) {
                        val components = declaringClass.typeParameters
                        var index = -1

                        for (i in components.indices) {
                            if (typeVariable == components[i]) {
                                index = i
                                break
                            }
                        }

                        if (index < 0) {
                            throw NoSuchElementException()
                        }
                        toResolve = componentType.actualTypeArguments[index]
                    }
                }

                // A newly found type argument is resolved again.
                if (toResolve !== typeVariable) {
                    continue
                }
            } else if (toResolve is Class<*> && (toResolve as Class<*>).isArray) {
                val original = (toResolve as Class<*>).componentType
                val newComponentType: Type? = resolveType(contextType, contextRawType, original, visitedTypeVariables)

                toResolve =
                    if (Objects.equals(
                            original, newComponentType
                        )
                    ) toResolve else GenericArrayTypeImpl(newComponentType)
            } else if (toResolve is GenericArrayType) {
                val original: GenericArrayType = toResolve
                val componentType: Type = original.genericComponentType
                val newComponentType: Type? = resolveType(
                    contextType, contextRawType, componentType, visitedTypeVariables
                )

                toResolve =
                    if (Objects.equals(componentType, newComponentType))
                        original
                    else
                        GenericArrayTypeImpl(newComponentType)
            } else if (toResolve is ParameterizedType) {
                val original = toResolve as ParameterizedType
                var ownerType: Type? = original.ownerType
                val newOwnerType: Type? = resolveType(
                    contextType, contextRawType, ownerType, visitedTypeVariables
                )
                var changed = !Objects.equals(newOwnerType, ownerType)
                ownerType = newOwnerType

                var args = original.actualTypeArguments
                val t = args.size
                for (i in 0..<t) {
                    val originalArg = args[i]
                    val resolvedTypeArgument: Type? = resolveType(
                        contextType, contextRawType, originalArg, visitedTypeVariables
                    )
                    if (!Objects.equals(resolvedTypeArgument, originalArg)) {
                        if (!changed) {
                            args = args.clone()
                            changed = true
                        }
                        args[i] = resolvedTypeArgument
                    }
                }

                toResolve = if (changed) ParameterizedTypeImpl(ownerType, original.rawType, args) else original
            } else if (toResolve is WildcardType) {
                val original = toResolve as WildcardType
                val originalLowerBound = original.lowerBounds
                val originalUpperBound = original.upperBounds

                if (originalLowerBound.size == 1) {
                    val lowerBound: Type? = resolveType(
                        contextType, contextRawType, originalLowerBound[0], visitedTypeVariables
                    )

                    if (lowerBound !== originalLowerBound[0]) {
                        toResolve = WildcardTypeImpl(
                            arrayOf<Type>(Any::class.java),
                            if (lowerBound is WildcardType) lowerBound.lowerBounds else arrayOf<Type?>(lowerBound)
                        )
                    }
                } else if (originalUpperBound.size == 1) {
                    val upperBound: Type? = resolveType(
                        contextType, contextRawType, originalUpperBound[0], visitedTypeVariables
                    )

                    if (upperBound !== originalUpperBound[0]) {
                        toResolve = WildcardTypeImpl(
                            if (upperBound is WildcardType) upperBound.upperBounds else arrayOf<Type?>(upperBound),
                            EMPTY_TYPES
                        )
                    }
                }
            }

            if (firstTypeVariable != null) {
                visitedTypeVariables.put(firstTypeVariable, toResolve)
            }

            return toResolve
        }
    }

    fun dispatchResume(j: J_2, c: Continuation<Any?>, tailDispatch: Boolean) {
        val state = j.i()
        val exception = j.d(state)

        val resumeValueOrException: Any? = if (exception != null) {
            B5.t0_2.p(exception)
        } else {
            j.e(state)
        }

        if (tailDispatch) {
            val h = c as Z7.h_2
            val e = h.S

            val context = e.context
            val undispatchedResult = Z7.a_2.e(context, h.U)
            val caller = if (undispatchedResult !== Z7.a_2.f) {
                findUndispatchedCaller(e, context, undispatchedResult)
            } else {
                null
            }
            try {
                e.j(resumeValueOrException)
            } finally {
                if (caller == null || caller.n0()) {
                    Z7.a_2.b(context, undispatchedResult)
                }
            }
        } else {
            c.j(resumeValueOrException)
        }
    }

    // Shared empty array of types.
    val EMPTY_TYPES: Array<Type> = arrayOf()

    /** A size in bytes for people, e.g. 1.5 MB (formatBytes). */
    @JvmStatic
    fun formatSize(size: Long): String = app.transform.formatBytes(size)

    /** A speed in bytes per second for people, e.g. 1.5 MB/s. */
    @JvmStatic
    fun formatSpeed(bytesPerSecond: Long): String = app.transform.formatBytes(bytesPerSecond) + "/s"

    /** A count for people, its digits grouped as the locale groups them (e.g. 12,345). */
    @JvmStatic
    fun formatCount(count: Long): String = java.text.NumberFormat.getIntegerInstance().format(count)

    /** IconSlot's kind 11 (TextStyles.titleText; its screen is not built yet: empty). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun content() {
    }
}
