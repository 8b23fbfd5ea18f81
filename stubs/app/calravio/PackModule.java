package app.calravio;

import android.content.Context;

/** Stand-in for Play Asset Delivery's Dagger module (not served): the context. */
public class PackModule {

    public final Context context;

    public PackModule(Context context) {
        this.context = context;
    }
}
