package app.measurementapi;

import android.os.Bundle;

/** Stand-in for Google measurement's result receiver (not served). */
public interface BundleReceiver {

    void receive(Bundle bundle);
}
