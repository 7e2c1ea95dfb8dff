/*
 * Rebuilds PageInfo objects from a Parcel for Android's Parcelable mechanism, reading fields in
 * one fixed sequence.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import download.core.Extras

class PageInfoCreator : Parcelable.Creator<PageInfo> {

    /**
     * Reads must follow the order the fields were written. A null title, path or file name becomes
     * an empty string. running is true only when the stored int equals 1.
     */
    override fun createFromParcel(source: Parcel): PageInfo? {
        val index = source.readInt()
        val title = source.readString() ?: ""
        val start = source.readLong()
        val end = source.readLong()
        val path = source.readString() ?: ""
        val fileName = source.readString() ?: ""
        val extra = source.readSerializable() as HashMap<String, String>
        val extras = Extras(extra)
        val remarkNameLength = source.readInt()
        val finishCount = source.readInt()
        val running = source.readInt() == 1

        return PageInfo(index, title, start, end, path, fileName, extras, remarkNameLength, finishCount, running)
    }


    override fun newArray(size: Int): Array<PageInfo?> = arrayOfNulls(size)

}
