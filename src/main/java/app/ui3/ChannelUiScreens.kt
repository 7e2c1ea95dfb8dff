@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.config.AppSettings
import app.function.ZeroArgFunction
import app.ui.compose2.ChannelComposables
import app.ui.compose2.ClearDataClickListener
import dao.SearchDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.evbeno.vimdown.R
import net.evbeno.vimdown.search.SearchDatabase

/*
 * The settings screen. Its pieces are the lambdas of its R8 holder (ChannelComposables): the top
 * bar with its title, the body (the list in a padded column), and each item's icon and title.
 */

/** The settings screen (the holder's first lambda calls it under this name). */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderPlaceholder() {
    Scaffold(
        topBar = ChannelComposables.channelAboutLambda as @Composable () -> Unit,
        content = ChannelComposables.channelShareLambda as @Composable (PaddingValues) -> Unit,
    )
}

/** The settings list: download folder, the toggles, clear history, clear cache, version. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.ToolbarContent() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keepHistory = remember { SettingState(AppSettings.isKeepSearchHistory()) { AppSettings.setKeepSearchHistory(it) } }
    val showTip = remember { SettingState(!AppSettings.isSearchVideoTipShown()) { AppSettings.setSearchVideoTipShown(!it) } }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingItem(ChannelComposables.channelFilterLambda, ChannelComposables.channelSortLambda as @Composable ColumnScope.() -> Unit)
        SettingItem(ChannelComposables.channelEmptyLambda, ChannelComposables.channelRetryLambda as @Composable ColumnScope.() -> Unit,
            onClick = { keepHistory.value = !keepHistory.value }) { SettingSwitch(keepHistory) }
        SettingItem(ChannelComposables.channelErrorLambda, ChannelComposables.channelLoadingLambda as @Composable ColumnScope.() -> Unit,
            onClick = { showTip.value = !showTip.value }) { SettingSwitch(showTip) }
        SettingItem(ChannelComposables.channelMenuLambda, ChannelComposables.channelDialogLambda as @Composable ColumnScope.() -> Unit,
            onClick = { showClearHistoryDialog(context, scope, searchDao(context)) {} })
        SettingItem(ChannelComposables.channelSheetLambda, ChannelComposables.channelBannerLambda as @Composable ColumnScope.() -> Unit,
            onClick = { scope.launch { clearCache(context) } })
        SettingItem(ChannelComposables.channelFooterLambda, ChannelComposables.channelListLambda as @Composable ColumnScope.() -> Unit)
    }
}

/** One settings row: its icon, its title lines, and what it holds at its end (a switch). */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingItem(
    icon: Any,
    title: @Composable ColumnScope.() -> Unit,
    onClick: (() -> Unit)? = null,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(clickable.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) { (icon as @Composable () -> Unit)() }
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) { title() }
        trailing()
    }
}

/** A settings toggle's switch, at the size the settings rows use. */
@Composable
fun SettingSwitch(state: MutableState<Boolean>) {
    Switch(checked = state.value, onCheckedChange = { state.value = it }, modifier = Modifier.scale(0.7f))
}

/** A toggle's state: it starts from the stored setting and stores every change. */
class SettingState(initial: Boolean, private val store: (Boolean) -> Unit) : MutableState<Boolean> {
    private val state = mutableStateOf(initial)

    override var value: Boolean
        get() = state.value
        set(value) {
            state.value = value
            store(value)
        }

    override fun component1(): Boolean = value

    override fun component2(): (Boolean) -> Unit = { value = it }
}

/** The search history's DAO (the database opened once, as the search coroutines open it). */
fun searchDao(context: Context): SearchDao {
    val database = SearchDatabase.instance ?: androidx.room.Room.databaseBuilder(
        context.applicationContext, SearchDatabase::class.java, "search.db",
    ).build().also { SearchDatabase.instance = it }
    return database.searchDao()
}

/** Asks before clearing the search history; on OK the history is cleared, then onCleared runs. */
fun showClearHistoryDialog(context: Context, scope: CoroutineScope, dao: SearchDao, onCleared: () -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(R.string.settings_clear_history_confirm)
        .setPositiveButton(R.string.ok, ClearDataClickListener(scope, ZeroArgFunction { onCleared() }, dao))
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/** Deletes the app's cached files (downloaded images and pages), then says so. */
suspend fun clearCache(context: Context) {
    withContext(Dispatchers.IO) { context.cacheDir.listFiles()?.forEach { it.deleteRecursively() } }
    Toast.makeText(context, R.string.settings_cache_cleared, Toast.LENGTH_SHORT).show()
}
