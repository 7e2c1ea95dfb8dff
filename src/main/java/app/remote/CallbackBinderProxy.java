/*
 * Client-side binder proxy offering four calls, each marshalling a wrapped object, a string and
 * further values into a parcel. The parcel is passed with a distinct number to an inherited call,
 * and what that call returns is converted into a RemoteHandle.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.m5_2;

import binders.ColorFilter;

import parcels.ParcelUtil;

import wrappers.ObjectWrapper;
import wrappers.RemoteHandle;

public final class CallbackBinderProxy extends m5_2 {
    public final RemoteHandle newHandle(ObjectWrapper wrapper, String str, int code) throws RemoteException {
        // Arguments are written in a fixed order that the receiving side must read back
        // identically, so reordering them breaks the call.
        Parcel parcel = a0();
        ParcelUtil.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(code);
        return ColorFilter.asRemoteHandle(Z(parcel, 2));
    }

    public final RemoteHandle newHandleAlt(ObjectWrapper wrapper, String str, int code) throws RemoteException {
        Parcel parcel = a0();
        ParcelUtil.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(code);
        return ColorFilter.asRemoteHandle(Z(parcel, 4));
    }

    public final RemoteHandle newHandleTimed(ObjectWrapper wrapper, String str, boolean flag, long value) throws RemoteException {
        Parcel parcel = a0();
        ParcelUtil.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, because it is written with
        // writeInt.
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        return ColorFilter.asRemoteHandle(Z(parcel, 7));
    }

    public final RemoteHandle newHandleWithExtra(ObjectWrapper wrapper, String str, int code, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = a0();
        ParcelUtil.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(code);
        // The extra wrapper goes last, after the int.
        ParcelUtil.writeBinder(parcel, extra);
        return ColorFilter.asRemoteHandle(Z(parcel, 8));
    }

    /**
     * All arguments pass straight to the parent constructor.
     */
    public CallbackBinderProxy(IBinder binder, String str, int code) {
        super(binder, str, code);
    }
}
