package device;

import android.provider.Settings;

import appstate.AppContext;

import java.util.UUID;

/** The device's id, sent with crash reports and analytics. */
public final class DeviceInfo {
    private static String udid;

    private DeviceInfo() {
    }

    /** Android's id for this app on this device; a random id for the run where there is none. */
    public static synchronized String getUdid() {
        if (udid == null) {
            udid = Settings.Secure.getString(AppContext.application.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (udid == null || udid.isEmpty()) {
                udid = UUID.randomUUID().toString();
            }
        }
        return udid;
    }
}
