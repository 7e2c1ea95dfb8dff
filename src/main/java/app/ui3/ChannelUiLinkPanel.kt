/*
 * Shows a bottom panel for a shared link and turns a chosen format into a download. LinkPanel runs
 * the extractor once per ExtractionViewModel, and the model's state picks the body drawn:
 * progress, failure, or PostItem. PostItem lists each media item with one row per format, and
 * formatTask makes each format an unstarted DownloadInfo. Tapping a row opens FormatSheet; its
 * confirm sends the task through ActionLambda with a DialogState, and PostItem dismisses once that
 * state reports done. Each panel body sits inside PanelFrame, which supplies the theme, the scrim,
 * Back handling and the Close button.
 */
@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import android.webkit.MimeTypeMap
import app.download.core.DownloadManager
import app.flow.ActionLambda
import app.ui.SheetContentLambda
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import download.DownloadInfo
import state.DialogState
import w7.c_2
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.errors.UnsupportedUrlException
import app.extractor.Extractor
import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.media3.ExtractedState
import app.media3.ExtractingState
import app.ui.compose2.ExtractReportLambda
import app.media3.ExtractionViewModel
import app.media3.FailedState
import app.media3.NoneState
import app.ui.theme.Content as AppTheme
import java.net.URI
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.evbeno.vimdown.R

/**
 * The link panel: runs the extractor on the link once (the state lives in the host's
 * [ExtractionViewModel], so it outlives a configuration change) and shows the stage: progress,
 * the post with its formats, or the failure.
 */
@Composable
fun LinkPanel(url: String, extractor: Extractor, onDismiss: () -> Unit) {
    val model: ExtractionViewModel = viewModel()
    LaunchedEffect(url) {
        // Extraction starts only from NoneState, so an effect that runs again, for example after a
        // configuration change, does not call the extractor a second time.
        if (model.state.value !is NoneState) return@LaunchedEffect
        val start = ExtractingState(url)
        // Published before the coroutine so the progress body shows at once; the same object is
        // later the start point for elapsedMillis.
        model.updateState(start)
        // The report kind is 0 here, then 1 for an ExtractedState or 2 for a FailedState below.
        f9.w("Extract", ExtractReportLambda(start, 0))
        // In the model's scope, so a configuration change does not stop it half-way.
        model.viewModelScope.launch {
            // Only the extractor call runs on Dispatchers.IO; the resulting state is built back on
            // the launching dispatcher.
            val next = try {
                // An extractor that finds nothing fails the link as unsupported.
                val post = withContext(Dispatchers.IO) { extractor.extract(URI(url)) } ?: throw UnsupportedUrlException(url)
                ExtractedState(url, post, ExtractionViewModel.elapsedMillis(model, start))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled scope ends the coroutine instead of
                // recording a FailedState.
                throw e
            } catch (e: Throwable) {
                // Every other Throwable becomes a FailedState, including the
                // UnsupportedUrlException for a null post and a URISyntaxException from a
                // malformed url.
                FailedState(url, e, ExtractionViewModel.elapsedMillis(model, start))
            }
            model.updateState(next)
            f9.w("Extract", ExtractReportLambda(next, if (next is ExtractedState) 1 else 2))
        }
    }
    // Any state besides extracted or failed, NoneState included, shows the progress body.
    when (val state = model.state.value) {
        is ExtractedState -> PostItem(state.result, onDismiss)
        is FailedState -> PanelFrame(onDismiss) {
            Text(stringResource(R.string.panel_failed), style = MaterialTheme.typography.titleMedium)
            // Two lines with an ellipsis keep a long url from stretching the panel.
            Text(url, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        else -> PanelFrame(onDismiss) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                CircularProgressIndicator(Modifier.size(24.dp))
                Text(stringResource(R.string.panel_extracting), style = MaterialTheme.typography.titleMedium)
            }
            Text(url, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The panel for a link no extractor takes. */
@Composable
fun UnsupportedLinkPanel(url: String, onDismiss: () -> Unit) {
    PanelFrame(onDismiss) {
        Text(stringResource(R.string.error_unsupported_item_to_save), style = MaterialTheme.typography.titleMedium)
        Text(url, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A post found behind a link: who posted what, then each media item with its formats. A format
 * opens the format sheet on the media's formats (as download tasks); its confirm starts the chosen
 * one and closes the panel.
 */
@Composable
fun PostItem(post: Post, onDismiss: () -> Unit = {}) {
    // Remembered for this composition and handed to ActionLambda at confirm; the effect below
    // watches its isDone.
    val panel = remember { DialogState() }
    // The effect runs again each time isDone changes and calls onDismiss only once it has become
    // true.
    LaunchedEffect(panel.isDone) { if (panel.isDone) onDismiss() }
    // Non-null while the format sheet is open: it holds the formats of the tapped media, and
    // setting it to null closes the sheet.
    var sheetTasks by remember { mutableStateOf<List<DownloadInfo>?>(null) }
    // Shared with the sheet, which starts on the task whose row was tapped.
    val selection = remember { mutableStateOf<Any?>(null) }
    PanelFrame(onDismiss) {
        // The title falls back from text to description; if both are null or empty, no title line
        // is drawn.
        val title = post.text.orEmpty().ifEmpty { post.description.orEmpty() }
        if (title.isNotEmpty()) {
            Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        // Null or empty parts are dropped before joining, so one missing part leaves no stray
        // separator, and with both missing the line is empty.
        Text(listOf(post.userName, post.site).filter { !it.isNullOrEmpty() }.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        for (media in post.media.orEmpty()) {
            HorizontalDivider()
            // Built once per media object, not on every recomposition.
            val tasks = remember(media) { media.formats.orEmpty().map { formatTask(post, media, it) } }
            ShowResults(media, tasks) { task ->
                selection.value = task
                sheetTasks = tasks
            }
        }
    }
    // The sheet is composed only while sheetTasks is non-null.
    sheetTasks?.let { tasks ->
        FormatSheet(tasks, selection, onDismiss = { sheetTasks = null }) { task ->
            sheetTasks = null
            // The sheet is cleared before the action runs; the start callback casts what it
            // receives to DownloadInfo.
            ActionLambda(panel, { chosen: Any? -> DownloadManager.INSTANCE.start(chosen as DownloadInfo) }, task, 9).invoke()
        }
    }
}

/** One media item: its cover and duration when known, then its formats (download tasks), one row each; a tap hands the task to onAction. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ShowResults(navigator: Media, items: List<*>, onAction: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        val cover = navigator.coverUrl
        // Divided by 1000 before formatting; a zero or negative duration shows none.
        val duration = if (navigator.duration > 0) durationText(navigator.duration / 1000) else null
        // The row is drawn only for a non-empty cover url or a positive duration.
        if (!cover.isNullOrEmpty() || duration != null) {
            Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (!cover.isNullOrEmpty()) {
                    // Fixed at 120 by 68 dp and cropped to fill, whatever the image's own aspect.
                    GlideImage(cover, null, Modifier.size(width = 120.dp, height = 68.dp), contentScale = ContentScale.Crop)
                }
                if (duration != null) {
                    Text(duration, style = MaterialTheme.typography.labelLarge)
                }
            }
        }
        for (item in items) {
            // Each item must be a DownloadInfo; anything else fails this cast during composition.
            val task = item as DownloadInfo
            // Clickable comes before padding, so the 12 dp band is part of the full-width touch
            // area.
            Text(
                c_2.formatTitle(task),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth().clickable { onAction(task) }.padding(vertical = 12.dp),
            )
        }
    }
}

/** The format sheet (SheetContentLambda's format picker) over the panel; a confirm hands the selection to onConfirm. */
@Composable
private fun FormatSheet(tasks: List<DownloadInfo>, selection: MutableState<Any?>, onDismiss: () -> Unit, onConfirm: (Any?) -> Unit) {
    // Opens straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // Rebuilt only when tasks change, so selection, scope, sheetState and onConfirm are those
        // captured at the first composition for those tasks.
        val content = remember(tasks) { SheetContentLambda(tasks, selection, scope, sheetState, onConfirm) }
        // Called as a three-argument function with the sheet's ColumnScope, the current composer
        // and a changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?, Any?) -> Any?).invoke(this, currentComposer, 0)
    }
}

/**
 * A format as a download task through the manager's settings: the file named after the post, the
 * format's headers and what is known of it; not started.
 */
fun formatTask(post: Post, media: Media, format: Format): DownloadInfo {
    // Each format's fields are set on the manager's settings builder before build(); a null
    // bitrate becomes 0.
    val builder = DownloadManager.INSTANCE.settings
    builder.source = format.url
    builder.site = post.site
    builder.smId = post.smid
    builder.thumbnail = post.cover
    builder.mimeType = format.mimetype
    builder.width = format.width
    builder.height = format.height
    builder.codec = format.codec
    builder.quality = format.note
    builder.bitrate = format.bitrate ?: 0
    // putAll merges into the builder's headers, a duplicate key taking the format's value.
    builder.headers.putAll(format.headers)
    // The platform MIME table is tried first, else the text after the slash: unlisted
    // "video/x-foo" gives "x-foo", and a type without a slash gives the whole type.
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(format.mimetype) ?: format.mimetype.substringAfter('/')
    // The first non-blank of text, smid and site names the file; if all three are null or blank,
    // the !! throws NullPointerException.
    val title = listOf(post.text, post.smid, post.site).firstOrNull { !it.isNullOrBlank() }!!
    // A trailing copy of the extension is dropped, runs of characters illegal in file names or
    // whitespace become one underscore, and the result is cut to 80 characters: "My clip.mp4" with
    // mp4 becomes "My_clip".
    val name = (if (title.endsWith(".$extension", ignoreCase = true)) title.dropLast(extension.length + 1) else title).replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_").take(80)
    builder.filename = "$name.$extension"
    val task = builder.build()
    // A size the site gave is the stream's size until the sheet asks for it.
    if (format.size > 0) task.streams[0].size = format.size
    return task
}

/** The panel's frame: a sheet at the bottom over a dimmed screen; a tap outside, Back or Close dismisses it. */
@Composable
private fun PanelFrame(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Each frame applies the app theme itself, so the panel has its colours even when the caller
    // does not.
    AppTheme {
        // While the panel is composed, Back dismisses it instead of leaving the screen.
        BackHandler(onBack = onDismiss)
        // The dimmed full-screen box is clickable with no ripple, so a tap outside the sheet
        // dismisses.
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The empty click handler swallows taps inside the sheet so they never reach the scrim
            // and dismiss it.
            Surface(
                Modifier.fillMaxWidth().heightIn(max = 560.dp).clickable(remember { MutableInteractionSource() }, null) {},
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ) {
                // The sheet is capped at 560 dp and its column scrolls when the content is taller.
                Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    content()
                    TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                        Text(stringResource(R.string.panel_close))
                    }
                }
            }
        }
    }
}
