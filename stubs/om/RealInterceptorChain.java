package om;

import java.io.IOException;

import km.Request;

/**
 * Stand-in for okhttp3's interceptor chain under the renamed name om.RealInterceptorChain: one step
 * of the real chain. {@code f} is request(); {@code a(req)} and {@code b(req, b, c, d)} are
 * proceed(req).
 */
public final class RealInterceptorChain {

    /** The real chain of this step. */
    public final okhttp3.Interceptor.Chain chain;

    /** The request of this step. */
    public final Request f;

    /**
     * Stream allocation, codec and connection, which okhttp 3 passed on with proceed. okhttp 4
     * keeps them inside its chain, so they stay null here.
     */
    public final Object b = null, c = null, d = null;

    public RealInterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.f = new Request(chain.request());
    }

    public okhttp3.Response a(Request request) throws IOException {
        return chain.proceed(request.real);
    }

    public okhttp3.Response b(Request request, Object streamAllocation, Object codec, Object connection) throws IOException {
        return a(request);
    }
}
