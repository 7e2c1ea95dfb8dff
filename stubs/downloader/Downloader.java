package downloader;

import java.io.IOException;

/**
 * Stand-in for NewPipeExtractor's Downloader: the one door through which the extractors fetch
 * their data. The app gives its own (downloader.HttpDownloader) to NewPipe at start.
 */
public abstract class Downloader {
    public abstract Response execute(Request request) throws IOException;

    public final Response get(String url) throws IOException {
        return execute(new Request("GET", url, null, null));
    }
}
