/*
 * Two function singletons chosen by kind. SETTINGS_INIT, with kind 0, fills a SettingsBuilder with
 * a fetch timeout and a minimum fetch interval. FETCH_SUCCESS, or any other kind, logs the fetched
 * config_version and clears the listener list from RemoteConfigHelper. Both return Unit.
 */
package app.config;

import kotlin.jvm.internal.Lambda;

import remoteconfig.SettingsBuilder;

import app.function.OneArgFunction;

import app.crashlog.CrashlyticsLogger;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

import app.logging.AppLogger;

import events.ConfigListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteConfigSetup extends Lambda implements OneArgFunction {
    public static final RemoteConfigSetup SETTINGS_INIT;
    public static final RemoteConfigSetup FETCH_SUCCESS;
    public final int kind;

    static {
        SETTINGS_INIT = new RemoteConfigSetup(0);
        FETCH_SUCCESS = new RemoteConfigSetup(1);
    }

    public RemoteConfigSetup(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SettingsBuilder settings = (SettingsBuilder)obj;
                ChannelUiKt.requireParameter(settings , "$this$remoteConfigSettings");
                // A fetch that takes longer than 60 seconds times out.
                settings.fetchTimeoutInSeconds = 60L;
                // Debug builds may fetch every second, release builds once an hour.
                Long l = AppLogger.enabled ? Long.valueOf(1L) : null;
                // Example: with AppLogger.enabled true, l is 1 and the interval becomes 1 second;
                // with it false, l is null and the 3600-second default stays.
                long l2 = 3600L;
                if (l != null) {
                    l2 = l;
                }
                // A negative interval is rejected before it reaches the builder; the builder is
                // never left with one.
                if (l2 < 0L) {
                    throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                            + l2 + " is an invalid argument");
                }
                settings.minimumFetchIntervalInSeconds = l2;
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, not only 1.
            default: {
                String s = "firebase";
                AppLogger.log(s , "fetch remote config success!. version: ".concat(RemoteConfigHelper.firebaseConfig.getString("config_version")));
                // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop is
                // allowed. For each listener, the Crashlytics key "rcv" is set to the current
                // config_version and the listener is removed, so the list is empty after one
                // success. With no listeners, the key is not set at all.
                for  (ConfigListener listener3 : (CopyOnWriteArrayList<ConfigListener>) RemoteConfigHelper.listeners) {
                    String version = RemoteConfigHelper.firebaseConfig.getString("config_version");
                    CrashlyticsLogger.crashlytics.reporter.setCustomKey("rcv", version);
                    RemoteConfigHelper.listeners.remove(listener3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
