package downloader;

import java.util.List;
import java.util.Map;

/** Stand-in for NewPipeExtractor's downloader Response. */
public final class Response {
    public final int responseCode;
    public final String responseMessage;
    public final Map<String, List<String>> responseHeaders;
    public final String responseBody;
    /** The URL the response came from after redirects. */
    public final String latestUrl;

    public Response(int responseCode, String responseMessage, Map<String, List<String>> responseHeaders,
            String responseBody, String latestUrl) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        // Null headers stay null here; NewPipeExtractor's Response stores an empty map instead.
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
        this.latestUrl = latestUrl;
    }
}
