/*
 * Client-side binder proxy with two calls that write the same four arguments, a wrapper, a string,
 * an int and a second wrapper, and differ only in the number passed with the parcel; each result
 * is converted into a RemoteHandle.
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

public final class RemoteBinderProxy extends m5_2 {
    public final RemoteHandle newHandleWithBinder(ObjectWrapper wrapper, String str, int code, ObjectWrapper extra) throws RemoteException {
        // The order of writes must match the order the remote side reads them.
        Parcel parcel = a0();
        ParcelUtil.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(code);
        ParcelUtil.writeBinder(parcel, extra);
        return ColorFilter.asRemoteHandle(Z(parcel, 2));
    }

    public final RemoteHandle newHandleWithBinderAlt(ObjectWrapper wrapper, String str, int code, ObjectWrapper extra) throws RemoteException {
        // Same payload as newHandleWithBinder; only the number 3 instead of 2 distinguishes this
        // call.
        Parcel parcel = a0();
        ParcelUtil.writeBinder(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(code);
        ParcelUtil.writeBinder(parcel, extra);
        return ColorFilter.asRemoteHandle(Z(parcel, 3));
    }

    public RemoteBinderProxy(IBinder binder, String str, int code) {
        super(binder, str, code);
    }
}
