package g7

import org.json.JSONObject

/** A JSON writer (R8 name): q writes a value (maps, lists, arrays, strings, numbers), c gives the text. */
class e_2 {
    private var text = "null"

    fun q(value: Any?) {
        val wrapped = JSONObject.wrap(value)
        text = if (wrapped is String) JSONObject.quote(wrapped) else wrapped.toString()
    }

    fun c(): String = text
}
