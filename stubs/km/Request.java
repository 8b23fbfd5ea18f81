package km;

/**
 * Stand-in for okhttp3.Request under the renamed name km.Request: holds the real request (final in
 * okhttp 4). Its builder takes the request to copy; {@code c.a(n, v)} is addHeader, {@code b(n, v)}
 * is header and {@code a()} is build.
 */
public final class Request {

    public final okhttp3.Request real;

    public Request(okhttp3.Request real) {
        this.real = real;
    }

    /** Request.Builder started from an existing request (request.newBuilder()). */
    public static final class Builder {

        private final okhttp3.Request.Builder builder;

        /** The header list of the request being built. */
        public final HeaderList c;

        public Builder(Request request) {
            builder = request.real.newBuilder();
            c = new HeaderList(builder);
        }

        public Builder b(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public Request a() {
            return new Request(builder.build());
        }
    }

    /** Headers.Builder of a request builder: {@code a(n, v)} adds a header. */
    public static final class HeaderList {

        private final okhttp3.Request.Builder builder;

        HeaderList(okhttp3.Request.Builder builder) {
            this.builder = builder;
        }

        public void a(String name, String value) {
            builder.addHeader(name, value);
        }
    }
}
