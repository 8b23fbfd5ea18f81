package y7;

import android.content.Intent;

import com.facebook.CallbackManager;

/** Stand-in for the Facebook SDK's CallbackManager under the renamed name y7.l_2: a is onActivityResult. */
public interface l_2 extends CallbackManager {

    default boolean a(int requestCode, int resultCode, Intent data) {
        return onActivityResult(requestCode, resultCode, data);
    }
}
