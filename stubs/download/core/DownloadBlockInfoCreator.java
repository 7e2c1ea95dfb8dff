package download.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Fetch2's DownloadBlockInfo.CREATOR: reads what DownloadBlockInfo writes. */
public final class DownloadBlockInfoCreator implements Parcelable.Creator<DownloadBlockInfo> {
    @Override
    public DownloadBlockInfo createFromParcel(Parcel source) {
        DownloadBlockInfo block = new DownloadBlockInfo();
        block.setDownloadId(source.readInt());
        block.setBlockPosition(source.readInt());
        block.setStartByte(source.readLong());
        block.setEndByte(source.readLong());
        block.setDownloadedBytes(source.readLong());
        return block;
    }

    @Override
    public DownloadBlockInfo[] newArray(int size) {
        return new DownloadBlockInfo[size];
    }
}
