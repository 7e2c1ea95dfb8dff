/*
 * Maps file extensions to MIME types through a fixed table filled once in the static initializer.
 * getMimeType lowercases the extension before looking it up, so callers get the same type for any
 * letter case.
 */
package media;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** MIME types of the file extensions the app saves. */
public final class MediaTypes {
    /**
     * Keys are lowercase extensions without the dot, and several share a type: m4v and mp4 both
     * give video/mp4.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("mp4", "video/mp4");
        TYPES.put("m4v", "video/mp4");
        TYPES.put("webm", "video/webm");
        TYPES.put("mkv", "video/x-matroska");
        TYPES.put("mov", "video/quicktime");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("ts", "video/mp2t");
        TYPES.put("m4a", "audio/mp4");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("aac", "audio/aac");
        TYPES.put("opus", "audio/opus");
        TYPES.put("ogg", "audio/ogg");
        TYPES.put("wav", "audio/wav");
        TYPES.put("flac", "audio/flac");
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("gif", "image/gif");
        TYPES.put("webp", "image/webp");
        TYPES.put("heic", "image/heic");
        TYPES.put("apk", "application/vnd.android.package-archive");
        TYPES.put("zip", "application/zip");
    }

    private MediaTypes() {
    }

    /** The type of a file extension (without its dot), or null when it is not known here. */
    public static String getMimeType(String extension) {
        // Null gives null without a lookup. Locale.ROOT keeps lowercasing independent of the
        // device locale, so "MP4" finds video/mp4. An unknown or dotted extension such as ".mp4"
        // gives null.
        return extension == null ? null : TYPES.get(extension.toLowerCase(Locale.ROOT));
    }
}
