package http.client;

import K7.i_2;

import N8.u_2;
import N8.v_2;

import java.util.concurrent.TimeUnit;

/**
 * Factory behind HttpClientUtil.CLIENT; c() builds the client that CLIENT.getValue() returns.
 */
public final class ClientLazyInitializer extends i_2 implements J7.a_2 {
    public static final ClientLazyInitializer INSTANCE = new ClientLazyInitializer(0);

    @Override
    public final Object c() {
        u_2 builder = new u_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.x = O8.b_2.b(60L, unit);
        builder.y = O8.b_2.b(60L, unit);
        builder.z = O8.b_2.b(60L, unit);
        return new v_2(builder);
    }

    public ClientLazyInitializer(int arity) {
        super(arity);
    }
}
