package http;

/** Stand-in for okhttp3.RequestBody under the renamed name http.RequestBody: {@code create(type, s)} is RequestBody.create(type, s); the work is km.RequestBody's. */
public class RequestBody extends km.RequestBody {

    private RequestBody(okhttp3.RequestBody body) {
        super(body);
    }

    public static RequestBody create(MediaType mediaType, String content) {
        return new RequestBody(okhttp3.RequestBody.create(mediaType.real, content));
    }
}
