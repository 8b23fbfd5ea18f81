package km;

import java.io.InputStream;

import okio.BufferedSource;

/**
 * Stand-in for okhttp3.ResponseBody under the renamed name km.g0_2: a real ResponseBody reading the
 * body it wraps. {@code e()} is source(), whose {@code F0()} is inputStream(). yq.Retrofit hands
 * downloaded bodies on in this form.
 */
public class g0_2 extends okhttp3.ResponseBody {

    private final okhttp3.ResponseBody body;

    public g0_2(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public Source e() {
        return new Source(body.source());
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    /** okio.BufferedSource as the callers name its members. */
    public static final class Source {

        private final BufferedSource source;

        Source(BufferedSource source) {
            this.source = source;
        }

        public InputStream F0() {
            return source.inputStream();
        }
    }
}
