package parsing

import com.google.gson.Gson

/** Reads a remote config JSON value into its class. */
object ConfigReader {
    private val gson = Gson()

    /** The value read from [json]; null for an empty text. */
    fun <T> read(type: Class<T>, json: String): T? = gson.fromJson(json, type)
}
