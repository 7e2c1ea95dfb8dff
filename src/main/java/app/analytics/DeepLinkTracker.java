/*
 * Saves an incoming deep link in stored preferences and judges how fresh it is. storeDeepLink
 * turns a path and bundle into a relative URI, then writes both the link and the current time.
 * hasStoredReferrer and isReferrerExpired read that saved time back, comparing its age with a
 * configured timeout. storeDeepLink must run on the scheduler's worker thread.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkTracker {
    public final MeasurementService measurement;

    public DeepLinkTracker(MeasurementService service) {
        this.measurement = service;
    }

    public final boolean hasStoredReferrer() {
        StoredPreferences preferences = this.measurement.preferences;
        MeasurementService.checkNotNull(preferences);
        // A saved time of zero or less counts as no saved link.
        return preferences.deepLinkTime.get() > 0;
    }

    public final void storeDeepLink(String str, Bundle bundle) {
        String uri;
        MeasurementService service = this.measurement;
        WorkerScheduler scheduler = service.scheduler;
        // The scheduler and the calling thread are checked before preferences are touched.
        MeasurementService.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (!service.isRestricted()) {
            // An empty bundle yields no URI, so the earlier link and its time stay as they were.
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                if (str == null || str.isEmpty()) {
                    // For example, a null path with bundle {a: "1"} builds "auto?a=1".
                    str = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String str2 : bundle.keySet()) {
                    builder.appendQueryParameter(str2, bundle.getString(str2));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                StoredPreferences preferences = service.preferences;
                MeasurementService.checkNotNull(preferences);
                preferences.deepLink.set(uri);
                MeasurementService.checkNotNull(preferences);
                service.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The time is written after the link, and it is what hasStoredReferrer tests.
                preferences.deepLinkTime.set(currentTimeMillis);
            }
        }
    }

    public final boolean isReferrerExpired() {
        // With no saved time the link is not treated as expired.
        if (!hasStoredReferrer()) {
            return false;
        }
        MeasurementService service = this.measurement;
        service.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        StoredPreferences preferences = service.preferences;
        MeasurementService.checkNotNull(preferences);
        // With the link saved at 1000, now at 5000 and a timeout of 3000, the age is 4000 and the
        // link is expired; an age equal to the timeout is not.
        return currentTimeMillis - preferences.deepLinkTime.get() > service.config.getLong(null, ConfigFlags.DEEP_LINK_TIMEOUT);
    }

    public final boolean isConsentGranted() {
        MeasurementService service = this.measurement;
        // True only when appId is empty and the logger accepts level 3; any non-empty appId gives
        // false.
        if (TextUtils.isEmpty(service.appId)) {
            DiagnosticLogger logger = service.logger;
            MeasurementService.requireInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * variant is ignored; this builds the same tracker as the one-argument constructor.
     */
    public DeepLinkTracker(MeasurementService service, int variant) {
        this.measurement = service;
    }
}
