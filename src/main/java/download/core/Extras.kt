/*
 * Wraps a String-to-String map as typed key/value extras that can be parcelled and serialized.
 * Getters parse values on demand, and equality and hashing depend only on the map. The JSON form
 * doubles as toString. EMPTY is a shared instance with no entries.
 */
package download.core

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import java.io.Serializable
import java.util.HashMap

open class Extras(val map: Map<String, String>) : Parcelable, Serializable {

  /**
   * A missing key yields 0, but a non-numeric value makes toInt throw NumberFormatException.
   * getLong behaves the same way.
   */
  fun getInt(key: String): Int = map.get(key)?.toInt() ?: 0

  fun getLong(key: String): Long = map.get(key)?.toLong() ?: 0L

  fun getString(key: String, defaultValue: String): String = map.get(key) ?: defaultValue

  /**
   * Any value other than "true" (case-insensitive) reads as false. The default applies only when
   * the key is absent.
   */
  fun getBoolean(key: String, defaultValue: Boolean): Boolean = map.get(key)?.toBoolean() ?: defaultValue

  override fun describeContents(): Int {
    return 0
  }

  fun toJsonString(): String {
    // An empty map is returned as "{}" without building a JSONObject.
    return if (map.isEmpty()) {
      "{}"
    } else {
      JSONObject(map.toMap()).toString()
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Extras

    return when {
      map != other.map -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    var result = map.hashCode()
    return result
  }

  override fun toString(): String {
    return toJsonString()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The map is copied into a HashMap so that writeSerializable receives a Serializable instance.
    dest.writeSerializable(HashMap(map))
  }

  companion object {
    @JvmField val CREATOR = ExtrasCreator()

    @JvmField val EMPTY: Extras = Extras(emptyMap())
  }
}
