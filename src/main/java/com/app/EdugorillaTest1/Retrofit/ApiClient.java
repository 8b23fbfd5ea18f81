/*
 * Builds Retrofit instances that talk to the app's servers, and parses the common JSON envelope
 * they return. getInstance must run first: it sets the static Dispatcher, limited to one running
 * request, that every OkHttp builder here attaches. Clients built after the same getInstance call
 * share that dispatcher, so their asynchronous calls run one at a time. The public getters pick
 * options and delegate to getClient2I. It takes a cached or uncached OkHttp builder, adds logging
 * and an interceptor that stamps device headers and the stored login cookie on each request, then
 * picks the base URL. Every Retrofit here uses the scalars converter, so bodies arrive as plain
 * strings, and callbacks are posted to the main thread.
 */
package com.app.EdugorillaTest1.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.Result;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.json.JSONObject;
import timber.log.Timber;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Main class responsible for creating connection
 * with server using retrofit and http logging
 */

public class ApiClient {

    /**
     * Replaced on each getInstance call and read when a client is built, so a client keeps
     * whichever dispatcher was current at that moment. Null until getInstance first runs.
     */
    private  static Dispatcher dispatcher;

    /**
     * Created lazily on the first getInstance call and returned by every later one.
     */
    private static ApiClient apiClient;


    /**
     * Create new retrofit connection
     */
    private Retrofit getClient2I(boolean cache, boolean referer, boolean isSplash, String splashPackage) {
        // Only whether a cookie is stored is logged, never its value
        Timber.d("Login cookie:-  %s", Prefs.getString("cookie","").isEmpty() ? "absent" : "present");

        // Each setLevel replaces the previous one, so the interceptor ends at HEADERS: request and
        // response lines plus headers, without bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient.Builder httpClientBuilder;

        // cache true brings the 100 MiB disk cache and the offline fallback from getOkHttpClient;
        // false gives a builder with neither.
        if (cache) {
            httpClientBuilder =  getOkHttpClient();
        } else {
            httpClientBuilder =  getOkHttpClientNoCache();
        }

        // For logging the request and response url with logdata and headers
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.dispatcher(dispatcher);

        Timber.d("**Pack %s", AppController.context.getPackageName());

        // Re-reads the cookie from Prefs on every request, so a cookie saved after login applies
        // to clients built earlier. With no stored cookie the auth header is sent as an empty
        // string. The version header is always the fixed 256.
        Interceptor interceptor = chain -> {
            Request original = chain.request();
            //Build new requestBuilder
            Request.Builder requestBuilder = original.newBuilder();
            String cookie = Prefs.getString("cookie","");
            requestBuilder.addHeader("X-Device-Logged-In-Auth" , cookie);
            requestBuilder.addHeader("X-Device-Accept", "android");
            requestBuilder.addHeader("X-Device-App-Version", String.valueOf(256));
            requestBuilder.addHeader("X-Device-App-package-name",AppController.context.getPackageName());

            Request request = requestBuilder.build();
            return chain.proceed(request);
        };

        // Same headers as interceptor, plus Referer.
        Interceptor interceptordir = chain -> {
            Request original = chain.request();
            //Build new requestBuilder
            Request.Builder requestBuilder = original.newBuilder();
            String cookie = Prefs.getString("cookie","");
            requestBuilder.addHeader("X-Device-Logged-In-Auth" , cookie);
            requestBuilder.addHeader("X-Device-Accept", "android");
            requestBuilder.addHeader("X-Device-App-Version", String.valueOf(256));
            requestBuilder.addHeader("X-Device-App-package-name",AppController.context.getPackageName());
            requestBuilder.addHeader("Referer", "android_webview");
            Request request = requestBuilder.build();

            return chain.proceed(request);
        };

        // Only one of the two header interceptors is added, chosen by referer.
        httpClientBuilder.addInterceptor(referer ? interceptordir : interceptor);

        // Packages whose splash requests go to the staging host.
        List<String> stgList = Arrays.asList("com.app.testseries.ddemoapp1", "com.app.testseries.wldemoapp");

        // Outside the splash flow the base URL comes from CommonMethods.getBaseUrl(). During
        // splash, splashPackage "com.app.testseries.wldemoapp" picks the staging URL, and any
        // package not in stgList picks the app URL.
        return getRetrofitObject(!isSplash ? CommonMethods.getBaseUrl() : stgList.contains(splashPackage) ?
                        "https://staging.example" :
                        "https://app.example",
                httpClientBuilder);
    }

    /**
     * A fresh Dispatcher capped at one running request is installed on every call, even when the
     * instance already exists. Clients built after different calls therefore queue independently.
     */
    public static ApiClient getInstance(){
        dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);
        if (null == apiClient) apiClient = new ApiClient();
        return apiClient;
    }

    /**
     * Get client for the directory API
     */
    private Retrofit getOtherClient2() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // Uses the cached builder, so the offline cache fallback applies to this client too.
        OkHttpClient.Builder httpClientBuilder = getOkHttpClient();

        // For logging the request and response from server with body, headers
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.dispatcher(dispatcher);

        // Unlike the main clients, sends no login cookie and no package name, only the accept and
        // version headers.
        Interceptor interceptor = chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.addHeader("X-Device-Accept", "android");
            requestBuilder.addHeader("X-Device-App-Version", String.valueOf(256));
            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
        httpClientBuilder.addInterceptor(interceptor);
        Retrofit.Builder builder = new Retrofit.Builder();
        // Fixed catalog host, independent of CommonMethods.getBaseUrl().
        builder.baseUrl("https://catalog.example/");
        builder.client(httpClientBuilder.build());
        // Callbacks are posted to the main thread's Handler, so UI code can run directly inside
        // them.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        ScalarsConverterFactory scalarsConverterFactory= ScalarsConverterFactory.create();
        builder.addConverterFactory(scalarsConverterFactory);

        return builder.build();
    }

    /**
     * create retrofit object
     * @param base_url endpoint
     * @param httpClient client builder
     */
    private Retrofit getRetrofitObject(String base_url, OkHttpClient.Builder httpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(base_url);
        // The OkHttpClient is built here; interceptors added to the builder afterwards do not
        // affect this Retrofit.
        builder.client(httpClient.build());
        // Callbacks run on the main thread, as Retrofit's do on Android.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        ScalarsConverterFactory scalarsConverterFactory= ScalarsConverterFactory.create();
        // The scalars converter turns bodies into String, matching the Call<String> methods of
        // ApiInterface.
        builder.addConverterFactory(scalarsConverterFactory);

        return builder.build();
    }

    /**
     * Parse returned from server to Response Modal
     * @param data response
     * @return Response
     */
    public static Response getResponseModal(String data) {
        // Fields are filled in order. An exception from a missing or mistyped key stops parsing
        // and is printed, and the partly filled Response is still returned. For example, without
        // "code" only status and msg are set and no Result is attached.
        Response mResponse = new Response();
        try {
            JSONObject job = new JSONObject(data);
            mResponse.setStatus(job.getBoolean("status"));
            mResponse.setMsg(job.getString("msg"));
            mResponse.setCode(job.getInt("code"));
            Result result = new Result();
            // A JSON null result reads as the string "null" and leaves Result empty. For example,
            // {"status":true,"msg":"ok","code":200,"result":null} gives an empty Result. If an
            // object result lacks data or user, parsing stops and no Result is set.
            if (!job.getString("result").equals("null")) {
                JSONObject resultJob = job.getJSONObject("result");
                String temp = resultJob.getString("data") != null ? resultJob.getString("data")  : "";
                result.setData(temp);
                result.setUser(resultJob.getString("user"));
            }
            mResponse.setResult(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mResponse;
    }

    /**
     * Main API client without Referer; its base URL comes from CommonMethods.
     */
    public Retrofit getClient(boolean cache) {
        return getClient2I(cache, false, false, "");
    }

    /**
     * Splash-time client whose base URL depends on splashPackage rather than CommonMethods.
     */
    public Retrofit getClientSplash(boolean cache, String splashPackage) {
        return getClient2I(cache, false, true, splashPackage);
    }



    public Retrofit getOtherClient() {
        return getOtherClient2();
    }

    /**
     * Main API client whose requests also carry Referer.
     */
    public Retrofit getRefererClient(boolean cache) {
        return getClient2I(cache, true, false, "");
    }

    private OkHttpClient.Builder getOkHttpClient() {
        // 100 * 1024 * 1024 = 104,857,600 bytes of disk cache, kept in the httpCache folder of the
        // app cache directory.
        int cacheSize = 100 * 1024 * 1024;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);


        Cache myCache = new Cache(new File(AppController.context.getCacheDir(), "httpCache"),
                cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(myCache);
        builder.addInterceptor(logging);

        builder.dispatcher(dispatcher);

        // Falls back to a cached response when the request fails
        Interceptor cacheInterceptor = chain -> {
            // Tries the network first. If proceed throws, for example with no connectivity, the
            // request is retried accepting only a cached response up to 60 * 60 * 24 = 86,400
            // seconds (one day) stale. OkHttp answers such a request with a 504 when no usable
            // cache entry exists.
            try
            {
                Request request = chain.request();
                return chain.proceed(request);

            } catch (Exception e) {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.header("Cache-Control",
                        "public, only-if-cached," +
                                "max-stale=" + 60 * 60 * 24);
                request = requestBuilder.build();
                return chain.proceed(request);
            }
        };

        builder.addInterceptor(cacheInterceptor);
        builder.build();
        // The builder, not a client, is returned so callers can add interceptors before building.
        return builder;
    }

    private OkHttpClient.Builder getOkHttpClientNoCache() {


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Same logging and dispatcher as the cached builder, but with no cache and no offline
        // fallback.
        builder.addInterceptor(logging);

        builder.dispatcher(dispatcher);

        builder.build();
        return builder;
    }
}
