/*
 * Media item exposing description, duration, size and a live flag.
 */
package media.info;

import o9.e_2;

import s9.f_2;

public interface MediaItem extends e_2 {
    String getDescription() throws f_2;

    long getDuration() throws f_2;

    long getSize() throws f_2;

    boolean isLive();
}
