package app.calravio;

import android.content.Intent;

/** Stand-in for Play Core's intent relay (not served): hands an intent on for a target. */
public class IntentRelay {

    public final Receiver handler;
    public final Object target;

    public IntentRelay(Receiver handler, Object target) {
        this.handler = handler;
        this.target = target;
    }

    /** Takes an intent for a target. */
    public interface Receiver {

        void deliver(Object target, Intent intent);
    }
}
