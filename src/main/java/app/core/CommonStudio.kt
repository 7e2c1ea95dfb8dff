/*
 * Shows a panel pinned to the bottom of the screen with a status link and two buttons, inside the
 * app theme. One button only calls onClose. The other starts the status studio activity with the
 * link in the "key.url" extra and then calls onClose. Closing the panel is left to whatever the
 * caller's onClose does.
 */
@file:JvmName("Common")
@file:JvmMultifileClass

package app.core

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.Content as AppTheme
import net.evbeno.vimdown.R

/**
 * The panel for a status link (ChannelFragment): the link, and the button that opens the status
 * studio for it ("key.url"); either button closes the panel.
 */
@Composable
fun linkButton(url: String?, onClose: () -> Any? = {}) {
    // The context is read here, during composition, because the click handler runs outside
    // composition and cannot read composition locals.
    val context = LocalContext.current
    AppTheme {
        // Filling the whole screen and aligning to bottom-centre is what keeps the surface at the
        // bottom edge.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Surface(Modifier.fillMaxWidth(), tonalElevation = 3.dp, shadowElevation = 6.dp) {
                Column(Modifier.padding(16.dp)) {
                    // A null url shows as empty text, and a long link is cut to two lines with an
                    // ellipsis.
                    Text(url.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                    Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                        TextButton(onClick = { onClose() }) { Text(stringResource(R.string.panel_close)) }
                        // The activity is named by a class string, so the name must match the
                        // declared activity. onClose runs only after startActivity returns.
                        Button(onClick = {
                            context.startActivity(
                                Intent().setClassName(context, "net.evbeno.vimdown.ui.StatusStudioActivity").putExtra("key.url", url)
                            )
                            onClose()
                        }) { Text(stringResource(R.string.studio_open)) }
                    }
                }
            }
        }
    }
}
