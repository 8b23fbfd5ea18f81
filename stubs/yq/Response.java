package yq;

/**
 * Stand-in for retrofit2.Response under the renamed name yq.Response; the other renamed response
 * names (yq.a0_2, yq.RetrofitResponse, network.RetrofitResponse, apicall.RetrofitResponse) extend it.
 * Reads the real response: {@code b} and {@code body} are body(), {@code a()} and
 * {@code isSuccessful()} are isSuccessful(), {@code a.f_3.c(name)} is raw().headers().get(name).
 */
public class Response<T> {

    /** The raw HTTP response. */
    public final RawResponse a;

    public final T b;

    public final T body;

    private final retrofit2.Response<T> response;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
        this.a = new RawResponse(response.raw().headers());
        this.b = response.body();
        this.body = b;
    }

    public boolean a() {
        return response.isSuccessful();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    /** okhttp3.Response: {@code f_3} is headers(). */
    public static final class RawResponse {

        public final Headers f_3;

        RawResponse(okhttp3.Headers headers) {
            f_3 = new Headers(headers);
        }
    }

    /** okhttp3.Headers: {@code c(name)} is get(name). */
    public static final class Headers {

        private final okhttp3.Headers headers;

        Headers(okhttp3.Headers headers) {
            this.headers = headers;
        }

        public String c(String name) {
            return headers.get(name);
        }
    }
}
