/*
 * Recreates MutableExtras from a parcel by reading back the HashMap that
 * MutableExtras.writeToParcel serialized.
 */
package download.core

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

class MutableExtrasCreator : Parcelable.Creator<download.core.MutableExtras> {

  override fun createFromParcel(source: Parcel): download.core.MutableExtras {
    @Suppress("UNCHECKED_CAST")
    val map = LinkedHashMap(source.readSerializable() as HashMap<String, String>)
    return download.core.MutableExtras(map)
  }

  override fun newArray(size: Int): Array<download.core.MutableExtras?> = arrayOfNulls(size)
}
