package audio;

import java.io.Serializable;

/** Stand-in for NewPipeExtractor's AudioStream: an audio-only file of a stream. */
public final class AudioStream implements Serializable {
    public final String url;
    /** File format: m4a, webm, mp3, opus. */
    public final String format;
    /** kbit/s, -1 when unknown. */
    public final int bitrate;
    public final String codec;

    public AudioStream(String url, String format, int bitrate, String codec) {
        this.url = url;
        this.format = format;
        this.bitrate = bitrate;
        this.codec = codec;
    }
}
