/*
 * Shows a label-based piece of UI chosen by kind: kind 0 shows the vd_downloader_empty_desc string
 * formatted with the label, kind 1 shows a site icon for matching site names, and any other kind
 * shows the label as plain text.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.evbeno.vimdown.R
import app.transform.PainterImage
import app.extractor.VideoDetails

public final class ContentLambda(
    private val label: String,
    private val kind: Int
) {
     @Composable
     public operator fun invoke(): Unit {
            if (kind == 0) {
                Text(stringResource(R.string.vd_downloader_empty_desc, label))
            } else {
                // Any kind other than 0 and 1 shows the raw label and returns before the icon
                // checks.
                if (kind != 1) {
                    Text(label)
                    return
                }
                // Both icons get 24 dp of padding on every side.
                val modifier = Modifier
                // Site icon for the known sources, nothing for others
                if (label == VideoDetails.SITE_NAME) {
                    PainterImage(painterResource(R.drawable.ic_youtube), modifier.padding(24.dp))
                } else if (label == "TikTok") {
                    PainterImage(painterResource(R.drawable.ic_tiktok), modifier.padding(24.dp))
                }
            }
    }
}
