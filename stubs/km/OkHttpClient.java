package km;

import java.util.ArrayList;
import java.util.List;

import om.RealInterceptorChain;

/**
 * Stand-in for okhttp3.OkHttpClient under the renamed name km.OkHttpClient: {@code new
 * OkHttpClient(builder)} builds the real client. Builder: {@code d} = interceptors, {@code i} =
 * cache, {@code a(dispatcher)} = dispatcher.
 */
public class OkHttpClient {

    public final okhttp3.OkHttpClient real;

    public OkHttpClient(Builder builder) {
        okhttp3.OkHttpClient.Builder realBuilder = new okhttp3.OkHttpClient.Builder();
        for (Interceptor interceptor : builder.d) {
            realBuilder.addInterceptor(chain -> interceptor.intercept(new RealInterceptorChain(chain)));
        }
        if (builder.i != null) {
            realBuilder.cache(builder.i.real);
        }
        if (builder.dispatcher != null) {
            realBuilder.dispatcher(builder.dispatcher.real);
        }
        real = realBuilder.build();
    }

    /** OkHttpClient.Builder. */
    public static class Builder {

        public final List<Interceptor> d = new ArrayList<>();

        public Cache i;

        private Dispatcher dispatcher;

        public void a(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
