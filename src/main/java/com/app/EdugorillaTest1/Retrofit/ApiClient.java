package com.app.EdugorillaTest1.Retrofit;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.Result;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import km.Cache;
import km.Dispatcher;
import km.Interceptor;
import km.OkHttpClient;
import km.Request;

import om.RealInterceptorChain;

import yq.Retrofit;

import org.json.JSONObject;
import timber.log.Timber;

/**
 * Main class responsible for creating connection
 * with server using retrofit and http logging
 */

public class ApiClient {

    /**
     * Replaced on every getInstance call, so each client built afterwards attaches whichever
     * dispatcher was created most recently.
     */
    private  static Dispatcher dispatcher;

    private static ApiClient apiClient;


    /**
     * Create new retrofit connection
     */
    private Retrofit getClient2I(boolean cache, boolean referer, boolean isSplash, String splashPackage) {
        // Only whether a cookie is stored is logged, never its value
        Timber.d("Login cookie:-  %s", vi.a_2.f("cookie","").isEmpty() ? "absent" : "present");

        vm.a_2 logging = new vm.a_2();
        logging.d(2);
        logging.d(4);
        logging.d(3);

        OkHttpClient.Builder httpClientBuilder;

        if (cache) {
            httpClientBuilder =  getOkHttpClient();
        } else {
            httpClientBuilder =  getOkHttpClientNoCache();
        }

        // For logging the request and response url with logdata and headers
        httpClientBuilder.d.add(logging);
        httpClientBuilder.a(dispatcher);

        Timber.d("**Pack %s", AppController.context.getPackageName());

        // Adds device, version and package headers to every call on the main API. Version 256 is
        // fixed here, not read from the build.
        Interceptor interceptor = chain -> {
            Request original = ((RealInterceptorChain) chain).f;
            //Build new requestBuilder
            Request.Builder requestBuilder = new Request.Builder(original);
            // The cookie is read on every request, not once when the client is built, so a login
            // or logout takes effect without rebuilding the client. When no cookie is stored, the
            // header is sent with an empty value.
            String cookie = vi.a_2.f("cookie","");
            requestBuilder.c.a("X-Device-Logged-In-Auth" , cookie);
            requestBuilder.c.a("X-Device-Accept", "android");
            requestBuilder.c.a("X-Device-App-Version", String.valueOf(256));
            requestBuilder.c.a("X-Device-App-package-name",AppController.context.getPackageName());

            Request request = requestBuilder.a();
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            return realChain.b(request, realChain.b, realChain.c, realChain.d);
        };

        // Same headers as the plain interceptor plus a Referer, selected only through
        // getRefererClient.
        Interceptor interceptordir = chain -> {
            Request original = ((RealInterceptorChain) chain).f;
            //Build new requestBuilder
            Request.Builder requestBuilder = new Request.Builder(original);
            String cookie = vi.a_2.f("cookie","");
            requestBuilder.c.a("X-Device-Logged-In-Auth" , cookie);
            requestBuilder.c.a("X-Device-Accept", "android");
            requestBuilder.c.a("X-Device-App-Version", String.valueOf(256));
            requestBuilder.c.a("X-Device-App-package-name",AppController.context.getPackageName());
            requestBuilder.c.a("Referer", "android_webview");
            Request request = requestBuilder.a();

            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            return realChain.b(request, realChain.b, realChain.c, realChain.d);
        };

        // Only one of the two header interceptors is attached, so the Referer header never appears
        // alongside a duplicate set of device headers.
        httpClientBuilder.d.add(referer ? interceptordir : interceptor);

        List<String> stgList = Arrays.asList("com.app.testseries.ddemoapp1", "com.app.testseries.wldemoapp");

        // Splash requests skip the configured base URL: packages in stgList go to the staging
        // host, all others to the app host. An empty splashPackage from the non-splash paths is
        // never checked, because isSplash is false there.
        return getRetrofitObject(!isSplash ? CommonMethods.getBaseUrl() : stgList.contains(splashPackage) ?
                        "https://staging.example" :
                        "https://app.example",
                httpClientBuilder);
    }

    /**
     * Builds a new dispatcher limited to one concurrent request on every call, while the ApiClient
     * itself is created once and reused. Requests therefore run one at a time per client built
     * after this call.
     */
    public static ApiClient getInstance(){
        dispatcher = new Dispatcher();
        synchronized (dispatcher) {
            dispatcher.a = 1;
        }
        dispatcher.b();
        if (null == apiClient) apiClient = new ApiClient();
        return apiClient;
    }

    /**
     * Get client for the directory API
     */
    private Retrofit getOtherClient2() {

        vm.a_2 logging = new vm.a_2();
        logging.d(2);
        logging.d(4);
        logging.d(3);

        OkHttpClient.Builder httpClientBuilder = getOkHttpClient();

        // For logging the request and response from server with body, headers
        httpClientBuilder.d.add(logging);
        httpClientBuilder.a(dispatcher);

        // The catalog client sends no auth cookie or package name, only the device and version
        // headers.
        Interceptor interceptor = chain -> {
            Request original = ((RealInterceptorChain) chain).f;
            Request.Builder requestBuilder = new Request.Builder(original);
            requestBuilder.c.a("X-Device-Accept", "android");
            requestBuilder.c.a("X-Device-App-Version", String.valueOf(256));
            Request request = requestBuilder.a();
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            return realChain.b(request, realChain.b, realChain.c, realChain.d);
        };
        httpClientBuilder.d.add(interceptor);
        Retrofit.Builder builder = new Retrofit.Builder();
        // The trailing slash matters: relative paths such as "api/v1/ecatalog/L0" resolve under
        // it, while paths starting with "/" replace any path on the host.
        builder.a("https://catalog.example/");
        builder.b = new OkHttpClient(httpClientBuilder);
        zq.b_2 gsonConverterFactory= new zq.b_2();
        builder.d.add(gsonConverterFactory);

        return builder.b();
    }

    /**
     * create retrofit object
     * @param base_url endpoint
     * @param httpClient client builder
     */
    private Retrofit getRetrofitObject(String base_url, OkHttpClient.Builder httpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.a(base_url);
        builder.b = new OkHttpClient(httpClient);
        zq.b_2 gsonConverterFactory= new zq.b_2();
        builder.d.add(gsonConverterFactory);

        return builder.b();
    }

    /**
     * Parse returned from server to Response Modal
     * @param data response
     * @return Response
     */
    public static Response getResponseModal(String data) {
        Response mResponse = new Response();
        try {
            JSONObject job = new JSONObject(data);
            mResponse.setStatus(job.getBoolean("status"));
            mResponse.setMsg(job.getString("msg"));
            mResponse.setCode(job.getInt("code"));
            Result result = new Result();
            // A JSON null in "result" reads as the string "null", so this check keeps
            // getJSONObject from throwing on a null result.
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

    public Retrofit getClient(boolean cache) {
        return getClient2I(cache, false, false, "");
    }

    public Retrofit getClientSplash(boolean cache, String splashPackage) {
        return getClient2I(cache, false, true, splashPackage);
    }



    public Retrofit getOtherClient() {
        return getOtherClient2();
    }

    public Retrofit getRefererClient(boolean cache) {
        return getClient2I(cache, true, false, "");
    }

    private OkHttpClient.Builder getOkHttpClient() {
        // 100 * 1024 * 1024 = 104857600 bytes (100 MiB) of on-disk HTTP cache under the app cache
        // directory.
        int cacheSize = 100 * 1024 * 1024;
        vm.a_2 logging = new vm.a_2();
        logging.d(2);
        logging.d(4);
        logging.d(3);


        Cache myCache = new Cache(new File(AppController.context.getCacheDir(), "httpCache"),
                cacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.i = myCache;
        builder.d.add(logging);

        builder.a(dispatcher);

        // Falls back to a cached response when the request fails
        Interceptor cacheInterceptor = chain -> {
            try
            {
                Request request = ((RealInterceptorChain) chain).f;
                return ((RealInterceptorChain) chain).a(request);

            } catch (Exception e) {
                Request request = ((RealInterceptorChain) chain).f;
                Request.Builder requestBuilder = new Request.Builder(request);
                requestBuilder.b("Cache-Control",
                        "public, only-if-cached," +
                                "max-stale=" + 60 * 60 * 24);
                request = requestBuilder.a();
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                return realChain.b(request, realChain.b, realChain.c, realChain.d);
            }
        };

        builder.d.add(cacheInterceptor);
        // The built client is discarded; the caller builds its own from the returned builder.
        new OkHttpClient(builder);
        return builder;
    }

    private OkHttpClient.Builder getOkHttpClientNoCache() {


        vm.a_2 logging = new vm.a_2();
        logging.d(2);
        logging.d(4);
        logging.d(3);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.d.add(logging);

        builder.a(dispatcher);

        new OkHttpClient(builder);
        return builder;
    }
}
