package u

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import app.upgrade.UpgradeManager
import download.DownloadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An R8-merged group of the sheets' click lambdas (scope, a, b, c, kind). Kind 7, the upgrade
 * card's install: the card's callback runs and the downloaded APK (b) is installed. Kind 11, the
 * format sheet's confirm: the sheet (a) hides, then the confirm callback (b) gets the selection (c).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class S_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : J7.a_2 {
    override fun c(): Any? = when (kind) {
        7 -> {
            (c as Function0<*>).invoke()
            val context = a as Context
            val apk = b as DownloadInfo
            scope.launch { UpgradeManager.installApk(context, apk.filepath) }
        }
        else -> scope.launch {
            (a as SheetState).hide()
            (b as Function1<Any?, *>).invoke((c as State<*>).value)
        }
    }
}
