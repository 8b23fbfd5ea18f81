package km;

import java.io.IOException;

import okio.BufferedSink;

/**
 * Stand-in for okhttp3.RequestBody under the renamed name km.RequestBody: a real okhttp3.RequestBody
 * that writes the body it wraps, so Retrofit sends it as it is. The other renamed request body
 * names (km.d0_2, km.w_2, km.MultipartBody, http.RequestBody) extend it; RequestBody.create is the
 * real one, inherited.
 */
public class RequestBody extends okhttp3.RequestBody {

    private final okhttp3.RequestBody body;

    protected RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
