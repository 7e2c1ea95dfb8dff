/*
 * Asks YtDlpManager to check its extractor for this URI's string.
 */
package youtubedl

import app.ytdlp.YtDlpManager
import java.net.URI

class DlpJsonFetcher(private val uri: URI) {

	suspend operator fun invoke() = YtDlpManager.checkExtractor(uri.toString())

}
