package app.media4;

import android.net.Uri;

import java.util.List;

/** Stand-in for NewPipeExtractor's YoutubeService: YouTube links, read from the catalogue's youtube folder. */
public final class YoutubeService extends StreamingService {
    public YoutubeService() {
        super(0, "youtube");
    }

    @Override
    public String[] parse(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        List<String> path = uri.getPathSegments();
        if (host.equals("youtu.be")) {
            return path.size() == 1 ? stream(path.get(0)) : null;
        }
        if (!host.equals("youtube.com") && !host.endsWith(".youtube.com")) {
            return null;
        }
        String first = path.isEmpty() ? "" : path.get(0);
        if (first.equals("watch") && uri.getQueryParameter("v") != null) {
            return stream(uri.getQueryParameter("v"));
        }
        if (path.size() == 2 && (first.equals("shorts") || first.equals("embed") || first.equals("live") || first.equals("v"))) {
            return stream(path.get(1));
        }
        if (first.equals("playlist") && uri.getQueryParameter("list") != null) {
            String id = uri.getQueryParameter("list");
            return new String[]{String.valueOf(PLAYLIST), id, "https://www.youtube.com/playlist?list=" + id};
        }
        if (path.size() >= 2 && (first.equals("channel") || first.equals("c") || first.equals("user"))) {
            return channel(first + "/" + path.get(1), path.get(1));
        }
        if (first.startsWith("@") && first.length() > 1) {
            return channel(first, first);
        }
        return null;
    }

    private static String[] stream(String id) {
        return id.isEmpty() ? null : new String[]{String.valueOf(STREAM), id, "https://www.youtube.com/watch?v=" + id};
    }

    private static String[] channel(String path, String id) {
        return new String[]{String.valueOf(CHANNEL), id, "https://www.youtube.com/" + path};
    }
}
