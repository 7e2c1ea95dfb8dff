/*
 * Renders the status studio for a StudioState: a spinner while extracting, the error on failure,
 * and the tweet card once extracted. StudioCard keeps the chosen style and lets a row of icon
 * buttons change it. It records the card's root bounds into an ActionHandler bound to the current
 * view. The save and share buttons pass that handler and the tweet to ExtractionLauncher.
 * loadAndSaveImage and shareImage both go through saveCard, which captures the handler's image and
 * writes it on the IO dispatcher, giving a URI or null; a null ends in a failure toast.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import actions.ActionHandler
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.extractor2.TweetResult
import app.ui.compose2.ExtractedResult
import app.ui.compose2.ExtractionLauncher
import app.ui.compose2.FailedResult
import app.ui.compose2.StudioSlots
import app.ui.compose2.ImageSaveUriCoroutine
import app.ui.compose2.StudioState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.evbeno.vimdown.R

/** Whether the scope's work may still publish results. */
fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

/**
 * The status studio's body for its state: progress while the status is extracted, the error when
 * that failed, and, once extracted, the tweet card in the chosen style with save and share.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun stateContent(scope: ColumnScope, state: StudioState) {
    // with(scope) brings the ColumnScope receiver into reach, so the loading box can use
    // weight(1f), which exists only inside a column scope.
    with(scope) {
        // Any state other than the two result kinds, such as a pending extraction, shows the
        // spinner.
        when (state) {
            is ExtractedResult -> StudioCard(state.result)
            is FailedResult -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                (StudioSlots.StringResourceSlot9 as @Composable () -> Unit)()
                // A failure with no error or message shows an empty line under the slot's text.
                Text(state.error?.message.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
            else -> Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/** The card styles: the card as it is, then the styles the icons stand for. */
private const val STYLE_PLAIN = 0
private const val STYLE_BEAUTIFUL = 1
/**
 * Only the two skewed styles rotate the card; the subtitles-only one also drops the header and the
 * counters.
 */
private const val STYLE_SKEWED = 2
private const val STYLE_SKEWED_SUBTITLES_ONLY = 3

@Suppress("UNCHECKED_CAST")
@Composable
private fun StudioCard(tweet: TweetResult) {
    // The style lives only as long as this composition and starts plain.
    var style by remember { mutableIntStateOf(STYLE_PLAIN) }
    // One handler per card; its view is set again on every recomposition, so it holds the current
    // host view.
    val handler = remember { ActionHandler() }
    handler.view = LocalView.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Buttons appear in list order, so plain is the last button even though its value is
            // 0.
            val icons = listOf(
                STYLE_BEAUTIFUL to StudioSlots.DrawableSlot6,
                STYLE_SKEWED to StudioSlots.DrawableSlot8,
                STYLE_SKEWED_SUBTITLES_ONLY to StudioSlots.DrawableSlot7,
                STYLE_PLAIN to StudioSlots.ContentSlot20,
            )
            for ((value, icon) in icons) {
                IconButton(onClick = { style = value }) { (icon as @Composable () -> Unit)() }
            }
        }
        Spacer(Modifier.size(12.dp))
        // The bounds are refreshed on every layout, so after a style change or a scroll the
        // handler holds the box's current area, backdrop included.
        Box(Modifier.fillMaxWidth().onGloballyPositioned { handler.bounds = it.boundsInRoot() }) {
            StyledCard(tweet, style)
        }
        Spacer(Modifier.size(16.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)) {
            // Save passes mode 0 and share passes mode 1; both get the scope remembered here,
            // which is cancelled when the card leaves composition.
            Button(onClick = { ExtractionLauncher(scope, context, handler, tweet, 0).invoke() }) { Text(stringResource(R.string.studio_save)) }
            Button(onClick = { ExtractionLauncher(scope, context, handler, tweet, 1).invoke() }) { Text(stringResource(R.string.studio_share)) }
        }
    }
}

@Composable
private fun StyledCard(tweet: TweetResult, style: Int) {
    val backdrop = when (style) {
        // Plain keeps the same modifier chain with a transparent gradient; with zero padding, the
        // card fills the box.
        STYLE_PLAIN -> Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
        else -> Brush.linearGradient(listOf(Color(0xFF6A5AE0), Color(0xFF1E9BF0)))
    }
    // The skewed styles tilt the card by -3 degrees; rotate is a draw-time transform, so the
    // layout bounds stay unrotated.
    val angle = if (style == STYLE_SKEWED || style == STYLE_SKEWED_SUBTITLES_ONLY) -3f else 0f
    Box(Modifier.fillMaxWidth().background(backdrop).padding(if (style == STYLE_PLAIN) 0.dp else 24.dp)) {
        // Only STYLE_BEAUTIFUL gets 20 dp corners; every other style, plain included, uses 8 dp.
        Card(Modifier.fillMaxWidth().rotate(angle), shape = RoundedCornerShape(if (style == STYLE_BEAUTIFUL) 20.dp else 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                // A quoted tweet is drawn above the main one in the small variant, with the same
                // subtitles-only flag.
                tweet.quoted?.let {
                    Tweet(it, subtitlesOnly = style == STYLE_SKEWED_SUBTITLES_ONLY, small = true)
                    Spacer(Modifier.size(12.dp))
                }
                Tweet(tweet, subtitlesOnly = style == STYLE_SKEWED_SUBTITLES_ONLY, small = false)
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun Tweet(tweet: TweetResult, subtitlesOnly: Boolean, small: Boolean) {
    // subtitlesOnly drops the avatar row; small shrinks the avatar from 40 to 28 dp and the title
    // to bodyMedium.
    if (!subtitlesOnly) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GlideImage(tweet.avatarUrl, null, Modifier.size(if (small) 28.dp else 40.dp).clip(CircleShape))
            Spacer(Modifier.width(8.dp))
            Column {
                Text(tweet.userName, fontWeight = FontWeight.Bold)
                // publishedAt is read as epoch milliseconds and formatted in the device's default
                // locale and time zone.
                Text(DateFormat.getDateTimeInstance().format(Date(tweet.publishedAt)), style = MaterialTheme.typography.bodySmall)
            }
        }
        Spacer(Modifier.size(8.dp))
    }
    Text(tweet.title, style = if (small) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge)
    // The counters appear only for the main tweet in a style that keeps headers, so a quoted tweet
    // never shows them.
    if (!subtitlesOnly && !small) {
        Spacer(Modifier.size(8.dp))
        Text(
            "♥ ${tweet.likes}   ↩ ${tweet.replies}   ⟳ ${tweet.retweets}   🔖 ${tweet.bookmarks}   👁 ${tweet.views}",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Saves the card the handler shows as a PNG; tells the user where it went. */
suspend fun Context.loadAndSaveImage(handler: ActionHandler, data: TweetResult) {
    // A null from saveCard covers both a failed capture and a failed write; either one gives the
    // failure toast.
    val uri = saveCard(handler, data)
    showToast(if (uri != null) R.string.studio_saved else R.string.app_failure)
}

/** Saves the card the handler shows and offers it to the apps that take a picture. */
suspend fun Context.shareImage(handler: ActionHandler, data: TweetResult) {
    val uri = saveCard(handler, data)
    if (uri == null) {
        showToast(R.string.app_failure)
        return
    }
    // The read-permission flag lets the receiving app open the saved URI.
    val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val chooser = Intent.createChooser(send, null)
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
    // startActivity throws.
    if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(chooser)
}

/** The card drawn into a bitmap, then written off the main thread (ImageSaveUriCoroutine); its URI. */
@Suppress("UNCHECKED_CAST")
private suspend fun Context.saveCard(handler: ActionHandler, data: TweetResult): Uri? {
    // When the capture yields nothing, nothing is written and the caller gets null.
    val image = handler.capture() ?: return null
    // The Context receiver is kept in a local because, inside the withContext block, this is the
    // CoroutineScope.
    val context = this
    return withContext(Dispatchers.IO) {
        (ImageSaveUriCoroutine(context, image, data, null) as suspend CoroutineScope.() -> Any?)(this) as Uri?
    }
}
