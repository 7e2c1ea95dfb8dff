/*
 * Builds the OkHttp client whose connect, read and write timeouts are each sixty seconds, so a
 * slow server can stall a call for up to a minute per phase.
 */
package http.client;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Factory behind HttpClientUtil.CLIENT; invoke() builds the client that CLIENT.getValue() returns.
 */
public final class ClientLazyInitializer extends Lambda implements Function0 {
    /**
     * Arity zero matches the no-argument invoke required by Function0, and this single instance is
     * what the lazy holder calls.
     */
    public static final ClientLazyInitializer INSTANCE = new ClientLazyInitializer(0);

    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        return builder.build();
    }

    public ClientLazyInitializer(int arity) {
        super(arity);
    }
}
