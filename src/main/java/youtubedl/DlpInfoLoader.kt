/*
 * Runs yt-dlp info extraction on a URI and maps the JSON to a Post holding at most one Media.
 * Formats that lack codecs, use other protocols or fail isValid are dropped, and null is returned
 * when required fields are missing.
 */
package youtubedl

import app.extractor.Format
import app.extractor.Media
import app.extractor.Post
import app.ui3.extractPathSegment
import app.ui3.substringAfterLastDot
import app.time.DateParser
import app.mime.MimeTypes
import app.ytdlp.YtDlpManager
import org.json.JSONObject
import java.net.URI
import java.net.URLConnection
import java.util.Date

class DlpInfoLoader(private val uri: URI) {

	suspend operator fun invoke(): Post? {
		val info = YtDlpManager.fetchInfoJson(uri.toString())
		val media = mutableListOf<Media>()
		val host = uri.host
		val url = uri.toString()
		val id = info.optString("id")
		val name = info.optString("title")
		val caption = info.optString("description")
		// The timestamp is in seconds and becomes milliseconds; a missing one gives 0, which is
		// later replaced by the current time.
		var date = info.optInt("timestamp") * 1000L
		var uploaderId = uploaderId(info)
		var uploaderName = info.optString("uploader").nullIfEmpty().orEmpty()

		val finalFormats = mutableListOf<Format>()

		val thumbnails = info.optJSONArray("thumbnails")
		var thumbnail: String? = null
		if (thumbnails != null) {
			// Walks from the last entry: a preference above -3 replaces the pick and goes on,
			// -3 is taken at once, a lower one is taken only when nothing was picked yet
			for (i in thumbnails.length() - 1 downTo 0) {
				val obj = thumbnails.getJSONObject(i)
				// A missing preference counts as -100, so if the last entry has none, it is taken
				// at once and the loop stops.
				val pref = obj.optInt("preference", -100)
				if (pref > -3) {
					thumbnail = obj.optString("url")
					continue
				}
				if (pref < -3 && thumbnail != null) {
					break
				}
				thumbnail = obj.optString("url")
				break
			}
		}
		thumbnail = thumbnail.nullIfEmpty()

		val duration = info.optInt("duration") * 1000L
		val f = info.getJSONArray("formats")
		val dlpFormats = mutableListOf<Format>()
		for (i in 0 until f.length()) {
			val json = f.getJSONObject(i)

			// When the codec key is absent, the matching ext field is checked instead; formats
			// with neither audio nor video are skipped.
			val acodec = json.optString("acodec", json.optString("audio_ext"))
			val vcodec = json.optString("vcodec", json.optString("video_ext"))

			if (acodec in arrayOf("", "none") && vcodec in arrayOf("", "none")) {
				continue
			}

			// getString throws if protocol is absent, which aborts the whole call rather than
			// skipping this format.
			val protocol = json.getString("protocol")
			if (protocol !in arrayOf("https", "http", "m3u8", "m3u8_native")) {
				continue
			}

			val formatAcodec = json.optString("acodec")
			val formatVcodec = json.optString("vcodec")
			// isVideo: the format has no audio track, isAudio: the format has no video track
			val isVideo = formatAcodec in arrayOf("", "none") &&
					json.optString("audio_ext") in arrayOf("", "none")
			val isAudio = formatVcodec in arrayOf("", "none") &&
					json.optString("video_ext") in arrayOf("", "none")

			if (isVideo && isAudio) {
				throw IllegalStateException("isVideoOnly and isAudioOnly both true")
			}

			val ext = json.optString("ext", if (isAudio) {
				json.optString("audio_ext")
			} else json.optString("video_ext"))
			val headers = mutableMapOf<String, String>()

			val formatUrl = json.getString("url")
			val filesize = json.optLong("filesize")
			val codecString = if (isAudio) {
				formatAcodec
			} else {
				if (isVideo) formatVcodec
				else "$formatVcodec $formatAcodec"
			}
			val width = json.optInt("width")
			val height = json.optInt("height")
			val label = if (isAudio) {
				// If abr is 128.0 the label is "128K"; if abr is missing, optDouble gives NaN,
				// which toInt turns into 0, so format_note is used.
				val bitrate = json.optDouble("abr").toInt()
				if (bitrate > 0) "${bitrate}K"
				else json.optString("format_note")
			} else json.optString("format_note")
			var mimeType = if (json.getString("protocol") in arrayOf("m3u8", "m3u8_native")) {
				"application/x-mpegURL"
			} else {
				// HLS always gets its own MIME type; otherwise the MIME type comes from ext, e.g.
				// "m4a" on an audio format gives "audio/m4a", and an empty ext is left for
				// guessing below.
				if (ext.isEmpty()) "" else if (isAudio) "audio/$ext" else "video/$ext"
			}.takeUnless { it.isNullOrEmpty() }.orEmpty()

			val httpHeaders = json.optJSONObject("http_headers")
			if (httpHeaders != null) {
				for (header in httpHeaders.keys()) {
					headers[header] = httpHeaders.getString(header)
				}
			}
			mimeType = mimeType.ifEmpty {
				// Tries the URL path segment first, then the extension lookup, and leaves an empty
				// string if both fail.
				val m = URLConnection.guessContentTypeFromName(formatUrl.extractPathSegment())
				m ?: MimeTypes.fromExtension(formatUrl.substringAfterLastDot().orEmpty()).orEmpty()
			}

			val width1 = width
			val format = Format(mimeType, formatUrl, width1, height, 0, label, filesize, codecString, false, isVideo, headers)
			dlpFormats.add(format)
		}

		dlpFormats.filterTo(finalFormats) { it.isValid() }

		val m = Media(duration, thumbnail, finalFormats)
		// A Media with no valid formats is dropped, which leaves media empty and makes the post
		// null below.
		if (m.hasFormats()) media.add(m)

		if (date <= 0) {
			date = DateParser.toMillis(Date())
		}
		val newList = ArrayList(media)
		val p = Post("DLP", id, host, url, uploaderName, uploaderId, "", name, caption, thumbnail, date, newList)
		return p.takeIf {
			// Returns null unless id, host and url are non-empty, the timestamp is positive and at
			// least one Media remains.
			it.smid.isNotEmpty() && it.site.isNotEmpty() && it.source.isNotEmpty() && it.timestamp > 0L && it.media.isNotEmpty()
		}
	}
}

private fun uploaderId(info: JSONObject): String {
	val id = info.optString("uploader_id")
	// optString gives "" for a missing key, so the result is never null.
	return if (id?.isNotEmpty() == true) id else ""
}

private fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this
