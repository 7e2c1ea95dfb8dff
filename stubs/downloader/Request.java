package downloader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Stand-in for NewPipeExtractor's downloader Request: method, URL, headers and body. */
public final class Request {
    public final String httpMethod;
    public final String url;
    public final Map<String, List<String>> headers;
    /** The body to send, or null. */
    public final byte[] dataToSend;

    public Request(String httpMethod, String url, Map<String, List<String>> headers, byte[] dataToSend) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.headers = headers != null ? headers : Collections.emptyMap();
        this.dataToSend = dataToSend;
    }
}
