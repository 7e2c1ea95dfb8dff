/*
 * Reads the yt-dlp setup from the remote config key "youtube_dlp" and passes it to
 * YtDlpManager.setUp. An unparseable value falls back to the default, while any exception is
 * logged and setup is skipped.
 */
package youtubedl

import android.content.Context
import app.config.RemoteConfigHelper
import app.crashlog.CrashlyticsLogger
import app.download.core.DownloadManagerProxy
import I8.ConfigRegistry
import app.crashreport.ExceptionRecorder
import ytdlp.YtDlpConfig
import app.ytdlp.YtDlpManager
import service.ServiceRegistry

class DlpConfigLoader(private val context: Context){

	suspend operator fun invoke() {
		val config = runCatching {
			val defaultConfig = YtDlpConfig.defaultConfig.value
			val text = RemoteConfigHelper.firebaseConfig.getString("youtube_dlp")
			// A null result from load means the default config is used.
			ConfigRegistry.load(YtDlpConfig::class.java, text) ?: defaultConfig
		}.getOrElse {
			CrashlyticsLogger.logException(it)
			null
		}
		if (config == null) {
			CrashlyticsLogger.logException(IllegalStateException("config is null"))
			return
		}
		YtDlpManager.setUp(context, config, ServiceRegistry.instance)
	}

}
