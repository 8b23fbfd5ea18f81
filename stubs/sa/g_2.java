package sa;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' SmsRetrieverClient under the renamed name sa.g_2 (new g_2(context) =
 * SmsRetriever.getClient(context), d = startSmsRetriever). Starting succeeds at once; the SMS
 * itself only comes when a test hands one in (SmsRetriever.deliverSms).
 */
public class g_2 extends SmsRetrieverClient {

    /**
     * The context is unused, and no Play services client is set up.
     */
    public g_2(Context context) {
    }

    public jb.i_2<Void> d() {
        return new jb.x_2<>(null);
    }

    @Override
    public Task<Void> startSmsRetriever() {
        return d();
    }
}
