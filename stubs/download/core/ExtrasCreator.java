package download.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Fetch2's Extras.CREATOR: reads the map that Extras writes. */
public final class ExtrasCreator implements Parcelable.Creator<Extras> {
    @Override
    @SuppressWarnings("unchecked")
    public Extras createFromParcel(Parcel source) {
        return new Extras((Map<String, String>) (HashMap<String, String>) source.readSerializable());
    }

    @Override
    public Extras[] newArray(int size) {
        return new Extras[size];
    }
}
