package metadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;

import internal.StringSanitizer;
import worker.BackgroundWorker;

/**
 * Stands in for Crashlytics' user metadata: the user id (marked while its change is not yet
 * written) and the custom keys, both sanitized to 1024 characters.
 */
public final class UserMetadata {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final BackgroundWorker worker;
    public final Map<String, String> customKeys = new ConcurrentHashMap<>();

    public UserMetadata(BackgroundWorker worker) {
        this.worker = worker;
    }

    public void setCustomKey(String key, String value) {
        String sanitizedValue = StringSanitizer.sanitize(1024, value);
        customKeys.put(StringSanitizer.sanitize(1024, key), sanitizedValue == null ? "" : sanitizedValue);
    }
}
