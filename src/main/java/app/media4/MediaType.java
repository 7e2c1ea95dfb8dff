/*
 * Lists three media kinds as enum constants: audio, video and video-only.
 */
package app.media4;

public enum MediaType {
    AUDIO,
    VIDEO,
    VIDEO_ONLY
}
