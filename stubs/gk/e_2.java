package gk;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.List;

/**
 * Stand-in for ViewPump (io.github.inflationx.viewpump, served) under the obfuscated name gk.e_2:
 * new e_2(interceptors, reflection, customViewCreation, storeLayoutResId, marker) builds the real
 * ViewPump with those settings and makes it the one in use (ViewPump.init); e is the instance in
 * use and g the companion.
 */
public final class e_2 {

    public static final b_2 g = new b_2();
    public static e_2 e;

    public e_2(List<Interceptor> interceptors, boolean reflection, boolean customViewCreation,
            boolean storeLayoutResId, Object marker) {
        ViewPump.Builder builder = ViewPump.builder()
                .setPrivateFactoryInjectionEnabled(reflection)
                .setCustomViewInflationEnabled(customViewCreation)
                .setStoreLayoutResId(storeLayoutResId);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        ViewPump.init(builder.build());
    }

    /** ViewPump's companion. */
    public static final class b_2 {

        private b_2() {
        }
    }
}
