/*
 * Runs the application's startup in onCreate, in a fixed order that fills static state read
 * elsewhere. Device id, SDK level, locale and ABIs go to crash reporting and analytics, and
 * preferences are stored in AppSettings. Remote-config defaults are parsed from an XML resource,
 * and a fetch-then-activate task chain is started. Next come the download manager, service
 * registry, WebView debugging, user agent, extractor settings and saved cookies. It ends by
 * launching two coroutines and registering activity callbacks. Later steps read what earlier ones
 * set, e.g. AppSettings.getPrefs() after AppSettings.prefs is assigned, and the user-agent check
 * after Globals.sUserAgent is set.
 */
package net.evbeno.vimdown;

import app.ui.StoragePermissionRequester;
import app.ui.WorkInterceptor;
import app.ui.ClipboardLinkChecker;
import app.ui.VersionCheckInterceptor;
import app.ui.WorkResult;

import app.crashlog.CrashlyticsLogger;
import app.crashlog.ExceptionLogger;

import app.crashreport.ExceptionRecorder;

import app.download.core.DownloadManagerHolder;
import app.download.core.DownloadManagerProxy;

import app.extractor.Extractor;
import app.extractor.Router;

import app.extractor3.TwitterExtractorGroup;
import app.extractor3.YoutubeExtractor;

import app.config.AppSettings;
import app.config.RemoteConfigHelper;
import app.config.RemoteConfigSetup;

import app.locale.CountryCode;
import app.locale.Localization;

import app.lifecycle.ActivityTracker;

import taskhelper.TaskHelper;

import app.ui3.ChannelUiKt;
import kotlin.Lazy;

import app.upgrade.UpgradeCheckCoroutine;

import http.client.HttpClientUtil;

import collections.ArrayJoiner;

import common.Globals;

import app.logging.Logger;

import app.util.CoroutineLauncher;
import app.logging.AppLogger;


import settings.ConfigSettings;

import remoteconfig.ActivateContinuation;
import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.SettingsBuilder;

import configfetch.ConfigContainer;
import configfetch.FetchHandler;
import configfetch.FetchPrefs;

import text.StringSplitter;

import android.app.Application;

import analytics.AnalyticsHolder;

import appstate.AppContext;

import callbacks.TaskCallback;

import concurrent.InlineExecutor;

import device.DeviceInfo;

import downloader.HttpDownloader;
import downloader.NewPipe;

import kotlinx.coroutines.CoroutineScope;

import executors.TaskExecutor;

import fetchtask.FetchContinuation;

import listeners.IndexedListener;

import metadata.UserMetadata;

import service.ServiceRegistry;

import startup.ConfigUpdateListener;
import startup.DownloadCallbacks;
import startup.StartupTask;

import task.TaskExecutors;
import task.TaskImpl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.nL;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import internal.IndexedCallable;
import internal.IndexedRunnable;
import internal.StringSanitizer;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Published first, before any other step of this method.
        AppContext.application = this;
        ExceptionRecorder crashlytics = CrashlyticsLogger.crashlytics;
        String udid = DeviceInfo.getUdid();
        UserMetadata userMetadata = crashlytics.reporter.controller.userMetadata;
        userMetadata.getClass();
        // The udid is passed through StringSanitizer with 1024 as its first argument, and that
        // result, not the raw id, is what gets compared and stored.
        String trimmed = StringSanitizer.sanitize(1024, udid);
        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) userMetadata.userId;
        // The check and the set both happen while holding the lock on the reference, so two
        // threads cannot both see the old id and both set it. An equal id, including both being
        // null, breaks out before setting. The set marks the reference true, and the worker is
        // submitted after the lock is released.
        userIdUpdate:
        {
            synchronized (atomicMarkableReference) {
                String currentId = (String) ((AtomicMarkableReference) userMetadata.userId).getReference();
                if (trimmed == null ? currentId == null : trimmed.equals(currentId)) {
                    break userIdUpdate;
                }
                ((AtomicMarkableReference) userMetadata.userId).set(trimmed, true);
            }
            // the worker is only notified when the user id actually changed
            userMetadata.worker.submit(new IndexedRunnable(0, userMetadata));
        }
        // Crash reporter custom keys: the udid, the SDK level as decimal text, the default locale
        // and the supported ABIs joined with commas.
        String udid2 = DeviceInfo.getUdid();
        crashlytics.reporter.setCustomKey("udid", udid2);
        int sdkInt = Build.VERSION.SDK_INT;
        String sdkIntText = Integer.toString(sdkInt);
        crashlytics.reporter.setCustomKey("sdk_int", sdkIntText);
        String locale = Locale.getDefault().toString();
        crashlytics.reporter.setCustomKey("locale", locale);
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        ChannelUiKt.checkNotNullResult(supportedAbis, "SUPPORTED_ABIS");
        String abis = ArrayJoiner.join(supportedAbis, ",", 62);
        crashlytics.reporter.setCustomKey("abis", abis);
        AppLogger.sink = ExceptionLogger.DEFAULT_LOGGER;
        boolean loggerDebug = Logger.debug;
        Logger.sink = ExceptionLogger.ALTERNATE_LOGGER;
        AppSettings.INSTANCE.getClass();
        // The preferences file is named after the package and opened in private mode (0); it must
        // be assigned before AppSettings.getPrefs() is read further down.
        SharedPreferences prefs = getSharedPreferences(getPackageName(), 0);
        ChannelUiKt.checkNotNullResult(prefs, "getSharedPreferences(...)");
        AppSettings.prefs = prefs;
        // Analytics receives the udid, then user properties udid, sdk_int and a fixed version_code
        // text, each in a separate call on the same object; the instance is then kept in
        // AnalyticsHolder.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        String value = DeviceInfo.getUdid();
        i0_2 measurement = analytics.a;
        measurement.getClass();
        measurement.f(new m0_2(measurement, value, 0));
        String userId = DeviceInfo.getUdid();
        i0_2 measurement2 = analytics.a;
        measurement2.getClass();
        measurement2.f(new k0_2(measurement2, null, "udid", userId, false));
        String sdkIntValue = String.valueOf(sdkInt);
        i0_2 measurement3 = analytics.a;
        measurement3.getClass();
        measurement3.f(new k0_2(measurement3, null, "sdk_int", sdkIntValue, false));
        i0_2 measurement4 = analytics.a;
        measurement4.getClass();
        measurement4.f(new k0_2(measurement4, null, "version_code", "10901", false));
        AnalyticsHolder.analytics = analytics;
        FirebaseRemoteConfig firebaseConfig = RemoteConfigHelper.firebaseConfig;
        InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
        FirebaseRemoteConfig remoteConfig = RemoteConfigHelper.firebaseConfig;
        Context context = remoteConfig.context;
        // Defaults are collected from an XML resource. With no resources the map stays empty, and
        // an IO or parse error stops reading but keeps the entries gathered so far.
        HashMap map = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(2132082695);
                int eventType = xml.getEventType();
                String tagName = null;
                String entryKey = null;
                String entryValue = null;
                // event types: 1 end of document, 2 start tag, 3 end tag, 4 text
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                map.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Any end tag clears the current tag, so text after it is not credited to
                        // key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        // tagIndex is 0 for key, 1 for value and 65535 for anything else; the hash
                        // comparisons only narrow the choice before equals confirms the tag name.
                        char tagIndex = 65535;
                        int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                entryValue = xml.getText();
                            }
                        } else {
                            entryKey = xml.getText();
                        }
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // The map is turned into a ConfigContainer through a JSON object. If that fails, the error
        // is logged and the block is left without touching the defaults cache.
        defaultsBlock:
        {
            ConfigContainer defaults;
            try {
                nL builder = ConfigContainer.newBuilder();
                builder.b = new JSONObject(map);
                defaults = builder.a();
            } catch (JSONException e2) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
                TaskHelper.forResult(null);
                break defaultsBlock;
            }
            // Otherwise the defaults are stored in defaultsCache, and a TaskCallback is chained on
            // success through InlineExecutor.
            remoteConfig.defaultsCache.put(defaults).onSuccessTask(inlineExecutor, new TaskCallback(16));
        }
        RemoteConfigSetup props = RemoteConfigSetup.SETTINGS_INIT;
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        // Settings start at a 60 second fetch timeout and the fetch handler's default minimum
        // interval. SETTINGS_INIT may then change them before they are copied into ConfigSettings
        // and applied by a call on the remote config executor.
        settingsBuilder.fetchTimeoutInSeconds = 60L;
        // defaultInterval keeps the value from before SETTINGS_INIT runs; below, it only serves as
        // the fallback when no interval is stored in fetchPrefs.
        long defaultInterval = settingsBuilder.minimumFetchIntervalInSeconds = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
        props.invoke(settingsBuilder);
        ConfigSettings configSettings = new ConfigSettings(0);
        configSettings.fetchTimeoutInSeconds = settingsBuilder.fetchTimeoutInSeconds;
        configSettings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds;
        TaskHelper.call(new IndexedCallable(remoteConfig, 1, configSettings), remoteConfig.executor);
        FetchHandler fetchHandler = remoteConfig.fetchHandler;
        FetchPrefs fetchPrefs = fetchHandler.fetchPrefs;
        fetchPrefs.getClass();
        long minimumFetchInterval = fetchPrefs.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // The headers are copied so that adding the fetch type leaves the handler's own
        // customHeaders map unchanged.
        HashMap fetchHeaders = new HashMap(fetchHandler.customHeaders);
        fetchHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // Chain: once the current fetched-cache task completes, FetchContinuation runs on the
        // handler executor with the interval and headers, followed by a success step, then
        // ActivateContinuation on the remote config executor. Failure and success of the
        // activation are handled on TaskExecutors.DEFAULT, and a success runs the FETCH_SUCCESS
        // block.
        TaskImpl currentTaskOfType = fetchHandler.fetchedCache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, fetchHeaders);
        TaskImpl fetchTask = currentTaskOfType.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(inlineExecutor, new TaskCallback(17));
        ActivateContinuation activateContinuation = new ActivateContinuation(remoteConfig);
        TaskImpl activateTask = fetchTask.onSuccessTask(remoteConfig.executor, activateContinuation);
        TaskCallback failureCallback = new TaskCallback(19);
        TaskExecutor defaultExecutor = TaskExecutors.DEFAULT;
        activateTask.addFailureListener(defaultExecutor, failureCallback);
        RemoteConfigSetup block = RemoteConfigSetup.FETCH_SUCCESS;
        activateTask.addSuccessListener(defaultExecutor, new IndexedListener(4, block));
        ExceptionRecorder crashlytics2 = CrashlyticsLogger.crashlytics;
        // Read right after the chain is started, without waiting for it, and stored as crash key
        // rcv.
        String configVersion = RemoteConfigHelper.firebaseConfig.getString("config_version");
        CrashlyticsLogger.crashlytics.reporter.setCustomKey("rcv", configVersion);
        ConfigUpdateListener listener = new ConfigUpdateListener();
        RemoteConfigHelper.listeners.add(listener);
        DownloadManagerProxy downloadManagerProxy = DownloadManagerHolder.proxy;
        // The manager is initialized with this context before its callbacks are added.
        downloadManagerProxy.initialize(this);
        downloadManagerProxy.addCallback(DownloadCallbacks.INSTANCE);
        ServiceRegistry.instance.initialize(this);
        // WebView debugging follows AppLogger.enabled; any Throwable here is ignored so startup
        // carries on.
        try {
            WebView.setWebContentsDebuggingEnabled(AppLogger.enabled);
        } catch (Throwable unused) {
        }
        // The user agent is the default WebView one passed through StringSplitter.replace with ";
        // wv" and an empty string, then stored in Globals.sUserAgent for the check below.
        String defaultUserAgent = WebSettings.getDefaultUserAgent(this);
        ChannelUiKt.checkNotNullResult(defaultUserAgent, "getDefaultUserAgent(...)");
        Globals.sUserAgent = StringSplitter.replace(defaultUserAgent, "; wv", "");
        // The extractor library is set up through static NewPipe fields: this HTTP downloader,
        // English localization with the device country, and the device country as content country.
        HttpDownloader downloader = new HttpDownloader();
        Localization localization = new Localization("en", Locale.getDefault().getCountry());
        CountryCode countryProvider = new CountryCode(Locale.getDefault().getCountry());
        NewPipe.downloader = downloader;
        NewPipe.preferredLocalization = localization;
        NewPipe.preferredContentCountry = countryProvider;
        AppSettings.INSTANCE.getClass();
        // Cookies saved under key.cookies.site. plus the Twitter site name are put into the HTTP
        // client cache under that site name; when none are saved, nothing is cached.
        SharedPreferences prefs2 = AppSettings.getPrefs();
        TwitterExtractorGroup.router.getClass();
        String TWITTER = TwitterExtractorGroup.SITE_NAME;
        String defValue = prefs2.getString("key.cookies.site." + TWITTER, null);
        if (defValue != null) {
            ChannelUiKt.requireParameter(TWITTER, "site");
            HttpClientUtil.clientCache.put(TWITTER, defValue);
        }
        // A null user agent ends startup with the uninitialized-property error; the throw null
        // after it stops the branch in case that call returns.
        String userAgentLabel = Globals.sUserAgent;
        if (userAgentLabel == null) {
            ChannelUiKt.throwUninitializedProperty("sUserAgent");
            throw null;
        }
        Lazy client = HttpClientUtil.CLIENT;
        // An empty user agent leaves HttpClientUtil.USER_AGENT at its previous value.
        if (userAgentLabel.length() > 0) {
            HttpClientUtil.USER_AGENT = userAgentLabel;
        }
        // The YouTube extractor is blacklisted unless YouTube download is enabled.
        if (!RemoteConfigHelper.isYoutubeDownloadEnabled()) {
            Extractor extractor = YoutubeExtractor.INSTANCE;
            ChannelUiKt.requireParameter(extractor, "extractor");
            Router.registry.add(extractor);
        }
        CoroutineScope scope = CoroutineLauncher.scope;
        // StartupTask is launched only after the settings, user agent and extractor state above
        // are in place.
        CoroutineLauncher.launch(new StartupTask(this, null));
        registerActivityLifecycleCallbacks(ActivityTracker.tracker);
        // Four interceptors, in this order: storage permission, work, clipboard link and version
        // check, all wrapped in one WorkResult.
        ArrayList interceptors = new ArrayList();
        interceptors.add(new StoragePermissionRequester());
        interceptors.add(WorkInterceptor.INSTANCE);
        interceptors.add(new ClipboardLinkChecker());
        interceptors.add(new VersionCheckInterceptor());
        WorkResult task2 = new WorkResult(interceptors);
        ArrayList callbacks = ActivityTracker.callbacks;
        // Added to the tracker's callbacks only when no equal WorkResult is already listed.
        if (!callbacks.contains(task2)) {
            callbacks.add(task2);
        }
        // The upgrade check coroutine is launched last, after the activity callbacks are
        // registered.
        CoroutineLauncher.launch(new UpgradeCheckCoroutine(this, null));
    }
}
