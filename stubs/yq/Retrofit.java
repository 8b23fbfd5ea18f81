package yq;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import km.OkHttpClient;
import retrofit2.Converter;

/**
 * Stand-in for retrofit2.Retrofit under the renamed name yq.Retrofit: builds the real Retrofit.
 * {@code create(cls)} is create(cls). Builder: {@code a(url)} = baseUrl, {@code b} = client,
 * {@code d} = converter factories, {@code b()} = build. Callbacks run on the main thread, as on
 * Android.
 */
public class Retrofit {

    private final retrofit2.Retrofit retrofit;

    private Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder. */
    public static class Builder {

        public OkHttpClient b;

        public final List<Converter.Factory> d = new ArrayList<>();

        private String baseUrl;

        public void a(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Retrofit b() {
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(b.real)
                    .callbackExecutor(mainThread::post);
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new Retrofit(builder.build());
        }
    }
}
