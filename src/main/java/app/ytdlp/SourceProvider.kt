package app.ytdlp

import org.json.JSONObject

/** Where the yt-dlp script and the Python archive of each ABI are downloaded from. */
interface SourceProvider {
    fun ytDlp(): Tweet

    fun python(): PythonSources
}

/** The Python archive of each ABI; a missing one installs nothing on that ABI. */
class PythonSources(private val arm64: Tweet? = null, private val arm32: Tweet? = null) {
    fun arm64(): Tweet? = arm64

    fun arm32(): Tweet? = arm32
}

/**
 * A file to download and its md5. The text form is the JSON kept in the install task's extra,
 * which parseRemote and the conversion steps read back.
 */
data class Tweet(val address: String = "", val md5: String = "") {
    override fun toString(): String = JSONObject().put("address", address).put("md5", md5).toString()
}
