/*
 * Shows image files from the intent in a full-screen horizontal pager, starting at a requested
 * page. onCreate validates the extras and passes the paths and a clamped start index to Carousel.
 * Carousel copies the pager's current page into its own int state, which the share action reads,
 * and overlays a translucent top bar with back and share. Photo decodes each file once per path
 * and shows an error text when decoding fails.
 */
package net.evbeno.vimdown.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import app.flow.ActionLambda
import app.ui.compose2.LoggingActivity
import app.ui.theme.Content as AppTheme
import java.io.File
import net.evbeno.vimdown.R

/**
 * The downloaded photos, one page each ("key.paths", newest first), opened at "key.index": the
 * photo's name on top with back and share (the photo's path, ActionLambda 14).
 */
class PhotoCarouselActivity : LoggingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paths = intent.getStringArrayExtra("key.paths")
        // With no photos there is nothing to show.
        if (paths.isNullOrEmpty()) {
            finish()
            return
        }
        // An index outside the array falls back to the first page. With 3 paths, key.index 5 or -1
        // both open page 0, and a missing extra is already 0.
        val index = intent.getIntExtra("key.index", 0).let { if (it in paths.indices) it else 0 }
        setContent { AppTheme { Carousel(paths, index) } }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Carousel(paths: Array<String>, index: Int) {
        // The pager starts at the clamped index, and its page count comes from paths.size.
        val pagerState = rememberPagerState(index) { paths.size }
        // The page shown, as the share action reads it.
        val page = remember { mutableIntStateOf(index) }
        // The effect restarts whenever currentPage changes and copies it into page. The copy
        // happens after the composition that saw the new page.
        LaunchedEffect(pagerState.currentPage) { page.intValue = pagerState.currentPage }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // The pager is placed first in the Box so the top bar, drawn after it, sits over the
            // photos.
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { Photo(paths[it]) }
            // The title follows the pager's current page directly, while share reads the copied
            // state. The container colour is black with alpha 0x80, about half opaque, so the
            // photo shows through the bar.
            TopAppBar(
                title = { Text(File(paths[pagerState.currentPage]).name, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.player_back)) }
                },
                actions = {
                    IconButton(onClick = { ActionLambda(this@PhotoCarouselActivity, paths, page, 14).invoke() }) {
                        Icon(Icons.Filled.Share, stringResource(R.string.player_share))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0x80000000),
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                    actionIconContentColor = Color.White,
                ),
            )
        }
    }

    @Composable
    private fun Photo(path: String) {
        // Keyed on path, the decode runs once per path at the file's full size. decodeFile returns
        // null when the file cannot be read or decoded, and that null selects the error text
        // below.
        val bitmap = remember(path) { BitmapFactory.decodeFile(path) }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), File(path).name, Modifier.fillMaxSize())
            } else {
                Text(stringResource(R.string.player_error_file_missing), color = Color.White)
            }
        }
    }

    companion object {
        /** Read by the starter only to initialise this class. */
        @JvmField
        val marker = 0
    }
}
