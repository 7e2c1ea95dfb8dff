/*
 * Packs many small callbacks into one zero-argument function object: caseId picks the branch, and
 * what item, arg and check hold depends on that branch. invoke() is the entry point. Cases 0, 4
 * and 6 through 15 go to runAction() and return Unit, and cases 1, 2, 3 and 5 build and return a
 * value directly. Every other case, 16 included, returns the list from collectCertificates(). The
 * actions cover link clicks, share sheets, dialog and picker updates, screen navigation, listener
 * removal and fetching download part sizes.
 */
package app.flow

import android.content.Context
import android.view.View
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import download.DownloadInfo as DownloadTask
import http.client.HttpHeader as Header
import http.client.HttpClientUtil as HttpRequests
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.AppLogger as ErrorReporter
import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity
import app.ui.compose2.MenuItem as PickerEntry
import app.stream.VideoItem
import screens.ScreenLauncher
import model.TagItem as SearchSuggestion
import share.ShareSheet
import state.DialogState
import app.media3.TaskListViewModel as PickerState
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Each field is cast on use to the type its case expects, so a caseId paired with the wrong
 * payload fails with a cast exception only when invoked.
 */
class ActionLambda(
    val item: Any?,
    val arg: Any?,
    val check: Any?,
    val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Runs the side-effect cases. Any caseId not listed here runs the else branch, and that
     * includes 15 when called from invoke().
     */
    fun runAction() {
        when (caseId) {
            0 -> {
                // The outline for the current draw size and layout direction is written into the
                // shared ObjectRef, so the caller reads the result from item rather than from a
                // return value.
                val shape = (arg as ShapeNode).shape
                val scope = check as ContentDrawScope
                (item as Ref.ObjectRef<Any?>).element =
                    shape.createOutline(scope.drawContext.size, scope.layoutDirection, scope)
            }
            4 -> {
                val handler = item as H.U0_2
                val annotation = (arg as AnnotatedString.Range<*>).item as LinkAnnotation
                val uriHandler = check as UriHandler
                // A listener takes precedence over opening the link, and only Url annotations fall
                // back to the URI handler.
                if (annotation is LinkAnnotation.Url) {
                    val listener = annotation.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(annotation)
                    } else {
                        // Malformed link targets are ignored.
                        try {
                            (uriHandler as AndroidUriHandler).openUri(annotation.url)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                } else if (annotation is LinkAnnotation.Clickable) {
                    // A Clickable without a listener, or any other annotation type, does nothing.
                    annotation.linkInteractionListener?.onClick(annotation)
                }
            }
            6 -> {
                val node = item as D0.M
                val nodes = node.m0
                nodes.j = 0
                val children = nodes.a.v()
                val size = children.A
                if (size > 0) {
                    val content = children.f
                    var i = 0
                    do {
                        val child = (content[i] as D0.H_2).l0.s!!
                        // V is copied into U and then replaced by the Int.MAX_VALUE sentinel, so
                        // the pass after t0().c() can tell which children still hold the sentinel.
                        child.U = child.V
                        child.V = Int.MAX_VALUE
                        if (child.W == 2) {
                            child.W = 3
                        }
                    } while (++i < size)
                }
                // node.m is called with R before the children are reset and with S after the last
                // pass, so those two calls bracket the whole sequence.
                node.m(D0.f_2.R)
                val lookaheadRoot = node.o().A0
                if (lookaheadRoot != null) {
                    // The value of lookaheadRoot.V is copied onto each entry's K0() only for the
                    // duration of t0().c(), and it is set back to false afterwards. The second
                    // loop runs only if A0 is still non-null after the call.
                    val wasPlacing = lookaheadRoot.V
                    val list = (check as D0.P_2).a.n()
                    val length = list.size
                    for (index in 0 until length) {
                        (list[index] as D0.H_2).k0.c.K0()?.V = wasPlacing
                    }
                }
                (arg as D0.U_2).t0().c()
                if (node.o().A0 != null) {
                    val list = (check as D0.P_2).a.n()
                    val length = list.size
                    for (index in 0 until length) {
                        (list[index] as D0.H_2).k0.c.K0()?.V = false
                    }
                }
                val updated = node.m0.a.v()
                val size3 = updated.A
                if (size3 > 0) {
                    val content = updated.f
                    var i = 0
                    do {
                        val child = (content[i] as D0.H_2).l0.s!!
                        // Children that were not placed again in this pass are marked as removed.
                        if (child.U != child.V && child.V == Int.MAX_VALUE) {
                            child.p0()
                        }
                    } while (++i < size3)
                }
                node.m(D0.f_2.S)
            }
            7 -> (item as D0.j0_2).G0(arg as m0.s_2, check as p0.b_2)
            8 -> {
                val view: View = item as E0.a_2
                // Both the attach-state listener and the pooling-container listener are removed
                // from the same view.
                view.removeOnAttachStateChangeListener(arg as View.OnAttachStateChangeListener)
                val listener = check as PoolingContainerListener
                view.removePoolingContainerListener(listener)
            }
            9 -> {
                (item as DialogState).setDone(true)
                (arg as Function1<Any?, Any?>).invoke(check as DownloadTask)
            }
            10 -> {
                (check as androidx.compose.runtime.MutableState<Boolean>).value = false
                (item as PickerState).selected = (arg as PickerEntry).option
            }
            11 -> {
                val task = item as DownloadTask
                val scope = arg as CoroutineScope
                val totalSize = check as MutableLongState
                // Any failure, such as a non-String header entry or a content-length that is not a
                // number, is reported and ends the loop. Parts already handled keep their new
                // sizes, and totalSize is left unchanged.
                try {
                    val headers = ArrayList<Header>(task.headers.size)
                    for (entry in task.headers.entries) {
                        headers.add(Header(entry.key as String, entry.value as String))
                    }
                    for (part in task.parts) {
                        // Only the headers are fetched to learn each part's size.
                        val response = HttpRequests.execute(part.url, "HEAD", headers, null)
                        val code = response.code
                        // Only status codes 200 to 399 are read for a length. For example, a 404,
                        // or a 200 with no content-length header, gives the part a size of 0.
                        val length = if (code >= 200 && code < 400) {
                            response.header("content-length")
                        } else {
                            null
                        }
                        part.size = if (length != null) length.toLong() else 0L
                    }
                    w7.c_2.f0(scope.coroutineContext)
                    totalSize.longValue = task.totalSize()
                } catch (e: Throwable) {
                    ErrorReporter.report(e)
                }
            }
            // Suggestions of kind 1 open a web page for the string in check, tagged "hot_search".
            // Every other kind opens search with that string.
            12 -> if ((item as SearchSuggestion).kind == 1) {
                ScreenLauncher.openWebPage(arg as Context, check as String, "hot_search")
            } else {
                ScreenLauncher.openSearch(arg as Context, check as String)
            }
            13 -> {
                val activity = item as OfflineVideoPlayerActivity
                val list = arg as List<*>
                // getOrNull gives null when the player's current index is outside the list. In
                // that case, and when the item has no local URI, no sheet is shown.
                val mediaItem = list.getOrNull((check as Player).currentMediaItemIndex) as MediaItem?
                mediaItem?.localConfiguration?.uri?.toString()?.let { uri ->
                    val sheet = ShareSheet(activity)
                    sheet.setText(uri)
                    sheet.show()
                }
            }
            14 -> {
                val sheet = ShareSheet(item as Context)
                // The index from intValue must be within the array.
                sheet.setText((arg as Array<String>)[(check as MutableIntState).intValue])
                sheet.show()
            }
            else -> {
                // A non-null callback in item replaces the default of opening the video with check
                // passed through w7.c_2.l1.
                val onClick = item as Function0<Any?>?
                if (onClick != null) {
                    onClick.invoke()
                } else {
                    ScreenLauncher.openVideo(arg as Context, w7.c_2.l1(check as VideoItem))
                }
            }
        }
    }

    /**
     * Case 16 returns arg passed through trustManager.s with check when b is set, and arg
     * unchanged otherwise. Every element is then cast to X509Certificate, so any other certificate
     * type throws.
     */
    fun collectCertificates(): List<*> {
        when (caseId) {
            16 -> {
                val trustManager = (item as N8.e_2).b
                val list = if (trustManager != null) {
                    trustManager.s(check as String, arg as List<Certificate>)
                } else {
                    arg as List<Certificate>
                }
                return list.map { it as X509Certificate }
            }
            else -> {
                // The other cases need b to be non-null; otherwise the !! throws
                // NullPointerException.
                val trustManager = (item as N8.e_2).b!!
                return trustManager.s((check as N8.a_2).i.d, (arg as N8.m_2).a())
            }
        }
    }

    override fun invoke(): Any? {
        when (caseId) {
            // These cases then fall through to return Unit.
            0, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> this.runAction()
            1 -> {
                val owner = (item as State<*>).value as B.h_2
                val scope = arg as B.G_2
                val factory = C.W_2(scope.d.e.value as P7.d_2, owner)
                return B.l_2(scope, owner, check as B.d_2, factory)
            }
            // check is called once per invoke, and its numeric result is truncated to Int.
            2 -> return D.y_2(
                (item as State<*>).value as Function3<Any?, Any?, Any?, Any?>,
                (arg as State<*>).value as Function1<Any?, Any?>,
                ((check as Function0<Any?>).invoke() as Number).toInt(),
            )
            3 -> {
                val requester = item as E.j_2
                val coordinates = E.j_2.A0(requester, arg as LayoutCoordinates, check as Function0<Any?>)
                if (coordinates != null) {
                    val node = requester.b0 as x.n_2
                    // A j0 of 0L throws, since that value is taken to mean the parents are not
                    // placed yet.
                    if (node.j0 == 0L) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    return coordinates.h(node.E0(node.j0, coordinates) xor (Long.MIN_VALUE or 0x80000000L))
                }
                // Null is returned when A0 finds no coordinates.
                return null
            }
            5 -> {
                val sheetState = item as Q.a2_2
                // true is returned either way; the coroutine is launched only when the check
                // against Expanded yields true.
                if (sheetState.c.d.b(SheetValue.Expanded) as Boolean) {
                    (arg as CoroutineScope).launch(block = Q.k1_2(check as Q.a2_2, null))
                }
                return true
            }
            else -> return this.collectCertificates()
        }
        return Unit
    }
}
