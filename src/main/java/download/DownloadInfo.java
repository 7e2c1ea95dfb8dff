/*
 * Holds one download: its url-to-file streams, optional conversions to run after the download, and
 * the media metadata shown and stored for it. The overall status is worked out on each call: an
 * unfinished stream's state comes first, then the first unfinished conversion's, else COMPLETED;
 * isActive, isPaused and resume all build on that. Stream state is changed in place through
 * updateStream, so every holder of this object sees it. toBuilder turns an instance back into a
 * DownloadInfoBuilder for edits, and toMap flattens it to string pairs, with streams and
 * conversions written as JSON text.
 */
package download;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import conversion.TaskConverter;
import app.download.core.DownloadManager;
import app.ui3.ChannelUiKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadInfo {
    public final DownloadManager downloader;
    public final StreamInfo[] streams;
    public final String smId;
    public final String source;
    public final String site;
    public final String thumbnail;
    public final String filename;
    public final String filepath;
    public final String mimeType;
    public final int width;
    public final int height;
    public final long duration;
    public final int bitrate;
    public final boolean watermark;
    public final String codec;
    public final String quality;
    public final long createdAt;
    /**
     * Stays mutable: the builder sets it after construction (0 when none was given), and
     * setDownloadedAt can update it later.
     */
    public long downloadedAt;
    /**
     * This is the builder's own map, passed in without copying, so later changes made through that
     * builder appear here too.
     */
    public final Map<String, String> headers;
    public final String extra;
    /**
     * Also the builder's own list; getStatus reads each TaskConverter's status in list order.
     */
    public final List<TaskConverter> conversions;
    public long downloadedBytesPerSecond;
    public final ArrayList listeners;
    /** The icon of the file's type, as the downloads row shows it: a picture's, else a playable file's. */
    public final ImageVector icon;

    /**
     * Parameters bind by position, not by name: str2 becomes source, source becomes site, site
     * becomes thumbnail, and the two trailing longs are duration then createdAt. Callers pass
     * manager, streams, smId, source, site, thumbnail, filename, filepath, mimeType, width,
     * height, codec, quality, bitrate, watermark, duration, createdAt, headers, extra,
     * conversions, as build does.
     */
    public DownloadInfo(DownloadManager downloadManager,
                        StreamInfo[] values,
                        String str,
                        String str2,
                        String source,
                        String site, String str3, String str4,
                        String str5, int i,
                        int i2,
                        String codec,
                        String quality,
                        int bitrate,
                        boolean watermark, long j, long j2, LinkedHashMap map, String extra, ArrayList list) {
        super();
        this.downloader = downloadManager;
        this.streams = values;
        this.smId = str;
        this.source = str2;
        this.site = source;
        this.thumbnail = site;
        this.filename = str3;
        this.filepath = str4;
        this.mimeType = str5;
        this.width = i;
        this.height = i2;
        this.duration = j;
        this.bitrate = bitrate;
        this.codec = codec;
        this.quality = quality;
        this.watermark = watermark;
        this.createdAt = j2;
        this.headers = map;
        this.extra = extra;
        this.conversions = list;
        this.listeners = new ArrayList();
        // Fixed once from mimeType: image/png gives the face icon, and anything else, null
        // included, gives the play icon.
        this.icon = isImage() ? FaceKt.getFace(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    public final StreamInfo[] getStreams() {
        return streams;
    }

    public final void setDownloadedAt(long downloadedAt) {
        this.downloadedAt = downloadedAt;
    }

    /** Sets the state of the stream that is the given url saved to the given file. */
    public final void updateStream(String url, String filepath, DownloadStatus status, long downloadedBytes, long size) {
        // Every stream that matches both url and filepath is updated; with no match the call
        // changes nothing and reports nothing.
        for (StreamInfo stream : this.streams) {
            if (stream.url.equals(url) && stream.filepath.equals(filepath)) {
                stream.status = status;
                stream.downloadedBytes = downloadedBytes;
                stream.size = size;
            }
        }
    }

    /**
     * Bytes downloaded over total size across all streams: 30 of 120 bytes gives 0.25. When every
     * size is 0 the float division yields NaN or Infinity rather than throwing.
     */
    public final float getProgress() {
        long downloaded = 0L;
        for (StreamInfo stream : this.streams) {
            downloaded += stream.downloadedBytes;
        }
        return (float) downloaded / (float) getTotalSize();
    }

    public final long getTotalSize() {
        long sum = 0;

        for (StreamInfo streamInfo : this.streams) {
            sum += streamInfo.size;
        }

        return sum;
    }

    public final DownloadStatus getStatus() {
        // Any stream still short of DOWNLOADED decides the status by itself, so conversions are
        // only consulted once every stream is done.
        if (this.getCurrentStream().status != DownloadStatus.DOWNLOADED) {
            return this.getCurrentStream().status;
        }
        if (this.conversions.isEmpty()) {
            return DownloadStatus.COMPLETED;
        }

        // Find the first conversion that has not completed yet
        Iterator iterator = this.conversions.iterator();
        Object obj;
        // The loop leaves obj null when every conversion is COMPLETED, which then falls through to
        // COMPLETED below.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((TaskConverter) obj).status == DownloadStatus.COMPLETED);

        TaskConverter task = ((TaskConverter) obj);
        if (task == null) {
            return DownloadStatus.COMPLETED;
        }

        DownloadStatus status2 = task.status;
        // A conversion still at NONE has not reported yet and is shown as CONVERTING; any other
        // state, such as FAILED, is returned as is. Example: all streams DOWNLOADED with
        // conversions [COMPLETED, NONE] gives CONVERTING.
        if (status2 == DownloadStatus.NONE) {
            status2 = null;
        }

        return status2 == null ? DownloadStatus.CONVERTING : status2;
    }

    // The first stream not yet downloaded, or the last stream if all are done
    public final StreamInfo getCurrentStream() {
        StreamInfo[] streams = this.streams;
        StreamInfo stream = null;
        for (StreamInfo item : streams) {
            if (item.status != DownloadStatus.DOWNLOADED) {
                stream = item;
                break;
            }
        }
        // When no stream is unfinished, the last stream is returned. An empty array throws, and
        // getStatus and everything built on it pass that up; build never produces zero streams.
        if (stream == null) {
            if (streams.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            stream = streams[streams.length - 1];
        }
        return stream;
    }

    /** Whether the download is under way: added, queued, connecting, downloading or converting (as countActive counts them). */
    public final boolean isActive() {
        return ArraysKt.contains(new DownloadStatus[]{DownloadStatus.DOWNLOADING, DownloadStatus.CONNECTING, DownloadStatus.CONVERTING, DownloadStatus.QUEUED, DownloadStatus.ADDED}, getStatus());
    }

    public final boolean isPaused() {
        return getStatus() == DownloadStatus.PAUSED;
    }

    /**
     * Prefix test on mimeType: audio/mpeg counts as audio, and a null type is none of audio, image
     * or video.
     */
    public final boolean isAudio() {
        String str = this.mimeType;
        return str == null ? false : str.startsWith("audio");
    }

    public final boolean isImage() {
        String str = this.mimeType;
        return str == null ? false : str.startsWith("image");
    }

    public final boolean isVideo() {
        String str = this.mimeType;
        return str == null ? false : str.startsWith("video");
    }

    public final DownloadInfoBuilder toBuilder() {
        DownloadInfoBuilder downloadInfoBuilder = new DownloadInfoBuilder(this.downloader);
        StreamInfo[] streamInfos = this.streams;
        // Arrays.copyOf copies only the array, so the StreamInfo objects are shared and status
        // changes made through either side show on both.
        downloadInfoBuilder.setStreams(Arrays.copyOf(streamInfos, streamInfos.length));
        String str = this.smId;
        // Null optional fields are skipped, leaving the builder's null default; thumbnail is
        // copied as it is.
        if (str != null) {
            downloadInfoBuilder.smId = str;
        }
        String str2 = this.source;
        if (str2 != null) {
            downloadInfoBuilder.source = str2;
        }
        String str3 = this.site;
        if (str3 != null) {
            downloadInfoBuilder.site = str3;
        }
        downloadInfoBuilder.thumbnail = this.thumbnail;
        String str4 = this.mimeType;
        if (str4 != null) {
            downloadInfoBuilder.mimeType = str4;
        }
        String filename = this.filename;
        ChannelUiKt.requireParameter(filename, "filename");
        downloadInfoBuilder.filename = filename;
        String str5 = this.filepath;
        ChannelUiKt.requireParameter(str5, "filepath");
        downloadInfoBuilder.filepath = str5;
        downloadInfoBuilder.width = this.width;
        downloadInfoBuilder.height = this.height;
        // The current sum of the stream sizes, not a stored value.
        downloadInfoBuilder.totalSize = this.getTotalSize();
        downloadInfoBuilder.duration = this.duration;
        downloadInfoBuilder.codec = this.codec;
        downloadInfoBuilder.quality = this.quality;
        downloadInfoBuilder.bitrate = this.bitrate;
        downloadInfoBuilder.watermark = this.watermark;
        // The long is boxed into the builder's Long, so build keeps this creation time instead of
        // taking the current time.
        downloadInfoBuilder.createdAt = this.createdAt;
        downloadInfoBuilder.downloadedAt = this.downloadedAt;
        // Copied entry by entry into the builder's fresh LinkedHashMap, keeping this map's
        // iteration order.
        Iterator entries = this.headers.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            ChannelUiKt.requireParameter(key, "key");
            ChannelUiKt.requireParameter(value, "value");
            downloadInfoBuilder.headers.put(key, value);
        }

        String extra = this.extra;
        if (extra != null) {
            downloadInfoBuilder.extra = extra;
        }
        // setConversions clears the builder's list and re-adds each entry; TaskConverter entries
        // go in as the same objects, so their status is shared.
        downloadInfoBuilder.setConversions(this.conversions);
        return downloadInfoBuilder;
    }

    /**
     * Only PAUSED and CANCELLED downloads are handed to the downloader's resume.
     */
    public final void resume() {
        if (ArraysKt.contains(
                new DownloadStatus[]{DownloadStatus.PAUSED, DownloadStatus.CANCELLED},
                this.getStatus())
        ) {
            this.downloader.resume(this);
        }
    }

    /**
     * Every value becomes a string: null optional strings become "", and numbers and the watermark
     * flag become their text. Streams keep only url, filepath and size, not status or progress.
     * Conversions keep id, status and message, and putOpt leaves out a null message.
     */
    public final Map<String, String> toMap() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (StreamInfo item : this.streams) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("url", item.url);
                jsonObject.put("filepath", item.filepath);
                jsonObject.put("size", item.size);
                jsonArray.put(jsonObject);
            }
            JSONArray jsonArray2 = new JSONArray();
            for (Object conversion : this.conversions) {
                TaskConverter item2 = (TaskConverter) conversion;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", item2.id);
                jsonObject.put("status", item2.status);
                jsonObject.putOpt("message", item2.message);
                jsonArray2.put(jsonObject);
            }
            return MapsKt.mapOf(new Pair[]{
                    new Pair("smid", this.smId == null ? "" : this.smId),
                    new Pair("source", this.source == null ? "" : this.source),
                    new Pair("site", this.site == null ? "" : this.site),
                    new Pair("filename", this.filename),
                    new Pair("filepath", this.filepath),
                    new Pair("thumbnail", this.thumbnail == null ? "" : this.thumbnail),
                    new Pair("type", this.mimeType == null ? "" : this.mimeType),
                    new Pair("duration", String.valueOf(this.duration)),
                    new Pair("width", String.valueOf(this.width)),
                    new Pair("height", String.valueOf(this.height)),
                    new Pair("created_at", String.valueOf(this.createdAt)),
                    new Pair("downloaded_at", String.valueOf(this.downloadedAt)),
                    new Pair("codec", this.codec == null ? "" : this.codec),
                    new Pair("quality", this.quality == null ? "" : this.quality),
                    new Pair("bitrate", String.valueOf(this.bitrate)),
                    new Pair("watermark", String.valueOf(this.watermark)),
                    new Pair("streams", jsonArray.toString()),
                    new Pair("converters", jsonArray2.toString()),
                    new Pair("extra", this.extra == null ? "" : this.extra)});
        } catch (JSONException e) {
            // rethrow never returns; its RuntimeException return type only lets this line be a
            // throw statement, and the original JSONException is what propagates.
            throw DownloadInfo.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the checked
        // exception escapes without being declared.
        throw (T) thrown;
    }
}
