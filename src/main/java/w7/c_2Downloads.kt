@file:JvmName("c_2")
@file:JvmMultifileClass

package w7

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import f0.r_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/*
 * An R8-merged static holder (kotlin.jvm.internal.Intrinsics and app statics): the downloads part.
 */

/** checkNotNullParameter */
fun X(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

/** checkNotNullExpressionValue */
fun W(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

/** areEqual */
fun N(a: Any?, b: Any?): Boolean = a == b

/** ensureActive */
fun f0(context: CoroutineContext) = context.ensureActive()

/** A sheet's height: the given fraction of the room it has. */
@Suppress("UNUSED_PARAMETER")
fun y0(fraction: Float, composer: Composer): r_2 = r_2.of(Modifier.fillMaxHeight(fraction))

/** A stream item as the video screen is opened with (the item itself; the screen reads what it needs). */
fun l1(item: N9.h_2): Any? = item

/** The files' size as another sort key (larger first in MediaComparator's last kind). */
fun m0(info: download.DownloadInfo): Comparable<Long> = info.totalSize
