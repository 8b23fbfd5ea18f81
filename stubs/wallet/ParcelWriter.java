package wallet;

import android.os.Parcel;

/** Stand-in for Play services' parcel writer: writeValue. */
public final class ParcelWriter {

    public static void writeValue(Parcel parcel, Object value) {
        parcel.writeValue(value);
    }
}
