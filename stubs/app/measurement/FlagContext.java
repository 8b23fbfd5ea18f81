package app.measurement;

import android.content.Context;

/** Stand-in for Google measurement's flag context (not served): null until it starts. */
public final class FlagContext {

    public static volatile Context context;
}
