/*
 * Wraps one object in f and serves many unrelated interfaces by casting f to whatever type each
 * method needs, so the constructor used decides which methods can work. A t2_2 instance backs the
 * field writers, a d1_2 backs the session methods D, x and y, and a StringBuilder backs the node
 * visitors b and f. The int constructor makes a CountDownLatch released by c, g or n, or an n8.b_2
 * that a and d delegate to. Calling a method whose type f does not hold throws ClassCastException.
 */
package o5

import B5.S_2
import B5.X_2
import B5.d1_2
import B5.h0_2
import android.app.ActivityManager
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.i0_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.j2_2
import com.google.android.gms.internal.measurement.r2_2
import com.google.android.gms.internal.measurement.t2_2
import com.google.android.material.behavior.SwipeDismissBehavior
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URI
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import t6.v0_2
import w1.V_2

// Adapter shared by several callbacks; what [f] holds depends on the constructor used.
class e_2 : d_2, b_2, n5.j_2, x1.v_2, p6.a_2, E5.g_2, E5.e_2, E5.d_2, E5.b_2, Z6.q_2, n8.a_2,
    m9.s_2 {
    /**
     * Set once by a constructor and never replaced. Every method casts it unchecked.
     */
    @JvmField
    val f: Any?

    constructor(kind: Int) {
        // For any kind other than 15, f is a latch with count 1. The first of c, g or n releases
        // its waiters, and later calls leave it at zero. Kind 15 stores an n8.b_2 instead.
        f = if (kind != 15) CountDownLatch(1) else n8.b_2()
    }

    fun A(fieldNumber: Int, value: Int) {
        (f as t2_2).e(fieldNumber, value)
    }

    /**
     * First writes the field number with 2 and a length from lite.a(schema). It then has the
     * schema write the message into output.d, which the t2_2 constructor set to this adapter, so
     * nested fields come back through these methods.
     */
    fun B(fieldNumber: Int, schema: e3_2, message: Any?) {
        val output = f as t2_2
        val lite = message as V2_2?
        output.w(fieldNumber, 2)
        output.v((lite as j2_2).a(schema))
        schema.f(lite, output.d)
    }

    fun C(value: Long, fieldNumber: Int) {
        (f as t2_2).s(value, fieldNumber)
    }

    /**
     * Does nothing unless h0_2.g() is true. The session id is the timestamp in whole seconds; for
     * example, 5_500 becomes 5. It clears the a0 flag, logs an "_s" event carrying "_sid", and
     * logs "_ssr" with "_ffr" only when the stored referrer is non-empty.
     */
    fun D(timestamp: Long) {
        val tracker = f as d1_2
        tracker.p()
        if (!(tracker.f as h0_2).g()) {
            return
        }
        tracker.m().e0.b(timestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = tracker.j()
        logger.b0.c(elapsedRealtime, "Session started, time")
        val sessionId = timestamp / 1000L
        tracker.s().K("auto", "_sid", sessionId, timestamp)
        tracker.m().f0.b(sessionId)
        tracker.m().a0.a(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        tracker.s().z(timestamp, bundle, "auto", "_s")
        val referrer = tracker.m().k0.l()
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            tracker.s().z(timestamp, referrerBundle, "auto", "_ssr")
        }
    }

    fun E(fieldNumber: Int, value: Int) {
        (f as t2_2).q(fieldNumber, value)
    }

    fun F(value: Long, fieldNumber: Int) {
        (f as t2_2).g(value, fieldNumber)
    }

    fun G(fieldNumber: Int, value: Int) {
        (f as t2_2).e(fieldNumber, value)
    }

    // ZigZag-encodes the value before writing it.
    fun H(value: Long, fieldNumber: Int) {
        (f as t2_2).s((value shr 63) xor (value shl 1), fieldNumber)
    }

    // ZigZag-encodes the value before writing it.
    fun I(fieldNumber: Int, value: Int) {
        (f as t2_2).z(fieldNumber, (value shr 31) xor (value shl 1))
    }

    fun J(value: Long, fieldNumber: Int) {
        (f as t2_2).s(value, fieldNumber)
    }

    fun K(fieldNumber: Int, value: Int) {
        (f as t2_2).z(fieldNumber, value)
    }

    override fun X(cause: Int) {
        (f as n5.d_2).X(cause)
    }

    override fun a(uri: URI?): Boolean {
        return (f as n8.b_2).a(uri)
    }

    override fun a0() {
        (f as n5.d_2).a0()
    }

    /**
     * Adds a separating space after an element whose R.R is set when the next sibling is text, or
     * an element whose R.S is not set. The space is skipped when k9.y_2.F accepts the builder.
     */
    override fun b(node: k9.s_2?, depth: Int) {
        if (node is k9.n_2) {
            val next = node.p()
            if (node.R.R && (next is k9.y_2 || next is k9.n_2 && !next.R.S)) {
                val builder = f as StringBuilder
                if (!k9.y_2.F(builder)) {
                    builder.append(' ')
                }
            }
        }
    }

    override fun c(result: Any?) {
        (f as CountDownLatch).countDown()
    }

    override fun d(uri: URI?, flag: Boolean): n8.c_2? {
        return (f as n8.b_2).d(uri, flag)
    }

    /**
     * Acts only if behavior.r allows the view. The offset is the negative width for direction 0
     * with RTL layout (layoutDirection 1) or direction 1 otherwise, and the positive width in the
     * other cases. For example, a width of 300 with direction 1 in LTR gives -300. The view is
     * also made fully transparent.
     */
    override fun e(view: View): Boolean {
        val behavior = f as SwipeDismissBehavior<*>
        val canDismiss = behavior.r(view)
        var isRtl = false
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val direction = behavior.d
            // Slide the view out on the side matching the swipe direction.
            V_2.g(view, if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Text goes through j9.e_2.a, which is passed F's result for the builder, unless N(textNode.f)
     * holds or the node is a k9.d_2; in those cases it is appended as-is. An element with R.R set,
     * or named "br", adds a space only if text already exists and F rejects the builder.
     */
    override fun f(node: k9.s_2?, depth: Int) {
        val isText = node is k9.y_2
        val accum = this.f
        if (isText) {
            val textNode = node as k9.y_2
            val builder = accum as StringBuilder
            val text = textNode.C()
            if (!k9.n_2.N(textNode.f) && textNode !is k9.d_2) {
                j9.e_2.a(builder, text, k9.y_2.F(builder))
            } else {
                builder.append(text)
            }
        } else if (node is k9.n_2) {
            val builder = accum as StringBuilder
            if (builder.length > 0 && (node.R.R || node.o("br")) && !k9.y_2.F(builder)) {
                builder.append(' ')
            }
        }
    }

    override fun g() {
        (f as CountDownLatch).countDown()
    }

    /**
     * The request parcel holds the interface token, an int 1, an empty object framed by f9.b_2 O
     * and Z, and then the callback binder. Flag 0 makes transact wait for the reply. readException
     * rethrows a remote failure, and the finally block recycles both parcels even then.
     */
    override fun h(client: j_2, source: Any?) {
        val appSetClient: f_2 = client as x5.b_2
        val taskSource = source as E5.i_2?
        val service = appSetClient.o() as x5.d_2
        val callback = x5.g_2(taskSource)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // Empty request object followed by the callback binder.
        data.writeInt(1)
        f9.b_2.Z(data, f9.b_2.O(data, 20293))
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            service.f.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun i(bundle: Bundle?) {
        (f as i6.c_2).a("clx", "_ae", bundle)
    }

    /**
     * A status s of 0 counts as success and calls client.d with client.n(). Any other status is
     * handed to client.p, and is dropped when no listener is set.
     */
    override fun j(result: l5.b_2) {
        val isSuccess = result.s == 0
        val client = f as f_2
        if (isSuccess) {
            client.d(null, client.n())
            return
        }
        val listener: c_2? = client.p
        if (listener != null) {
            listener.Z(result)
        }
    }

    /**
     * Ignores result and always returns v5.f_2.C with TRUE.
     */
    override fun k(result: Any?): E5.o_2 {
        return v5.f_2.C(java.lang.Boolean.TRUE)
    }

    // Builds an EnumMap keyed by the first type argument of the held map type.
    override fun l(): Any {
        val type = f as Type
        if (type !is ParameterizedType) {
            throw X6.r_2("Invalid EnumMap type: $type")
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw X6.r_2("Invalid EnumMap type: $type")
        }
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
    }

    /**
     * Replaces the first stored item whose i7.d_2 f equals the new item's. When none matches, the
     * list from C comes back unchanged, and the new item is not added.
     */
    fun m(key: Int, download: h7.a_2): ArrayList<h7.a_2> {
        val list = (f as i7.g_2).C(key)
        @Suppress("UNCHECKED_CAST")
        val downloads = list as ArrayList<h7.a_2>
        val index = downloads.indexOfFirst { (it as i7.d_2).f == (download as i7.d_2).f }
        if (index != -1) {
            downloads[index] = download
        }
        return downloads
    }

    override fun n(e: Exception?) {
        (f as CountDownLatch).countDown()
    }

    /**
     * The duplicate check and the add run under the entries lock, so a listener already present is
     * only warned about. With sdk.i present, the listed exception types fall through to sdk.f with
     * a j0_2 task, and any other exception is rethrown. Without sdk.i it goes straight to sdk.f.
     */
    fun o(listener: j6.b_2) {
        val sdk = f as i0_2
        val entries = sdk.e
        val wrapper: g0_2
        synchronized(entries) {
            for (index in 0 until sdk.e.size) {
                if (listener == (sdk.e[index] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
            }
            wrapper = g0_2(listener)
            sdk.e.add(Pair(listener, wrapper))
        }
        if (sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(
                            sdk.a,
                            "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                        )

                    else -> throw e
                }
            }
        }
        sdk.f(j0_2(sdk, wrapper, 2))
    }

    /**
     * Raw bits keep NaN payloads exactly. The value is written through g, like the 64-bit longs in
     * F and w.
     */
    fun p(value: Double, fieldNumber: Int) {
        val output = f as t2_2
        output.g(java.lang.Double.doubleToRawLongBits(value), fieldNumber)
    }

    fun q(fieldNumber: Int) {
        (f as t2_2).w(fieldNumber, 4)
    }

    /**
     * The float's raw 32-bit pattern is written through e, the same call that A and G use for
     * ints.
     */
    fun r(fieldNumber: Int, value: Float) {
        val output = f as t2_2
        output.e(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    fun s(fieldNumber: Int, value: Int) {
        (f as t2_2).q(fieldNumber, value)
    }

    fun t(fieldNumber: Int, bytes: r2_2) {
        val output = f as t2_2
        output.w(fieldNumber, 2)
        output.h(bytes)
    }

    /**
     * The message is written between two writes of the same field number, 3 before and 4 after,
     * with no length prefix, unlike B.
     */
    fun u(fieldNumber: Int, schema: e3_2, message: Any?) {
        val output = f as t2_2
        val lite = message as V2_2?
        output.w(fieldNumber, 3)
        schema.f(lite, output.d)
        output.w(fieldNumber, 4)
    }

    fun v(fieldNumber: Int, value: Boolean) {
        val output = f as t2_2
        // The field number is written with 0, then a single byte: 1 for true, 0 for false.
        output.w(fieldNumber, 0)
        output.c((if (value) 1 else 0).toByte())
    }

    fun w(value: Long, fieldNumber: Int) {
        (f as t2_2).g(value, fieldNumber)
    }

    /**
     * When m().v accepts the timestamp, a0 is set and q().B() runs. e0 is updated every time. A
     * session then starts if a0 is set, including when it was left set by an earlier call.
     */
    fun x(flag: Boolean, timestamp: Long) {
        val tracker = f as d1_2
        tracker.p()
        tracker.A()
        if (tracker.m().v(timestamp)) {
            tracker.m().a0.a(true)
            tracker.q().B()
        }
        tracker.m().e0.b(timestamp)
        if (tracker.m().a0.b()) {
            D(timestamp)
        }
    }

    /**
     * Uses the wall clock, not a passed timestamp. A session starts only when v accepts the time
     * and the process importance equals 100, and the foreground message is logged first.
     */
    fun y() {
        val tracker = f as d1_2
        tracker.p()
        val prefs: S_2 = tracker.m()
        if (prefs.v(System.currentTimeMillis())) {
            tracker.m().a0.a(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                tracker.j().b0.d("Detected application was in foreground")
                D(System.currentTimeMillis())
            }
        }
    }

    fun z(fieldNumber: Int) {
        (f as t2_2).w(fieldNumber, 3)
    }

    constructor(service: X_2?) {
        v0_2.m(service)
        f = service
    }

    /**
     * A null output is rejected with a NullPointerException naming "output". Pointing output.d
     * back at this adapter is what lets schema writes in B and u go through these methods.
     */
    constructor(output: t2_2?) {
        if (output == null) {
            throw NullPointerException("output")
        }
        f = output
        output.d = this
    }

    constructor(database: i7.g_2?) {
        f = database
    }

    constructor(value: Any?) {
        f = value
    }
}
