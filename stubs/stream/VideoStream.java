package stream;

import java.io.Serializable;

/** Stand-in for NewPipeExtractor's VideoStream: a video file of a stream, with or without sound. */
public final class VideoStream implements Serializable {
    public final String url;
    /** File format: mp4, webm, 3gp. */
    public final String format;
    public final int width;
    public final int height;
    public final int fps;
    /** kbit/s, -1 when unknown. */
    public final int bitrate;
    public final String codec;
    public final boolean videoOnly;

    public VideoStream(String url, String format, int width, int height, int fps, int bitrate, String codec, boolean videoOnly) {
        this.url = url;
        this.format = format;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.codec = codec;
        this.videoOnly = videoOnly;
    }

    /** The resolution as the sites name it, such as 720p. */
    public String getResolution() {
        return height + "p" + (fps > 30 ? String.valueOf(fps) : "");
    }
}
