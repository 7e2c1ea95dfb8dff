/*
 * Static holder for app preferences, read and written through a SharedPreferences instance that
 * must be stored in prefs before any accessor runs. Each accessor goes through getPrefs, which
 * fails instead of returning null, then reads or writes under the string of one PreferenceKey. The
 * static block fills delegates, a fixed-order array of property references, and then builds the
 * keys. The dialog-count accessors fetch entry 5 of that array and null-check it before touching
 * preferences. keepSearchHistoryKey is a field initializer written after the static block, so it
 * is assigned after it.
 */
package app.config;

import helpers.StringBuilderUtil;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.KProperty;

import prefs.PreferenceKey;

import android.content.SharedPreferences;

import app.ui3.ChannelUiKt;

public final class AppSettings {
    public static final AppSettings INSTANCE;
    /**
     * Stays null until assigned from outside this class; every getter and setter depends on it
     * through getPrefs.
     */
    public static SharedPreferences prefs;
    /**
     * The order matters: the app-update dialog accessors read index 5, the
     * sAppUpdateDialogShownTimes reference, so inserting or reordering entries changes which
     * reference they check.
     */
    public static final KProperty[] delegates;
    public static final PreferenceKey lastExtractLinkKey;
    public static final PreferenceKey lastExtractClipboardLinkKey;
    public static final PreferenceKey lastRequestStoragePermissionTimeKey;
    public static final PreferenceKey searchVideoTipShownKey;
    public static final PreferenceKey appUpdateDialogShownTimesKey;
    public static final PreferenceKey appUpdateIgnoreVersionKey;

    static {
        // Only the last five references are built through propertyReference with this factory; the
        // first two are constructed directly.
        ReflectionFactory factory = new ReflectionFactory();
        delegates = new KProperty[]{
                new MutablePropertyReference1Impl(AppSettings.class , "sLastExtractLink"                , "getSLastExtractLink()Ljava/lang/String;" , 0),
                new MutablePropertyReference1Impl(AppSettings.class , "sLastExtractClipboardLink"       , "getSLastExtractClipboardLink()Ljava/lang/String;" , 0),
                StringBuilderUtil.propertyReference(AppSettings.class , "sLastRequestStoragePermissionTime" , "getSLastRequestStoragePermissionTime()J" , 0, factory),
                StringBuilderUtil.propertyReference(AppSettings.class , "sLastRequestNotificationPermissionTime", "getSLastRequestNotificationPermissionTime()J" , 0, factory),
                StringBuilderUtil.propertyReference(AppSettings.class , "isSearchVideoTipShown"             , "isSearchVideoTipShown()Z" , 0, factory),
                StringBuilderUtil.propertyReference(AppSettings.class , "sAppUpdateDialogShownTimes"        , "getSAppUpdateDialogShownTimes()I" , 0, factory),
                StringBuilderUtil.propertyReference(AppSettings.class , "sAppUpdateIgnoreVersion"           , "getSAppUpdateIgnoreVersion()Ljava/lang/String;" , 0, factory)
        };
        INSTANCE = new AppSettings();
        lastExtractLinkKey            = new PreferenceKey("key.last_extract_link"  , 3);
        lastExtractClipboardLinkKey   = new PreferenceKey("key.last_extract_clipboard_link" , 3);
        lastRequestStoragePermissionTimeKey = new PreferenceKey("key.last_request_storage_permission_time" , 2);
        searchVideoTipShownKey        = new PreferenceKey("key.is_search_video_tip_shown" , 0);
        appUpdateDialogShownTimesKey  = new PreferenceKey("key.app_update_dialog_shown_times" , 1);
        appUpdateIgnoreVersionKey     = new PreferenceKey("key.app_update_ignore_version" , 3);
    }

    /**
     * Returns prefs when set; otherwise throwUninitializedProperty reports "_sPref", and the
     * following throw null is reached only if that call returns normally, so callers never receive
     * null.
     */
    public static SharedPreferences getPrefs() {
        SharedPreferences shared = prefs;
        if (shared == null) {
            ChannelUiKt.throwUninitializedProperty("_sPref");
            throw null;
        }
        return shared;
    }

    /**
     * The property check does not affect the result; a key that was never written yields 0.
     */
    public static int getAppUpdateDialogShownTimes() {
        KProperty prop = delegates[5];
        ChannelUiKt.requireParameter(prop, "property");
        return getPrefs().getInt(appUpdateDialogShownTimesKey.key, 0);
    }

    public static void setAppUpdateDialogShownTimes(int n) {
        KProperty prop = delegates[5];
        ChannelUiKt.requireParameter(prop, "property");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getAppUpdateDialogShownTimes already returns n.
        getPrefs().edit().putInt(appUpdateDialogShownTimesKey.key, n).apply();
    }

    /** Settings toggle: whether searches are recorded in the search history (on until turned off). */
    public static final PreferenceKey keepSearchHistoryKey = new PreferenceKey("key.keep_search_history", 0);

    public static boolean isKeepSearchHistory() {
        return getPrefs().getBoolean(keepSearchHistoryKey.key, true);
    }

    public static void setKeepSearchHistory(boolean keep) {
        getPrefs().edit().putBoolean(keepSearchHistoryKey.key, keep).apply();
    }

    /** Whether the search results' tip has been shown (ResetFlagAction records it). */
    public static boolean isSearchVideoTipShown() {
        // A missing key counts as not shown.
        return getPrefs().getBoolean(searchVideoTipShownKey.key, false);
    }

    public static void setSearchVideoTipShown(boolean shown) {
        getPrefs().edit().putBoolean(searchVideoTipShownKey.key, shown).apply();
    }
}
