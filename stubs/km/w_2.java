package km;

/**
 * Stand-in for okhttp3.MultipartBody under the renamed name km.w_2: a request body holding a real
 * multipart body. {@code f} is MultipartBody.FORM; the builder {@code a_2} has d = setType,
 * a = addFormDataPart, b = addPart, c() = build; {@code b_2.a(headers, body)} is Part.create.
 */
public class w_2 extends d0_2 {

    public static final okhttp3.MediaType f = okhttp3.MultipartBody.FORM;

    protected w_2(okhttp3.MultipartBody body) {
        super(body);
    }

    /** Builder of a multipart body. */
    public static class a_2 {

        protected final okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();

        public void d(okhttp3.MediaType type) {
            builder.setType(type);
        }

        public void a(String name, String value) {
            builder.addFormDataPart(name, value);
        }

        public void b(okhttp3.MultipartBody.Part part) {
            builder.addPart(part);
        }

        public w_2 c() {
            return new w_2(builder.build());
        }
    }

    /** MultipartBody.Part: hands out real parts. */
    public static final class b_2 {

        private b_2() {
        }

        public static okhttp3.MultipartBody.Part a(okhttp3.Headers headers, okhttp3.RequestBody body) {
            return okhttp3.MultipartBody.Part.create(headers, body);
        }
    }
}
