package mi;

import android.os.Bundle;

/**
 * Stand-in for Paytm's PaytmPaymentTransactionCallback under the renamed name mi.b_2: how a Paytm
 * checkout ends.
 */
public interface b_2 {

    void onTransactionResponse(Bundle response);

    void networkNotAvailable();

    void onErrorLoadingWebPage(int errorCode, String description, String failingUrl);

    void clientAuthenticationFailed(String message);

    void onTransactionCancel(String message, Bundle response);

    void onBackPressedCancelTransaction();

    void someUIErrorOccurred(String message);
}
