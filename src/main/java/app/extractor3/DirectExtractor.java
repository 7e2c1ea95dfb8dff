/*
 * Turns a link that ends in a known video file extension into a one-item post pointing straight at
 * that file. matches and extract both take the text after the last dot, lowercase it with
 * Locale.ENGLISH and look it up in FORMATS, so the two agree on which links qualify. extract then
 * builds one Format from that MIME type and the URL, wraps it in a Media and returns a Post
 * stamped with the current time.
 */
package app.extractor3;

import app.extractor.Extractor;
import app.extractor.Format;
import app.extractor.Media;
import app.extractor.Post;
import app.time.DateParser;
import app.ui3.ChannelUiKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DirectExtractor implements Extractor {
    /**
     * Keys are lowercase extensions and values the MIME type handed to the Format; mpeg and mpg
     * share video/mpeg.
     */
    public static final Map FORMATS = MapsKt.mapOf(
            new Pair("mp4", "video/mp4"),
            new Pair("webm", "video/webm"),
            new Pair("mkv", "video/x-matroska"),
            new Pair("mov", "video/quicktime"),
            new Pair("mpeg", "video/mpeg"),
            new Pair("mpg", "video/mpeg"),
            new Pair("avi", "video/x-msvideo"),
            new Pair("flv", "video/x-flv"),
            new Pair("3gp", "video/3gpp")
    );

    @Override
    public boolean matches(URI uri) {
        String schema = uri.getScheme();
        if (schema != null && schema.length() != 0 && ArraysKt.contains(new String[]{"http", "https"}, uri.getScheme())) {
            String strUri = uri.toString();
            String ext = ChannelUiKt.substringAfterLastDot(strUri);
            if (ext == null) {
                return false;
            }
            Set keys = FORMATS.keySet();
            Locale locale = Locale.ENGLISH;
            // A fixed locale keeps lowercasing independent of the device locale, so "MP4" becomes
            // "mp4" everywhere.
            String lowerExt = ext.toLowerCase(locale);
            return keys.contains(lowerExt);
        }
        return false;
    }

    @Override
    public Post extract(URI uri) {
        String strUri = uri.toString();

        String ext = ChannelUiKt.substringAfterLastDot(strUri);
        if (ext != null) {
            Locale locale = Locale.ENGLISH;
            String ext2 = ext.toLowerCase(locale);

            String fmt = (String) FORMATS.get(ext2);
            // Guards direct calls that skip matches; a .txt link, for example, returns null here.
            if (fmt == null) {
                return null;
            }

            Pair imageSize = ChannelUiKt.parseImageSize(strUri);
            int width = ((Number) imageSize.getFirst()).intValue();
            int height = ((Number) imageSize.getSecond()).intValue();

            List mediaList = new ArrayList();

            String host = uri.getHost();

            String firstSeg = ChannelUiKt.extractPathSegment(strUri);

            /* A direct link has a single format, so the list holds at most one item. */
            List formats = new ArrayList();
            Format directFormat = new Format(fmt, strUri, width, height, null, 0L, null, 1792);
            // A format that fails isValid is dropped, leaving the formats list empty and, through
            // hasFormats, the post with no media.
            if (directFormat.isValid()) {
                formats.add(directFormat);
            }
            Media media = new Media(0L, null, formats);
            if (media.hasFormats()) {
                mediaList.add(media);
            }

            long timestamp = DateParser.toMillis(new Date());

            return new Post("Direct", "", host, strUri, "", "", "", firstSeg, null, null, timestamp, new ArrayList<>(mediaList));
        }
        return null;
    }
}
