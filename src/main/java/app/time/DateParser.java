package app.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of the sites' data as milliseconds since the epoch. */
public final class DateParser {
    private DateParser() {
    }

    /** Parses a time such as "Wed Oct 10 20:19:24 +0000 2018" (Twitter's created_at); throws on other text. */
    public static Long parse(String text) throws ParseException {
        Date date = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).parse(text);
        return date == null ? null : date.getTime();
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }
}
