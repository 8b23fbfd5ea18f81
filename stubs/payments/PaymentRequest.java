package payments;

import android.os.Parcelable;

/** Stand-in for Google Pay's PaymentDataRequest (play-services-wallet, not served). */
public interface PaymentRequest extends Parcelable {
}
