package vm;

import java.io.IOException;

import km.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import om.RealInterceptorChain;

/**
 * Stand-in for okhttp3.logging.HttpLoggingInterceptor under the renamed name vm.a_2: hands each
 * request on to the real logging interceptor. {@code d(n)} is setLevel with the level numbered
 * from 1 (NONE, BASIC, HEADERS, BODY).
 */
public class a_2 implements Interceptor {

    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    public void d(int level) {
        logging.setLevel(HttpLoggingInterceptor.Level.values()[level - 1]);
    }

    @Override
    public okhttp3.Response intercept(RealInterceptorChain chain) throws IOException {
        return logging.intercept(chain.chain);
    }
}
