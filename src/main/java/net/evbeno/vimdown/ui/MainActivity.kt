/*
 * Hosts the main screen. onCreate installs composable content built around ActivityContent, and
 * mainScreen draws a scaffold whose bottom bar lists four tabs. The chosen tab lives in one
 * mutable int state: selectTab writes it and mainScreen reads it, so a write changes the body
 * shown on the next recomposition. Each navigation item's click runs a TabSelectAction built from
 * the activity and that item's index. homeTab feeds a paged flow from ViewModelHolder into a lazy
 * column.
 */
package net.evbeno.vimdown.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.feed.ui.LazyListContentBuilder
import app.feed.ui.ViewModelHolder
import app.media3.TaskListViewModel
import app.screens.TaskList
import app.ui.compose2.ActivityContent
import app.ui.compose2.LoggingActivity
import app.ui.compose2.TabSelectAction
import app.ui3.ToolbarContent
import app.util2.CommonUtils
import kotlinx.coroutines.flow.Flow
import net.evbeno.vimdown.R

/**
 * The main screen: four tabs (home, downloads, search, settings) chosen with [selectTab]. Link
 * panels open over it as fragments in the content view.
 */
class MainActivity : LoggingActivity() {
    /** The tab shown; the content reads it, so a change recomposes the screen. */
    val selectedTab = mutableIntStateOf(DEFAULT_TAB_INDEX)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is a composable lambda instance with a fixed key and tracking on, wrapping
        // ActivityContent. The cast only retypes it for setContent, whose parent composition
        // argument is null here.
        @Suppress("UNCHECKED_CAST")
        setContent(null, composableLambdaInstance(-1532541337, true, ActivityContent(this, 1)) as @Composable () -> Unit)
    }

    /** The newest intent is the one the foreground checks read (the clipboard check reads its referrer). */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getIntent calls return it rather than the one that
        // first started the activity.
        setIntent(intent)
    }

    fun selectTab(index: Int) {
        // Writing the state invalidates scopes that read intValue, such as mainScreen. An index
        // outside 0..3 marks no navigation item selected and leaves the content box empty, because
        // the when has no else branch.
        selectedTab.intValue = index
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * TAB_LABELS and TAB_ICONS are parallel: entry i of each belongs to tab i, matching the
         * order of mainScreen's when. Adding a tab means extending all three together.
         */
        private val TAB_LABELS = intArrayOf(R.string.main_tab_home, R.string.main_tab_downloads, R.string.main_tab_search, R.string.main_tab_settings)
        private val TAB_ICONS = listOf(Icons.Filled.Home, Icons.Filled.List, Icons.Filled.Search, Icons.Filled.Settings)

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun mainScreen(activity: MainActivity) {
            // Reading intValue inside the composable subscribes this scope, so a later selectTab
            // recomposes it.
            val tab = activity.selectedTab.intValue
            Scaffold(
                topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) },
                bottomBar = {
                    NavigationBar {
                        // The loop runs over TAB_LABELS' indices but also indexes TAB_ICONS, so
                        // the icon list must be at least as long.
                        for (index in TAB_LABELS.indices) {
                            @Suppress("UNCHECKED_CAST")
                            NavigationBarItem(
                                selected = tab == index,
                                onClick = TabSelectAction(activity, index) as () -> Unit,
                                icon = { Icon(TAB_ICONS[index], contentDescription = null) },
                                label = { Text(stringResource(TAB_LABELS[index])) },
                            )
                        }
                    }
                },
            ) { padding ->
                Box(Modifier.padding(padding).fillMaxSize()) {
                    // Only the chosen tab's body is composed. Switching tabs drops the others'
                    // remembered state from the composition.
                    when (tab) {
                        0 -> homeTab()
                        1 -> TaskList(viewModel<TaskListViewModel>())
                        // The current composer is wrapped and passed with a changed mask of 0,
                        // because the search screen takes its composer as a plain argument.
                        2 -> CommonUtils.renderSearchScreen(T.s_2.wrap(currentComposer) as T.o_2, 0)
                        3 -> Column(Modifier.fillMaxSize()) { ToolbarContent() }
                    }
                }
            }
        }

        /** The trending feed (ViewModelHolder's pages), a card per stream, then the list's end. */
        @Suppress("UNCHECKED_CAST")
        @Composable
        private fun homeTab() {
            val feed = viewModel<ViewModelHolder>()
            // The holder's state value is cast to a flow of paging data. collectAsLazyPagingItems
            // collects it while this composition lives and hands the pages to
            // LazyListContentBuilder.
            val items = (feed.viewModelState.value as Flow<PagingData<Any>>).collectAsLazyPagingItems()
            LazyColumn(Modifier.fillMaxSize(), content = LazyListContentBuilder(items, 1) as LazyListScope.() -> Unit)
        }
    }
}
