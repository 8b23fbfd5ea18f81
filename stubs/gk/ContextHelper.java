package gk;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Stand-in for ViewPump's ViewPumpContextWrapper (io.github.inflationx.viewpump, served) under the
 * renamed name gk.ContextHelper: wrap hands on to ViewPumpContextWrapper.wrap.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static ContextWrapper wrap(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
