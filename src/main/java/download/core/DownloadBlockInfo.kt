/*
 * Holds the progress of one byte range of a download as mutable fields. It can be compared,
 * hashed, printed and sent through an Android Parcel. writeToParcel fixes the field order, and the
 * CREATOR in the companion rebuilds instances from a parcel.
 */
package download.core

import android.os.Parcel

class DownloadBlockInfo : DownloadBlock {

  /**
   * Every field starts at -1 until assigned.
   */
  var downloadId: Int = -1
  var blockPosition: Int = -1
  var startByte: Long = -1
  var endByte: Long = -1
  var downloadedBytes: Long = -1

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Two blocks are equal only if the class and all five fields match. The same five fields feed
   * hashCode, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as DownloadBlockInfo

    return when {
      downloadId != other.downloadId -> false
      blockPosition != other.blockPosition -> false
      startByte != other.startByte -> false
      endByte != other.endByte -> false
      downloadedBytes != other.downloadedBytes -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    var result = downloadId
    // This uses the usual multiply-by-31 fold. For example, with downloadId 2 and blockPosition 3,
    // the first two steps give 31*2+3 = 65.
    result = 31 * result + blockPosition.hashCode()
    result = 31 * result + startByte.hashCode()
    result = 31 * result + endByte.hashCode()
    result = 31 * result + downloadedBytes.hashCode()
    return result
  }

  override fun toString(): String {
    return "DownloadBlock(downloadId=$downloadId, blockPosition=$blockPosition, " +
        "startByte=$startByte, endByte=$endByte, " +
        "downloadedBytes=$downloadedBytes)"
  }

  /**
   * The parcel format is two ints followed by three longs. A reader must consume them in exactly
   * this order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(downloadId)
    dest.writeInt(blockPosition)
    dest.writeLong(startByte)
    dest.writeLong(endByte)
    dest.writeLong(downloadedBytes)
  }

  companion object {
    @JvmField val CREATOR = DownloadBlockInfoCreator()
  }
}
