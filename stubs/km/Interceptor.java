package km;

import java.io.IOException;

import om.RealInterceptorChain;

/** Stand-in for okhttp3.Interceptor under the renamed name km.Interceptor: km.OkHttpClient puts each one into the real client, handing it the step's chain as om.RealInterceptorChain. */
@FunctionalInterface
public interface Interceptor {

    okhttp3.Response intercept(RealInterceptorChain chain) throws IOException;
}
