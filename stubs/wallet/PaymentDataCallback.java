package wallet;

import android.os.Binder;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

/** Stand-in for Google Pay's payment data callback (not served). */
public class PaymentDataCallback extends Binder {

    public final TaskSource source;

    public PaymentDataCallback(TaskSource source) {
        this.source = source;
    }

    public void deliver(Status status, Object paymentData, Bundle extras) {
        if (status.isSuccess()) {
            source.setResult(paymentData);
        } else {
            source.setException(new IllegalStateException("Payment data failed: " + status.getStatusCode()));
        }
    }
}
