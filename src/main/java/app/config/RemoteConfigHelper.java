/*
 * Holds the app's shared remote-config state: the default FirebaseRemoteConfig instance, a
 * thread-safe list of listeners, and a lazily computed YouTube download flag. The static block
 * fails class loading if no config instance is returned. The flag is computed by
 * YoutubeDownloadEnabled on the first isYoutubeDownloadEnabled call and cached after that, so
 * later activations do not change it.
 */
package app.config;

import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.RemoteConfigProvider;

import appcore.FirebaseApp;

import app.ui3.ChannelUiKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RemoteConfigHelper {
    public static final Lazy downloadEnabled$delegate;
    public static final CopyOnWriteArrayList listeners;
    public static final FirebaseRemoteConfig firebaseConfig;

    static {
        FirebaseRemoteConfig instance = FirebaseApp.getInstance().get(RemoteConfigProvider.class).getDefault();
        ChannelUiKt.checkNotNullResult(instance , "getInstance(...)");
        firebaseConfig   = instance;
        listeners        = new CopyOnWriteArrayList();
        downloadEnabled$delegate = LazyKt.lazy(YoutubeDownloadEnabled.INSTANCE);
    }

    public static boolean isYoutubeDownloadEnabled() {
        return ((Boolean) RemoteConfigHelper.downloadEnabled$delegate.getValue()).booleanValue();
    }
}
