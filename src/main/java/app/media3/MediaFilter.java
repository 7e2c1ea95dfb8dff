/*
 * Task list filters; TaskListViewModel switches on their ordinal positions.
 */
package app.media3;

public enum MediaFilter {
    ALL,
    VIDEO_ONLY,
    IMAGE_ONLY,
    MUSIC_ONLY
}
