package app.extractor;

import app.errors.ExtractionException;
import app.extractor.related.RelatedResult;
import app.extractor.stream.VideoExtractor;
import app.locale.UtcDateTime;
import audio.AudioStream;
import downloader.NewPipe;
import extractor.Info;
import images.Thumbnail;
import stream.VideoStream;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for NewPipeExtractor's StreamInfo: a stream's data, its files and its related items,
 * read from its catalogue entry in three steps (basic data, streams, the rest).
 */
public final class VideoDetails extends Info {
    /** The site label of YouTube streams (a download list's site name). */
    public static final String SITE_NAME = "YouTube";
    /** video, audio or live. */
    public final String streamType;
    public List<Thumbnail> thumbnails = Collections.emptyList();
    public String uploaderName;
    public String uploaderUrl;
    public List<Thumbnail> uploaderAvatars = Collections.emptyList();
    public String description;
    /** Seconds, -1 when unknown. */
    public long duration = -1;
    public long viewCount = -1;
    public long likeCount = -1;
    public UtcDateTime uploadDate;
    public String textualUploadDate;
    public List<VideoStream> videoStreams = new ArrayList<>();
    public List<VideoStream> videoOnlyStreams = new ArrayList<>();
    public List<AudioStream> audioStreams = new ArrayList<>();
    public List relatedItems = new ArrayList();
    public StreamUrl relatedNextPage;

    public VideoDetails(int serviceId, String id, String url, String originalUrl, String name, String streamType) {
        super(serviceId, id, url, originalUrl, name);
        this.streamType = streamType;
    }

    /** The stream's identity; an entry without a name is not a stream. */
    public static VideoDetails extractBasic(VideoExtractor extractor) {
        JSONObject json = extractor.json;
        String name = json.optString("name", "");
        if (name.isEmpty()) {
            throw new ExtractionException("Could not get name of " + extractor.link.url);
        }
        return new VideoDetails(extractor.service.serviceId, extractor.link.id, extractor.link.url,
                extractor.link.originalUrl, name, json.optString("streamType", "video"));
    }

    /** The files; a stream with none cannot be played. */
    public static void extractStreams(VideoDetails details, VideoExtractor extractor) {
        JSONArray videos = extractor.json.optJSONArray("videoStreams");
        for (int i = 0; videos != null && i < videos.length(); i++) {
            JSONObject video = videos.optJSONObject(i);
            VideoStream stream = new VideoStream(NewPipe.resolve(video.optString("url")), video.optString("format", "mp4"),
                    video.optInt("width", -1), video.optInt("height", -1), video.optInt("fps", 30),
                    video.optInt("bitrate", -1), video.optString("codec", null), video.optBoolean("videoOnly", false));
            (stream.videoOnly ? details.videoOnlyStreams : details.videoStreams).add(stream);
        }
        JSONArray audios = extractor.json.optJSONArray("audioStreams");
        for (int i = 0; audios != null && i < audios.length(); i++) {
            JSONObject audio = audios.optJSONObject(i);
            details.audioStreams.add(new AudioStream(NewPipe.resolve(audio.optString("url")), audio.optString("format", "m4a"),
                    audio.optInt("bitrate", -1), audio.optString("codec", null)));
        }
        if (details.videoStreams.isEmpty() && details.videoOnlyStreams.isEmpty() && details.audioStreams.isEmpty()) {
            throw new ExtractionException("Could not get any stream of " + details.url);
        }
    }

    /** Everything else; a field that cannot be read is recorded as an error of the details. */
    public static void extractExtras(VideoDetails details, VideoExtractor extractor) {
        JSONObject json = extractor.json;
        details.thumbnails = Thumbnail.listOf(json.optString("thumbnail", null));
        details.uploaderName = json.optString("uploader", null);
        details.uploaderUrl = json.optString("uploaderUrl", null);
        details.uploaderAvatars = Thumbnail.listOf(json.optString("uploaderAvatar", null));
        details.description = json.optString("description", null);
        details.duration = json.optLong("duration", -1);
        details.viewCount = json.optLong("viewCount", -1);
        details.likeCount = json.optLong("likeCount", -1);
        details.textualUploadDate = json.optString("textualUploadDate", null);
        String date = json.optString("uploadDate", "");
        try {
            details.uploadDate = date.isEmpty() ? null : new UtcDateTime(OffsetDateTime.parse(date));
        } catch (RuntimeException e) {
            details.addError(e);
        }
        RelatedResult related = RelatedResult.fromJson(extractor.service, json, "related", "relatedNextPage");
        details.relatedItems = related.items;
        details.relatedNextPage = related.nextPage;
        details.errors.addAll(related.errors);
    }
}
