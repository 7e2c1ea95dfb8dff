package app.media4;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for NewPipeExtractor's SoundcloudService: soundcloud.com/user (channel),
 * /user/track (stream) and /user/sets/name (playlist), read from the catalogue's soundcloud folder.
 */
public final class SoundcloudService extends StreamingService {
    /** First path segments that are pages of the site, not users. */
    private static final List<String> PAGES = Arrays.asList("discover", "search", "stream", "upload", "you", "charts", "pages", "settings", "mobile", "jobs");
    /** Second segments that are a user's pages, not tracks. */
    private static final List<String> USER_PAGES = Arrays.asList("tracks", "albums", "likes", "reposts", "followers", "following", "popular-tracks");

    public SoundcloudService() {
        super(1, "soundcloud");
    }

    @Override
    public String[] parse(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        if (!host.equals("soundcloud.com") && !host.equals("www.soundcloud.com") && !host.equals("m.soundcloud.com")) {
            return null;
        }
        List<String> path = uri.getPathSegments();
        if (path.isEmpty() || PAGES.contains(path.get(0))) {
            return null;
        }
        String id = android.text.TextUtils.join("/", path);
        int type;
        if (path.size() == 1) {
            type = CHANNEL;
        } else if (path.size() == 3 && path.get(1).equals("sets")) {
            type = PLAYLIST;
        } else if (path.size() == 2 && !path.get(1).equals("sets") && !USER_PAGES.contains(path.get(1))) {
            type = STREAM;
        } else {
            return null;
        }
        return new String[]{String.valueOf(type), id, "https://soundcloud.com/" + id};
    }
}
