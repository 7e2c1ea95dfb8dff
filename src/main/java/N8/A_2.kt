package N8

import okhttp3.Response

/** okhttp3.Response's R8-merged statics: a(response, name) is the header's value. */
object A_2 {
    @JvmStatic
    fun a(response: Response, name: String): String? = response.header(name)
}
