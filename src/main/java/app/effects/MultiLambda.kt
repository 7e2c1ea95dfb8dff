/*
 * Packs many small callbacks into one Function1 class. The integer kind picks a branch in invoke,
 * and captured and other are cast to whatever types that branch expects, so a wrong pairing fails
 * with ClassCastException only when the callback runs. invoke hands several kinds to helper
 * methods that switch on kind again: disposable-effect setup, completion handlers, download value
 * updates and failure reports. A new or changed kind must therefore be handled consistently in
 * both places. Instances hold no mutable state of their own, since all three properties are
 * read-only, and every change lands in the captured objects.
 */
package app.effects

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Picture
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.Choreographer
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.compose.LazyPagingItems
import app.report.ReportBuilder
import app.download.FilteredTaskListener
import app.download.listener.DownloadListener
import app.download.TaskListener
import app.ui.compose2.DisposableAction
import app.ui.compose2.PlayerLifecycleObserver
import app.util2.CommonUtils
import download.DownloadInfo
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * One function object shared by several small lambdas; [kind] selects which body runs,
 * [captured] and [other] are the two values the selected body works on.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    public val captured: Any?,
    public val kind: Int,
    public val other: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Runs for kind 2. Under the lock on session.c it sets the e flag and walks every weak
     * reference in the d collection, skipping references whose object is gone. For each live
     * connection whose b is set, it passes b to a and then clears b. After the walk it calls d.i()
     * while still holding the lock, and only after releasing the lock does it make the h call
     * reached through other.
     */
    private fun clearInputConnections() {
        val session = captured as E0.I0_2
        synchronized(session.c) {
            session.e = true
            val connections = session.d
            val size = connections.A
            // The do-while body runs at least once, so this size check is what keeps an empty
            // collection from reading content[0].
            if (size > 0) {
                val content = connections.f
                var index = 0
                do {
                    val connection = (content[index] as WeakReference<*>).get() as R0.s_2?
                    if (connection != null) {
                        val delegate = connection.b
                        if (delegate != null) {
                            connection.a(delegate)
                            connection.b = null
                        }
                    }
                } while (++index < size)
            }
            session.d.i()
        }
        (other as E0.f0_2).s.a.h()
    }

    /**
     * Registers an object against the captured target and returns the effect result, passing that
     * same registered object into the returned value. Kinds 0, 10, 19, 20, 24 and 27 have their
     * own branches, and every other kind falls to the last branch.
     */
    fun onDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                val context = captured as Context
                val callbacks = other as ComponentCallbacks
                // The callbacks go to the application context, not to the context that was
                // captured.
                context.applicationContext.registerComponentCallbacks(callbacks)
                u.T_2(context, 7, callbacks)
            }
            10 -> {
                val bubbleBeh = captured as a1.r_2
                val upAnchorX = other as a1.t_2

                bubbleBeh.setPositionProvider(upAnchorX)
                bubbleBeh.n()
                a1.f_2()
            }
            19 -> {
                // The duplicate check reads downloadInfo.listeners. The add goes through the
                // dispatcher with the listener wrapped in a FilteredTaskListener.
                val taskListener = DownloadListener(other as TaskListener)
                val downloadInfo = captured as DownloadInfo

                // Registers the listener only once per download
                if (downloadInfo.listeners.firstOrNull { s ->
                        (s as FilteredTaskListener?) as Any? == taskListener
                    } == null) {
                    downloadInfo.dispatcher.addListener(FilteredTaskListener(downloadInfo, taskListener))
                }

                u.T_2(downloadInfo, 8, taskListener)
            }
            20 -> {
                val structType = captured as Context
                val connectivityManager = structType.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A network with any one of these transports matches.
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .build()
                val requestNetwork = I3.e_2(5, other as MutableState<*>)
                connectivityManager.registerNetworkCallback(request, requestNetwork)
                DisposableAction(connectivityManager, 0, requestNetwork)
            }
            24 -> {
                val observer = E0.o1_2(3, other as LazyPagingItems<*>)
                val lifecycle = captured as Lifecycle
                lifecycle.addObserver(observer)
                DisposableAction(lifecycle, 1, observer)
            }
            27 -> {
                val observer = PlayerLifecycleObserver(other as ExoPlayer, 1)
                val owner = captured as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                DisposableAction(owner, 2, observer)
            }
            else -> {
                // Same as kind 27 except for the numbers passed to the observer and to the result.
                val observer = PlayerLifecycleObserver(other as ExoPlayer, 2)
                val owner = captured as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                DisposableAction(owner, 3, observer)
            }
        }
    }

    /**
     * Dispatches on kind, casting input to the type the chosen branch needs. Branches 1, 6 and 26
     * ignore input entirely. Kinds that reach no listed branch go to onDisposableEffect, so input
     * must then be a DisposableEffectScope.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> onDisposableEffect(input as DisposableEffectScope)
            1 -> E0.I0_2(captured as E0.P0_2, B0.l0_2(6, other as E0.f0_2))
            2, 3, 4 -> {
                onCompletion(input as Throwable?)
                Unit
            }
            5 -> {
                val owners = input as E0.p_2
                val composition = captured as E0.M1_2

                // Nothing happens once composition.A is set. On the first call the composition
                // records the parent lifecycle and observes it. On later calls S is always
                // updated, but the new content is forwarded through s.e only when that lifecycle
                // is at least CREATED.
                if (!composition.A) {
                    val parent = owners.a.lifecycle
                    val content = other as Function2<Any?, Any?, Unit>
                    composition.S = content

                    if (composition.R == null) {
                        composition.R = parent
                        parent.addObserver(composition)
                    } else if (parent.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val original = composition.s
                        val lambda = E0.L1_2(composition, content, 1)

                        val a3 = b0.c_2.a

                        original.e(b0.b_2(-2000640158, lambda, true))
                    }
                }
                Unit
            }
            6 -> {
                // Resolves a typeface for the request and wraps it with the true flag. A family
                // that is none of the handled kinds leaves result null and ends in the
                // IllegalStateException below.
                val resolver = captured as Q0.g_2
                val request = other as Q0.u_2
                val fontFamily = request.a
                val loader = resolver.e.a
                val style = request.c
                val weight = request.b

                var result: Any? = null
                run loading@{
                    if (fontFamily == null || fontFamily is Q0.c_2) {
                        // Loader mode f equal to 0 uses s, and any other value uses t.
                        result = when (loader.f) {
                            0 -> B5.w_2.s(null, weight, style)
                            else -> B5.w_2.t(null, weight, style)
                        }
                    } else if (fontFamily is Q0.o_2) {
                        when (loader.f) {
                            0 -> result = B5.w_2.s(fontFamily.f, weight, style)
                            else -> {
                                var familyName = fontFamily.f

                                // Picks the weight-specific family name for the weight class
                                val weightClass = weight.f / 100
                                if (weightClass in 0..1) {
                                    familyName = com.google.android.gms.internal.measurement.M.r(familyName, "-thin")
                                } else if (weightClass in 2..3) {
                                    familyName = com.google.android.gms.internal.measurement.M.r(familyName, "-light")
                                } else if (weightClass == 5) {
                                    familyName = com.google.android.gms.internal.measurement.M.r(familyName, "-medium")
                                } else if (weightClass in 8..10) {
                                    familyName = com.google.android.gms.internal.measurement.M.r(familyName, "-black")
                                }

                                if (familyName.length != 0) {
                                    val create = B5.w_2.t(familyName, weight, style)
                                    // Only accept it when the platform did not fall back to a default typeface
                                    if (create != Typeface.create(Typeface.DEFAULT, E0.Z_2.q0(weight, style)) &&
                                        create != B5.w_2.t(null, weight, style)
                                    ) {
                                        result = create
                                    }
                                }

                                // Reached when the suffixed name was empty or produced a default
                                // typeface, so the plain family name is used instead.
                                if (result == null) {
                                    result = B5.w_2.t(fontFamily.f, weight, style)
                                }
                            }
                        }
                    } else {
                        // Families of any other kind leave the block with result still null.
                        if (fontFamily !is Q0.p_2) {
                            return@loading
                        }
                        result = (fontFamily.f as T0.g_2).a
                    }
                    result = Q0.w_2(result, true)
                }

                result ?: throw IllegalStateException("Could not load font")
            }
            7 -> {
                val loadResult = input as Q0.x_2
                val cache = captured as Q0.v_2
                val request = other as Q0.u_2

                // Under the cache lock, a result whose s flag is true is passed to b.b with the
                // request. Otherwise only b.c is called with the request.
                synchronized(cache.a) {
                    val result = loadResult as Q0.w_2
                    if (result.s) {
                        cache.b.b(request, result)
                    } else {
                        cache.b.c(request)
                    }
                }
                Unit
            }
            8 -> {
                val cmd = input as R0.i_2
                // This is an identity check, not equality, so only the very command that was
                // captured gets the > marker. The three spaces keep every other line aligned with
                // it.
                val prefix = if ((captured as R0.i_2) === cmd) " > " else "   "
                val cmdDesc = when (cmd) {
                    is R0.a_2 -> {
                        "CommitTextCommand(text.length=${(cmd as R0.a_2).a.f.length}, newCursorPosition=${(cmd as R0.a_2).b})"
                    }
                    is R0.C_2 -> {
                        "SetComposingTextCommand(text.length=${(cmd as R0.C_2).a.f.length}, newCursorPosition=${(cmd as R0.C_2).b})"
                    }
                    is R0.B_2, is R0.g_2, is R0.h_2, is R0.D_2, is R0.l_2, is R0.f_2 -> {
                        cmd.toString()
                    }
                    else -> {
                        "Unknown EditCommand: ${cmd.javaClass.kotlin.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }
                prefix + cmdDesc
            }
            9 -> {
                val modifierElement = input as f0.r_2

                val semantics = captured as D0.H_2
                semantics.b0(modifierElement.a(other as f0.r_2))
                Unit
            }
            10 -> onDisposableEffect(input as DisposableEffectScope)
            11 -> {
                val remoteMediator = input as d3.b_2

                val loadType = captured as d3.O
                val pagingState = other as d3.f1_2

                val remoteMediatorConnection = remoteMediator.c
                // An entry already queued for this load type just has its paging state replaced,
                // and the call returns false.
                val entry = remoteMediatorConnection.firstOrNull { (it as d3.a_2).a == loadType } as d3.a_2?

                var z = false
                if (entry != null) {
                    entry.b = pagingState
                } else {
                    // With no queued entry, the state stored in a for this load type decides what
                    // happens. State 3 queues the request but returns false, except for REFRESH.
                    // State 1, or any REFRESH, queues the request only when b holds nothing for
                    // the type, and then returns true. Any other state queues nothing.
                    val blockState = remoteMediator.a[loadType.ordinal]
                    if (blockState == 3 && loadType != d3.O.REFRESH) {
                        remoteMediatorConnection.j(d3.a_2(loadType, pagingState))
                    } else if (blockState == 1 || loadType == d3.O.REFRESH) {
                        if (loadType == d3.O.REFRESH) {
                            // A refresh always clears slot 0 of b before the check below.
                            remoteMediator.b[0] = null
                        }

                        // Only queue the request when the load type has no pending error
                        if (remoteMediator.b[loadType.ordinal] == null) {
                            remoteMediatorConnection.j(d3.a_2(loadType, pagingState))
                            z = true
                        }
                    }
                }

                z
            }
            13 -> {
                onCompletion(input as Throwable?)
                Unit
            }
            16 -> {
                val b = input as j0.d_2

                // Width and height come from the size in b.f and are truncated toward zero by
                // toInt, so 120.7 becomes 120.
                val width = l0.f_2.d(b.f.d()).toInt()
                val height = l0.f_2.b(b.f.d()).toInt()

                b.b(
                    C.V_2(
                        captured as Picture,
                        width,
                        height,
                        other as U7.n_2
                    )
                )
            }
            17, 18 -> {
                onCompletion(input as Throwable?)
                Unit
            }
            19, 20 -> onDisposableEffect(input as DisposableEffectScope)
            21, 22 -> {
                updateValue(input as DownloadInfo?)
                Unit
            }
            23 -> {
                onCompletion(input as Throwable?)
                Unit
            }
            24 -> onDisposableEffect(input as DisposableEffectScope)
            25 -> {
                reportFailure(input as ReportBuilder)
                Unit
            }
            26 -> {
                val view = captured as WebView
                // Back navigation moves through the page history first, and the activity finishes
                // only when there is nothing left to go back to.
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (other as android.app.Activity).finish()
                }
                Unit
            }
            27 -> onDisposableEffect(input as DisposableEffectScope)
            28 -> {
                reportFailure(input as ReportBuilder)
                Unit
            }
            else -> onDisposableEffect(input as DisposableEffectScope)
        }
    }

    /**
     * Kind 25 reports the action as failed and every other kind reports online.failed. The
     * message, cause and title fields are filled the same way in both branches.
     */
    fun reportFailure(report: ReportBuilder) {
        when (kind) {
            25 -> {
                report.put("action", "failed")
                val causeToUse: PlaybackException = captured as PlaybackException
                report.put("message", CommonUtils.formatThrowable(causeToUse))
                val cause = causeToUse.cause
                // A missing cause, or one that formats to null, is reported as an empty string, so
                // the cause key is always written.
                val causeMessage =
                    if (cause == null) {
                        ""
                    } else {
                        CommonUtils.formatThrowable(cause) ?: ""
                    }
                report.put("cause", causeMessage)
                val text = (other as Player).currentMediaItem
                val query =
                    text?.mediaMetadata?.title?.toString() ?: ""
                report.put("title", query)
            }
            else -> {
                report.put("action", "online.failed")
                val causeToUse: PlaybackException = captured as PlaybackException
                report.put("message", CommonUtils.formatThrowable(causeToUse))
                val cause2 = causeToUse.cause
                val causeMessage2 =
                    if (cause2 == null) {
                        ""
                    } else {
                        CommonUtils.formatThrowable(cause2) ?: ""
                    }
                report.put("cause", causeMessage2)
                val text = (other as Player).currentMediaItem
                val query2 =
                    text?.mediaMetadata?.title?.toString() ?: ""
                report.put("title", query2)
            }
        }
    }

    /**
     * Kind 21 mirrors the value into the captured map under the key of the entry in other,
     * removing that key when the value is null. Every other kind, which is 22 through invoke,
     * writes a non-null value into the captured state only when it differs. It then always sets
     * the state in other to false, even when the input is null.
     */
    fun updateValue(value: DownloadInfo?) {
        if (kind != 21) {
            val typeB = captured as MutableState<Any?>

            if (value != null) {
                val typeA = typeB.value

                // Skipping equal values avoids a state write that would change nothing.
                if (value != typeA) {
                    typeB.value = value
                }
            }

            val listener = other as MutableState<Any?>
            listener.value = false
        } else {
            val key = (other as Map.Entry<*, *>).key
            val `object` = captured as SnapshotStateMap<Any?, Any?>

            if (value == null) {
                `object`.remove(key)
            } else {
                `object`.put(key, value)
            }
        }
    }

    /**
     * Receives the completion cause, but only kind 13 reads it. The other branches run the same
     * cleanup whether or not there was an error.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            2 -> clearInputConnections()
            3 -> {
                val k0 = captured as E0.k0_2
                val n0 = other as Choreographer.FrameCallback
                // The callback is removed from U while holding the lock on k0.S.
                synchronized(k0.S) { k0.U.remove(n0) }
            }
            4 -> (captured as E0.m0_2).f.removeFrameCallback(other as Choreographer.FrameCallback)
            13 -> {
                val a = captured as b1.i_2
                // Every outcome sets d first and then makes one call through b.s. A cancellation
                // calls cancel(true), any other error calls j with the cause, and success calls h
                // with the value read from other. a, b and c are cleared only when that call
                // returns true, so they stay set when b or its s is null.
                if (cause != null) {
                    if (cause is CancellationException) {
                        a.d = true

                        if (a.b?.s?.cancel(true) == true) {
                            a.a = null
                            a.b = null
                            a.c = null
                        }
                    } else {
                        a.d = true

                        if (a.b?.s?.j(cause) == true) {
                            a.a = null
                            a.b = null
                            a.c = null
                        }
                    }
                } else {
                    val completed = (other as U7.F_2<*>).a()
                    a.d = true

                    if (a.b?.s?.h(completed) == true) {
                        a.a = null
                        a.b = null
                        a.c = null
                    }
                }
            }
            17 -> {
                val choreographer = captured as V7.d_2
                val runnable = other as Runnable
                choreographer.A.removeCallbacks(runnable)
            }
            18 -> (captured as c8.d_2).f(other)
            else -> (captured as Function1<Any?, Any?>).invoke((other as MutableState<*>).value as DownloadInfo?)
        }
    }
}
