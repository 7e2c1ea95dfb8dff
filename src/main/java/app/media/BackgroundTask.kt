/*
 * BackgroundTask is one callable object whose behaviour is chosen by the integer kind, with target
 * cast to whatever type that kind expects. invoke() returns a value for kinds 9–15, 18–21, 23, 24
 * and 27. For every other kind it runs execute() and returns Unit. execute() performs side effects
 * for kinds 0–8, 16, 17, 22, 25, 26 and 28, and sends any remaining kind to its final branch. A
 * target of the wrong type for its kind fails at the cast with ClassCastException.
 */
package app.media

import B0.D_2
import B0.p0_2
import F8.W0_2
import F8.u0_2

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.paging.compose.LazyPagingItems

import java.io.File
import java.util.HashSet

import net.evbeno.vimdown.ui.MusicPlayerActivity

/**
 * kind and target are fixed at construction, so each instance always takes the same branch every
 * time it is invoked.
 */
class BackgroundTask(val kind: Int, val target: Any?) : () -> Any? {
    fun execute() {
        when (kind) {
            0 -> {
                val state = (target as p0_2).a()
                val player = state.f
                val size = player.p().size
                // This work runs only when the stored count b0_3 no longer equals the current size
                // of p(). In that case every value in T_3 gets d set to true.
                if (state.b0_3 != size) {
                    val list = state.T_3.values.iterator()
                    while (list.hasNext()) {
                        (list.next() as D_2).d = true
                    }
                    if (!player.l0.d) {
                        // This call is made only while player.l0.d is false.
                        D0.H_2.U(player, false, 7)
                    }
                }
            }
            1 -> {
                val manager = target as C0.e_2
                manager.f = false
                val set = HashSet<D0.d_2>()
                val playerStates = manager.d
                val playerSize = playerStates.A
                val playerItems = manager.e
                // The lists d and e are walked in parallel, so element i of one is paired with
                // element i of the other. e must hold at least d.A items.
                if (playerSize > 0) {
                    val nodes = playerStates.f
                    for (i in 0 until playerSize) {
                        val videoItem = nodes[i] as D0.H_2
                        val queueItem = playerItems.f[i] as C0.c_2
                        val track = videoItem.k0.e
                        if (track.a0) {
                            // Pairs whose a0 is false are skipped. Matching pairs are handed to
                            // C0.e_2.b together with the shared set.
                            C0.e_2.b(track, queueItem, set)
                        }
                    }
                }
                // i() runs on both lists even when nothing in them matched.
                playerStates.i()
                playerItems.i()

                val queueStates = manager.b
                val qSize = queueStates.A
                val qItems = manager.c
                if (qSize > 0) {
                    val qNodes = queueStates.f
                    for (i in 0 until qSize) {
                        val queueState = qNodes[i] as D0.d_2
                        val queueItem = qItems.f[i] as C0.c_2
                        if (queueState.a0) {
                            C0.e_2.b(queueState, queueItem, set)
                        }
                    }
                }
                queueStates.i()
                qItems.i()

                // Because set is a HashSet, an entry added from both passes is kept once, so C0()
                // runs once for it. This happens only after both list pairs have been processed.
                for (queue in set) {
                    queue.C0()
                }
            }
            2 -> {
                val player = (target as D0.H_2).l0
                player.r.k0 = true
                val playbackSpeed = player.s
                if (playbackSpeed != null) {
                    playbackSpeed.h0 = true
                }
            }
            3 -> {
                val passDelegate = target as D0.N
                val layoutDelegate = passDelegate.v0
                layoutDelegate.k = 0
                val children = layoutDelegate.a.v()
                val vSize = children.A
                if (vSize > 0) {
                    val vNodes = children.f
                    for (i in 0 until vSize) {
                        val player = vNodes[i] as D0.H_2
                        // First pass: the old V is saved into U, and V is reset to 2147483647
                        // (Int.MAX_VALUE). Any Y of 2 becomes 3.
                        val policy = player.l0.r
                        policy.U = policy.V
                        policy.V = 2147483647
                        policy.h0 = false
                        if (policy.Y == 2) {
                            policy.Y = 3
                        }
                    }
                }
                // The m(D0.f_2.U) and m(D0.f_2.V) calls bracket the work done between the two
                // loops over the children.
                passDelegate.m(D0.f_2.U)
                passDelegate.o().t0().c()
                val root = passDelegate.v0.a
                val rootChildren = root.v()
                val rootSize = rootChildren.A
                if (rootSize > 0) {
                    val pNodes = rootChildren.f
                    for (i in 0 until rootSize) {
                        val player = pNodes[i] as D0.H_2
                        // The second pass compares each child's saved U with t(). For example, U
                        // of 3 and t() of 5 triggers L() and z() on the root. If t() is still
                        // 2147483647, q0() also runs.
                        if (player.l0.r.U != player.t()) {
                            root.L()
                            root.z()
                            if (player.t() == 2147483647) {
                                player.l0.r.q0()
                            }
                        }
                    }
                }
                passDelegate.m(D0.f_2.V)
            }
            4 -> {
                val delegate = target as D0.P_2
                // Passes the delegate's own t to c on the object returned by a().
                delegate.a().c(delegate.t)
            }
            5 -> {
                val wrapped = (target as D0.j0_2).c0
                // When c0 is null, nothing happens.
                wrapped?.S0()
            }
            6 -> {
                B7.f_2.P((target as E0.f0_2).A, null)
            }
            7 -> {
                val holder = target as E0.g0_2
                holder.b = null
            }
            8 -> {
                val vState = (target as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                (vState as () -> Any?).invoke()
            }
            16 -> {
                (target as U7.p0_2).c(null)
            }
            17 -> {
                val events = target as e3.b_2
                events.l.m(Unit)
            }
            22 -> {
                val controller = target as m7.d_2
                if (!controller.Y) {
                    // b() runs only when Y is false, R.d() is true and Z is strictly above 500. A
                    // Z of exactly 500 does nothing.
                    if (controller.R.d() && controller.Z > 500L) {
                        controller.b()
                    }
                }
            }
            25 -> {
                val event = target as J8.i_2
                // Three event subclasses are mapped to 0, 1 or 2 for F8.b0_2, and the result goes
                // to f9.b_2.w with "Extract". h_2 and any other type do nothing.
                when (event) {
                    is J8.h_2 -> {}
                    is J8.f_2 -> f9.b_2.w("Extract", F8.b0_2(event, 0))
                    is J8.e_2 -> f9.b_2.w("Extract", F8.b0_2(event, 1))
                    is J8.g_2 -> f9.b_2.w("Extract", F8.b0_2(event, 2))
                    else -> {}
                }
            }
            26 -> {
                (target as LazyPagingItems<*>).c()
            }
            28 -> {
                val fragment = target as u0_2
                // This branch does nothing when n0 or Z is set, when there is no parent fragment
                // or manager, or when g0.q() returns null.
                if (!fragment.n0 && !fragment.Z) {
                    val parentFragment = fragment.g0
                    val fragmentManager = if (parentFragment != null) parentFragment.T as R1.A_2? else null
                    if (fragmentManager != null) {
                        val backStackRecord = fragmentManager.g0.q()
                        if (backStackRecord != null) {
                            val transaction = R1.a_2(backStackRecord)
                            transaction.g(fragment)
                            // After g(fragment), the transaction's g flag is checked. If it is
                            // set, the method throws instead of calling y(transaction, true).
                            if (transaction.g) {
                                throw IllegalStateException("This transaction is already being added to the back stack")
                            }
                            transaction.p.y(transaction, true)
                        }
                    }
                }
            }
            else -> {
                // Every kind not matched above ends here, including kinds invoke() does not
                // handle. target must then be a MusicPlayerActivity.
                val musicPlayerActivity = target as MusicPlayerActivity
                musicPlayerActivity.onBackPressed()
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            9 -> {
                val owner = target as R0.p_2
                // If the service lookup returns null, the cast to the non-null InputMethodManager
                // type throws.
                val service = owner.a.getContext().getSystemService("input_method")
                return service as InputMethodManager
            }
            10 -> {
                val view: View = (target as R0.I_2).a
                return BaseInputConnection(view, false)
            }
            11 -> {
                val brush = target as V0.b_2
                var shader: Any? = null
                // source.c is returned only when the packed value differs from that constant and
                // e() returns false. Otherwise the result is null.
                if ((brush.c.value as l0.f_2).a != 9205357640488583168L && !l0.f_2.e((brush.c.value as l0.f_2).a)) {
                    val source = brush.a
                    val size = (brush.c.value as l0.f_2).a
                    shader = source.c
                }
                return shader
            }
            12 -> {
                val popup = target as a1.r_2
                val node = a1.r_2.i(popup)
                // Returns true only when i(popup) is non-null, K() is true and the popup content
                // size is non-null.
                return node != null && node.K() && popup.getPopupContentSize_bOM6tXw() != null
            }
            13 -> {
                val store = target as I1.J_2
                val file = store.a.invoke() as File
                val path = file.absolutePath
                // The check and the add happen under the same lock on k. Two callers with the same
                // absolute path therefore cannot both pass, and the second one throws.
                synchronized(I1.J_2.k) {
                    val activeFiles = I1.J_2.j
                    if (activeFiles.contains(path)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(path)
                }
                return file
            }
            14 -> {
                return Lifecycle.e(target as androidx.lifecycle.b0_2)
            }
            15 -> {
                val snapshot = target as d3.Q_2
                val event = snapshot.b.f
                // Takes the first element of b(), or null if it is empty. That element is returned
                // only when it is a T_2 whose a equals REFRESH; otherwise the result is null.
                val refreshEvent = (event as d3.u_2).a.b().firstOrNull()
                val resultEvent = refreshEvent as d3.V_2?
                var validRefresh: Any? = null
                if (resultEvent != null && resultEvent is d3.T_2 && resultEvent.a == d3.O.REFRESH) {
                    validRefresh = resultEvent
                }
                return validRefresh
            }
            18 -> {
                val statement = target as n3.A_2
                val id = statement.b()
                val database = statement.a
                // a() and b() are called on the database before the query built from id is run.
                database.a()
                database.b()
                return database.h().n0().y(id)
            }
            19 -> {
                val helper: SQLiteOpenHelper
                val owner = target as s3.f_2
                // On API 23 and above, when a name is set and R is true, the database path is
                // placed inside noBackupFilesDir. Otherwise owner.s is passed as is, even when it
                // is null.
                if (Build.VERSION.SDK_INT >= 23 && owner.s != null && owner.R) {
                    val context: Context = owner.f
                    val noBackupFilesDir = context.noBackupFilesDir
                    val file = File(noBackupFilesDir, owner.s)
                    helper = s3.e_2(owner.f, file.absolutePath, n.l_2(18, null), owner.A, owner.S)
                } else {
                    helper = s3.e_2(owner.f, owner.s, n.l_2(18, null), owner.A, owner.S)
                }
                // The write-ahead-logging setting from U is applied before the helper is returned.
                helper.setWriteAheadLoggingEnabled(owner.U)
                return helper
            }
            20 -> {
                return W6.q_2(target as I1.i_2)
            }
            21 -> {
                val scope = target as k7.e_2
                val definition = scope.a
                // The same instance that is passed with the definition to s0 is the one returned.
                val instance = (scope.c.a.s as i7.g_2).f.G()
                v5.f_2.s0(definition, instance)
                return instance
            }
            // Returns target unchanged.
            23 -> return target
            24 -> return (target as m8.b_2).g
            27 -> {
                return W0_2(target as D8.b_2)
            }
            else -> {
                execute()
                return Unit
            }
        }
    }
}
