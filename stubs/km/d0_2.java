package km;

/** Stand-in for okhttp3.RequestBody under the renamed name km.d0_2: {@code c(type, s)} is RequestBody.create(type, s); the work is km.RequestBody's. */
public class d0_2 extends RequestBody {

    protected d0_2(okhttp3.RequestBody body) {
        super(body);
    }

    public static d0_2 c(okhttp3.MediaType mediaType, String content) {
        return new d0_2(okhttp3.RequestBody.create(mediaType, content));
    }
}
