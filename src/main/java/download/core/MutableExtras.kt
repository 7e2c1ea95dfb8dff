/*
 * Extras subclass built from a LinkedHashMap, which keeps a second reference to it in _map. That
 * reference drives equality, hashing and parcelling alongside the base map. MutableExtrasCreator
 * rebuilds instances from the HashMap written to the parcel.
 */
package download.core

import android.os.Parcel
import java.util.HashMap

class MutableExtras(map: LinkedHashMap<String, String>) : download.core.Extras(map) {
  /**
   * _map refers to the same object passed to the superclass, not a copy.
   */
  val _map: Map<String, String> = map

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as MutableExtras

    return when {
      _map != other._map -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Because _map is the same map as the base map, both parts of the hash come from identical
    // contents.
    result = 31 * result + _map.hashCode()
    return result
  }

  override fun toString(): String {
    return toJsonString()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(HashMap(_map))
  }

  companion object {
    @JvmField val CREATOR = MutableExtrasCreator()
  }
}
