package km;

/** Stand-in for okhttp3.MultipartBody under the renamed name km.MultipartBody, with the real member names; the work is km.w_2's. */
public class MultipartBody extends w_2 {

    public static final okhttp3.MediaType f = w_2.f;

    private MultipartBody(okhttp3.MultipartBody body) {
        super(body);
    }

    /** MultipartBody.Builder. */
    public static class Builder extends w_2.a_2 {

        public void setType(okhttp3.MediaType type) {
            d(type);
        }

        public void addFormDataPart(String name, String value) {
            a(name, value);
        }

        public MultipartBody build() {
            return new MultipartBody(builder.build());
        }
    }
}
