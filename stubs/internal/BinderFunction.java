package internal;

import android.os.IBinder;

/** Stand-in for Play Core's binder converter: a binder to its interface. */
public interface BinderFunction {

    Object convert(IBinder binder);
}
