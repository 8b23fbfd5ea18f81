/*
 * Turns a raw IBinder into the pack service interface through PackServiceStub.asInterface; the two
 * shared static instances differ only in the kind value their constructors record.
 */
package app.calravio;

import android.os.IBinder;

public final class BinderConverter implements internal.BinderFunction {
    public static final internal.BinderFunction nullConverter;
    public static final internal.BinderFunction defaultConverter;
    public final int kind;

    static {
        nullConverter = new BinderConverter(null);
        defaultConverter = new BinderConverter();
    }

    public BinderConverter() {
        kind = 0;
    }

    public BinderConverter(byte[] bs) {
        kind = 1;
    }

    @Override
    public final Object convert(IBinder iBinder) {
        int kind = this.kind;
        return internal.PackServiceStub.asInterface(iBinder);
    }
}
