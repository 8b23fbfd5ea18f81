package yq;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import km.OkHttpClient;
import km.g0_2;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Stand-in for retrofit2.Retrofit under the renamed name yq.Retrofit: builds the real Retrofit.
 * {@code b(cls)} and {@code create(cls)} are create(cls). Builder: {@code a(url)} = baseUrl,
 * {@code b} = client, {@code d} = converter factories, {@code b()} = build.
 *
 * The built Retrofit returns ApiInterface's yq.Call: a call that hands each callback on to the real
 * call and calls it back on the main thread with itself as the call, so every renamed callback
 * type sees the renamed call and response types it names. A ResponseBody body is handed on as
 * km.g0_2, the ResponseBody subclass the renamed download callers read.
 */
public class Retrofit {

    private final retrofit2.Retrofit retrofit;

    private Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T b(Class<T> service) {
        return create(service);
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
                    .callbackExecutor(mainThread::post)
                    .addCallAdapterFactory(new CallAdapterFactory());
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new Retrofit(builder.build());
        }
    }

    /** Makes service methods that return yq.Call return an ExecutorCall. */
    private static final class CallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Executor callbackExecutor = retrofit.callbackExecutor();
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Call<Object> adapt(retrofit2.Call<Object> call) {
                    return new ExecutorCall<>(call, callbackExecutor);
                }
            };
        }
    }

    /** yq.Call over the real call, calling back on the callback executor. */
    private static final class ExecutorCall<T> implements Call<T> {

        private final retrofit2.Call<T> call;

        private final Executor callbackExecutor;

        ExecutorCall(retrofit2.Call<T> call, Executor callbackExecutor) {
            this.call = call;
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            call.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> realCall, retrofit2.Response<T> response) {
                    retrofit2.Response<T> handed = response.body() instanceof ResponseBody
                            ? downloadResponse(response) : response;
                    callbackExecutor.execute(() -> callback.onResponse(ExecutorCall.this, handed));
                }

                @Override
                public void onFailure(retrofit2.Call<T> realCall, Throwable t) {
                    callbackExecutor.execute(() -> callback.onFailure(ExecutorCall.this, t));
                }
            });
        }

        @SuppressWarnings("unchecked")
        private retrofit2.Response<T> downloadResponse(retrofit2.Response<T> response) {
            g0_2 body = new g0_2((ResponseBody) response.body());
            return (retrofit2.Response<T>) (retrofit2.Response<?>) retrofit2.Response.success(body, response.raw());
        }

        @Override
        public retrofit2.Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new ExecutorCall<>(call.clone(), callbackExecutor);
        }

        @Override
        public okhttp3.Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
