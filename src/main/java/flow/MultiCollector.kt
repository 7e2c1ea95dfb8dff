/*
 * A single FlowCollector whose kind, fixed at construction, picks how each value is handled, with
 * source and target cast differently for each kind, so a mismatched pairing throws
 * ClassCastException on the first emit. Kind 0 pushes intervals into a store, kinds 1 to 3 pass
 * events to handleEvent, 4 hands values to E0_2.b, and 5 logs and then runs T0_2 on the
 * presenter's context. Kinds 6 and 7 re-emit to a downstream collector, 8 pairs each value with a
 * running index, and any other kind treats values as counts that trigger one START.
 */
package flow

import Q.L2_2
import android.os.Build
import android.util.Log
import d3.E0_2
import d3.O0_2
import d3.T0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiCollector(
    val source: Any?,
    val kind: Int,
    val target: Any?
) : FlowCollector<Any?> {
    // kind selects which of the collector behaviours this instance performs
    override suspend fun emit(value: Any?) {
        // handleEvent switches on the same kind, so only kinds 1 to 3 reach it, and kind 3 falls
        // into its else branch.
        when (kind) {
            0 -> {
                val interval = (value as l0.c_2).a
                val store = source as u.e_2
                // The update is animated only when the stored and new values both pass U7.C_2.s
                // and their l0.c_2.f results differ; otherwise store.g sets the value at once.
                if ((U7.C_2.s((store.f() as l0.c_2).a)
                    && U7.C_2.s(interval)
                    && l0.c_2.f((store.f() as l0.c_2).a) != l0.c_2.f(interval))
                ) {
                    (target as CoroutineScope).launch {
                        // Because it is launched, emit returns without waiting, and a later value
                        // can reach store.g while this update still runs.
                        DelayedUpdateContinuation(store, interval).update(this)
                    }
                } else {
                    store.g(l0.c_2(interval))
                }
                return Unit
            }
            1 -> {
                handleEvent(value as z.k_2)
                return Unit
            }
            2 -> {
                handleEvent(value as z.k_2)
                return Unit
            }
            3 -> {
                handleEvent(value as z.k_2)
                return Unit
            }
            4 -> {
                E0_2.b(source as E0_2, target as d3.O, value as d3.F_2)
                return Unit
            }
            5 -> {
                val event = value as d3.V_2
                // Level 2 is Log.VERBOSE, so the line appears only when the Paging tag is enabled
                // at verbose.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val presenter = source as e3.b_2
                // emit suspends until the T0_2 block finishes on the presenter's context, so the
                // next event waits for it.
                withContext(
                    presenter.a,
                    T0_2(event, presenter, target as O0_2, null)
                )
                return Unit
            }
            6 -> {
                // A missing entry gives null, which is still wrapped in U6.p_2 and emitted.
                val stored = (value as L1.g_2).a(U6.A_2.a) as String?
                (source as FlowCollector<Any?>).emit(U6.p_2(stored))
                return Unit
            }
            7 -> {
                // The side effect finishes before the event is forwarded, and if it throws, the
                // event is not forwarded.
                val event = value
                (target as suspend (Any?) -> Any?).invoke(event)
                (source as FlowCollector<Any?>).emit(event)
                return Unit
            }
            8 -> {
                // The shared counter is read and then advanced, so element 0 emits IndexedValue(0,
                // value) and leaves 1; when it wraps past Int.MAX_VALUE, the negative index
                // throws.
                val currentPage = target as Ref.IntRef
                val index = currentPage.element
                currentPage.element = index + 1
                val source2 = source as FlowCollector<Any?>
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                source2.emit(IndexedValue(index, value))
                return Unit
            }
            else -> {
                // Every kind outside 0 to 8 lands here and needs a Number value.
                return startIfNeeded((value as Number).toInt())
            }
        }
    }

    fun handleEvent(event: z.k_2) {
        when (kind) {
            1 -> {
                val node = source as P.w_2
                // Kind 1: on z.o_2 the container is created once, cached in V and reused; the
                // handle is fed the current S and T_3 values and saved in W.
                if (event is z.o_2) {
                    val baseNode = node as P.a_2
                    var container = baseNode.V
                    if (container == null) {
                        container = P.D_2.a(baseNode.U)
                        baseNode.V = container
                    }
                    val handle = container.a(baseNode)
                    val l = baseNode.Y
                    val count = baseNode.Z
                    val packed = (baseNode.S.value as m0.v_2).a
                    val fraction = (baseNode.T_3.value as P.i_2).d
                    val globalPlacement = baseNode.a0
                    handle.b(event, baseNode.A, l, count, packed, fraction, globalPlacement)
                    baseNode.W.value = handle
                } else if (event is z.p_2) {
                    // z.p_2 and z.n_2 both call d() on the saved handle and do nothing if none is
                    // saved; other events go to node.s.c with the target scope.
                    val result = (node as P.a_2).W.value as P.v_2?
                    if (result == null) {
                        return
                    }
                    result.d()
                } else if (event !is z.n_2) {
                    node.s.c(event, target as CoroutineScope)
                } else {
                    val result2 = (node as P.a_2).W.value as P.v_2?
                    if (result2 == null) {
                        return
                    }
                    result2.d()
                }
            }
            2 -> {
                val node = source as P.z_2
                if (event is z.q_2) {
                    // Kind 2: j0 decides whether z.q_2 goes to C0 or to k0; other events use g0,
                    // which is created once and reported to D0.g_2.n at creation.
                    if (node.j0) {
                        node.C0(event)
                    } else {
                        node.k0.a(event)
                    }
                } else {
                    var handler = node.g0
                    if (handler == null) {
                        handler = P.G_2(node.f0, node.c0)
                        D0.g_2.n(node)
                        node.g0 = handler
                    }
                    handler.c(event, target as CoroutineScope)
                }
            }
            else -> {
                // Kind 3: z.o_2 adds one and z.p_2 or z.n_2 subtract one; for example, two z.o_2
                // and then one z.p_2 leave 1, which still counts as pressed.
                val counter = source as Ref.IntRef
                if (event is z.o_2) {
                    counter.element++
                } else if ((event is z.p_2) || (event is z.n_2)) {
                    counter.element--
                }
                val pressed = (source as Ref.IntRef).element > 0
                val stateNode = target as L2_2
                // d0 is written and D0.g_2.o called only when the pressed state actually flips.
                if (stateNode.d0 != pressed) {
                    stateNode.d0 = pressed
                    D0.g_2.o(stateNode)
                }
            }
        }
    }

    suspend fun startIfNeeded(index: Int): Any? {
        // The BooleanRef makes START go out at most once, on the first index above zero; for
        // example, 0, 2 and then 3 emit START only on 2.
        val started = source as Ref.BooleanRef
        if (index > 0 && !started.element) {
            started.element = true
            (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
        }
        return Unit
    }
}
