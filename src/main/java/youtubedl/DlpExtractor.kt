package youtubedl

import app.extractor.Extractor
import app.extractor.Post
import kotlinx.coroutines.runBlocking
import java.net.URI

/**
 * The router's DLP stage (Router.fallback): yt-dlp tells whether it knows a link
 * (DlpJsonFetcher) and turns it into a Post (DlpInfoLoader).
 */
class DlpExtractor : Extractor {
    override fun matches(uri: URI): Boolean = runBlocking { DlpJsonFetcher(uri)() }

    override fun extract(uri: URI): Post? = runBlocking { DlpInfoLoader(uri)() }
}
