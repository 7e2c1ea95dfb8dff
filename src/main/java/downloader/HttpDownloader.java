/*
 * Runs an extractor's Request through the app's shared OkHttp client and turns the OkHttp response
 * into the extractor's Response. The whole body is read as a string inside try-with-resources, so
 * the response is closed before returning.
 */
package downloader;

import http.client.HttpClientUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The app's downloader for the YouTube and SoundCloud extractors: their requests go through the
 * app's shared OkHttp client with the app's user agent.
 */
public final class HttpDownloader extends Downloader {
    @Override
    public Response execute(Request request) throws IOException {
        // A null payload gives a bodiless request; otherwise the raw bytes are sent with no
        // content type.
        RequestBody body = request.dataToSend == null ? null : RequestBody.create(request.dataToSend, (MediaType) null);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(request.url)
                .method(request.httpMethod, body)
                .header("User-Agent", HttpClientUtil.USER_AGENT);
        // Each key's existing values are removed before all of its values are added, so a request
        // carrying its own User-Agent replaces the app's default instead of sending both.
        for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
            builder.removeHeader(header.getKey());
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        OkHttpClient client = (OkHttpClient) HttpClientUtil.CLIENT.getValue();
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            return new Response(response.code(), response.message(), response.headers().toMultimap(),
                    responseBody == null ? null : responseBody.string(), response.request().url().toString());
        }
    }
}
