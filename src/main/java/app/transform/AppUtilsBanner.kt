@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.transform

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.config.AppSettings
import app.ui.SheetContentLambda
import app.upgrade.SelfUpgradeConfig
import app.util.CoroutineLauncher
import download.DownloadInfo

/**
 * The upgrade dialog for a downloaded upgrade: the card with the installed and new versions, the
 * features and the options (SheetContentLambda variant 0 in a rounded card, as ScreenContentLambda
 * mode 0 lays it out). Each time it is shown counts towards the config's max_show_times (the
 * banner check compares the two; a new config starts the count again).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TaskDialog(config: SelfUpgradeConfig, download: DownloadInfo, onDismiss: () -> Any?) {
    val context = LocalContext.current
    // the card's install outlives the dialog it closes, so it runs in the app's scope
    val scope = CoroutineLauncher.scope
    LaunchedEffect(config) {
        AppSettings.setAppUpdateDialogShownTimes(AppSettings.getAppUpdateDialogShownTimes() + 1)
    }
    val card = remember(config, download, onDismiss) {
        SheetContentLambda(context, config, onDismiss, scope, download) as @Composable ColumnScope.() -> Unit
    }
    Dialog(onDismissRequest = { onDismiss() }) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16)) { card() }
    }
}
