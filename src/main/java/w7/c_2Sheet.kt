@file:JvmName("c_2")
@file:JvmMultifileClass

package w7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import app.flow.ActionLambda
import app.transform.formatBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import download.DownloadInfo

/**
 * A format in the format sheet: what it is and its size (asked of the site with HEAD requests,
 * ActionLambda 11, when not known), a tap selects it (the selected one is marked).
 */
@Composable
fun a(info: DownloadInfo, selected: Boolean, onClick: () -> Any?) {
    val size = remember(info) { mutableLongStateOf(info.totalSize) }
    LaunchedEffect(info) {
        if (size.longValue <= 0) withContext(Dispatchers.IO) { ActionLambda(info, this, size, 11).invoke() }
    }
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
fun formatTitle(info: DownloadInfo): String {
    val parts = ArrayList<String>()
    parts.add(info.mimeType.orEmpty().substringAfter('/').uppercase())
    if (info.width > 0 && info.height > 0) parts.add("${info.width}×${info.height}")
    if (!info.quality.isNullOrEmpty()) parts.add(info.quality)
    if (info.bitrate > 0 && !info.isImage) parts.add("${info.bitrate / 1000} kbps")
    return parts.joinToString(" · ")
}
