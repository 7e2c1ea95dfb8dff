package w7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import app.extractor.links.LinkHandler
import app.stream.VideoItem
import app.transform.formatBytes
import app.transform.SearchField
import app.ui.compose2.CardContent
import app.ui.compose2.LaunchCoroutine
import app.ui.compose2.PlaylistSource
import app.ui3.BackButton
import app.ui3.LoadFailure
import app.ui3.pagedItems
import download.DownloadInfo
import f0.r_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import media.info.MediaEntry

/** An R8-merged static holder (kotlin.jvm.internal.Intrinsics, coroutine and app statics), as Java and Kotlin callers name it. */
object c_2 {
    /** checkNotNullParameter */
    @JvmStatic
    fun X(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    /** checkNotNullExpressionValue */
    @JvmStatic
    fun W(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** areEqual */
    @JvmStatic
    fun N(a: Any?, b: Any?): Boolean = a == b

    /** ensureActive */
    @JvmStatic
    fun f0(context: CoroutineContext) = context.ensureActive()

    /** A sheet's height: the given fraction of the room it has. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun y0(fraction: Float, composer: Composer): r_2 = r_2.of(Modifier.fillMaxHeight(fraction))

    /** A stream item as the video screen is opened with (the item itself; the screen reads what it needs). */
    @JvmStatic
    fun l1(item: VideoItem): Any? = item

    /** The files' size as another sort key (larger first in MediaComparator's last kind). */
    @JvmStatic
    fun m0(info: download.DownloadInfo): Comparable<Long> = info.totalSize

    /** checkNotNull */
    @JvmStatic
    fun U(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /**
     * The channel screen, for the channel as loaded so far (CardContent loads it): its header card,
     * then the items of the chosen tab page by page (PlaylistSource).
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun w(entry: MediaEntry) {
        Column(Modifier.fillMaxSize()) {
            TopAppBar(title = { Text(entry.name.orEmpty(), maxLines = 1) }, navigationIcon = { BackButton() })
            val tabs = entry.tags as List<LinkHandler>
            when {
                tabs.isNotEmpty() -> ChannelTabs(entry, tabs)
                entry.errors.isNotEmpty() -> LoadFailure(entry.errors.last(), null)
                else -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }

    /** The header card and the tabs' items (the tab row shows when there is more than one tab). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ChannelTabs(entry: MediaEntry, tabs: List<LinkHandler>) {
        var selected by remember(entry) { mutableIntStateOf(0) }
        val header = remember(entry) { CardContent(entry, 2) as @Composable () -> Unit }
        val scope = rememberCoroutineScope()
        val tab = tabs[selected.coerceIn(tabs.indices)]
        val items = remember(tab) {
            Pager(PagingConfig(20)) { PlaylistSource(tab) as PagingSource<Any, Any> }.flow.cachedIn(scope)
        }.collectAsLazyPagingItems()
        LazyColumn(Modifier.fillMaxSize()) {
            item { header() }
            if (tabs.size > 1) {
                item {
                    TabRow(selectedTabIndex = selected) {
                        tabs.forEachIndexed { index, link ->
                            Tab(selected = index == selected, onClick = { selected = index }, text = { Text(link.contentFilters.firstOrNull().orEmpty()) })
                        }
                    }
                }
            }
            pagedItems(items)
        }
    }

    /**
     * A format in the format sheet: what it is and its size (asked of the site with HEAD requests,
     * LaunchCoroutine), a tap selects it (the selected one is marked).
     */
    @JvmStatic
    @Composable
    fun a(info: DownloadInfo, selected: Boolean, onClick: () -> Any?) {
        val size = remember(info) { mutableLongStateOf(info.totalSize) }
        LaunchedEffect(info, LaunchCoroutine(info, size, null) as suspend CoroutineScope.() -> Unit)
        Row(
            Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = { onClick() })
            Column(Modifier.padding(start = 8.dp)) {
                Text(formatTitle(info), style = MaterialTheme.typography.bodyLarge)
                Text(
                    if (size.longValue > 0) info.filename + " · " + formatBytes(size.longValue) else info.filename,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                )
            }
        }
    }

    /** A format's title in the sheet, e.g. "MP4 · 1280×720" or "M4A · 128 kbps". */
    @JvmStatic
    fun formatTitle(info: DownloadInfo): String {
        val parts = ArrayList<String>()
        parts.add(info.mimeType.orEmpty().substringAfter('/').uppercase())
        if (info.width > 0 && info.height > 0) parts.add("${info.width}×${info.height}")
        if (!info.quality.isNullOrEmpty()) parts.add(info.quality)
        if (!info.codec.isNullOrEmpty()) parts.add(info.codec)
        if (info.bitrate > 0 && !info.isImage) parts.add("${info.bitrate / 1000} kbps")
        return parts.joinToString(" · ")
    }

    /** A size as text (formatBytes). */
    @JvmStatic
    fun z0(size: Long): String = formatBytes(size)

    /** A time (epoch millis) as local date and time text. */
    @JvmStatic
    fun A0(time: Long): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(time))

    /** A number with at least two digits (a clock field). */
    @JvmStatic
    fun m1(value: Long): String = String.format(java.util.Locale.ROOT, "%02d", value)

    /** The delay of a context: its dispatcher when it can schedule (kotlinx.coroutines.Delay), else the main one. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun n0(context: CoroutineContext): DelayRef =
        DelayRef(context[kotlin.coroutines.ContinuationInterceptor] as? kotlinx.coroutines.Delay ?: kotlinx.coroutines.Dispatchers.Main as kotlinx.coroutines.Delay)

    /** A context's delay as n0 gives it: w(time, block, context) runs the block after the time (invokeOnTimeout). */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    class DelayRef(private val delay: kotlinx.coroutines.Delay) {
        fun w(time: Long, block: Runnable, context: CoroutineContext): kotlinx.coroutines.DisposableHandle = delay.invokeOnTimeout(time, block, context)
    }

    /** invokeOnCompletion(onCancelling, handler) of a job (mask: bit 0 onCancelling, bit 1 invokeImmediately left at their defaults). */
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun B0(job: Any?, onCancelling: Boolean, handler: Any?, mask: Int): kotlinx.coroutines.DisposableHandle =
        (job as kotlinx.coroutines.Job).invokeOnCompletion(if (mask and 1 != 0) false else onCancelling, true, handler as (Throwable?) -> Unit)

    /** addSuppressed */
    @JvmStatic
    fun L(error: Throwable, other: Throwable) = error.addSuppressed(other)

    /** mapCapacity: a hash table's capacity for that many entries. */
    @JvmStatic
    fun H0(size: Int): Int = if (size < 3) size + 1 else if (size < 1 shl 30) (size / 0.75f + 1f).toInt() else Int.MAX_VALUE

    /**
     * The search bar (the search tab's): a query not blank is searched for (onSearch) when the
     * keyboard's search key is hit. Mask bit 0: no query shown at first; the flag (bit 1, false in
     * the only caller) is taken as it comes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun l(query: String?, flag: Boolean, onSearch: Any?, composer: Composer, changed: Int, defaults: Int) {
        val initial = if (defaults and 1 != 0) "" else query.orEmpty()
        val field: @Composable () -> Unit = { SearchField(initial) { (onSearch as (Any?) -> Any?)(it) } }
        (field as (Composer, Int) -> Unit)(T.s_2.unwrap(composer), 0)
    }
}
