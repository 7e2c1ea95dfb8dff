package testing;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import downloader.HttpDownloader;
import downloader.NewPipe;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The YouTube/SoundCloud catalogue server of a test (README, "YouTube and SoundCloud catalogue"):
 * serves the files the test puts, by path below the root, on a free port; the app reaches it
 * through its own downloader, as after App.onCreate.
 */
public final class Catalogue implements Closeable {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> files = new HashMap<>();

    public Catalogue() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = files.get(String.join("/", request.getRequestUrl().pathSegments()));
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        // The app's shared client, built on its first request, reads the trust store then: write it
        // now so that later tests' SiteServer is trusted.
        SiteServer.certificates();
        server.start();
        System.setProperty("vimdown.catalogue", server.url("/").toString());
        NewPipe.downloader = new HttpDownloader();
    }

    public Catalogue put(String path, String json) {
        files.put(path, json);
        return this;
    }

    @Override
    public void close() throws IOException {
        System.clearProperty("vimdown.catalogue");
        server.shutdown();
    }
}
