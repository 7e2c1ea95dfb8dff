/*
 * Serializable wrapper that stores any OffsetDateTime converted to UTC.
 */
package app.locale;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import java.io.Serializable;

public final class UtcDateTime implements Serializable {
    public final OffsetDateTime utcTime;
    public UtcDateTime(OffsetDateTime offsetDateTime) {
        // The instant is kept and only the offset changes: 10:00+02:00 becomes 08:00Z.
        this.utcTime = offsetDateTime.withOffsetSameInstant( ZoneOffset.UTC);
    }
}
