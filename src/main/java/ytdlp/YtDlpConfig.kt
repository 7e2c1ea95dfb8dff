package ytdlp

import app.ytdlp.PythonSources
import app.ytdlp.SourceProvider
import app.ytdlp.Tweet
import Y6.JsonField

/**
 * The remote config value "youtube_dlp":
 * {"yt_dlp": {"address", "md5"}, "python": {"arm64": {"address", "md5"}, "arm32": {...}}}.
 */
class YtDlpConfig(
    @JsonField("yt_dlp") private val ytDlp: Tweet = Tweet(),
    private val python: PythonSources = PythonSources(),
) : SourceProvider {
    override fun ytDlp(): Tweet = ytDlp

    override fun python(): PythonSources = python

    companion object {
        /** Used when the remote value is empty: no sources, so nothing is installed. */
        val defaultConfig: Lazy<YtDlpConfig> = lazy { YtDlpConfig() }
    }
}
