package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

/**
 * Stand-in for the Facebook SDK's CallbackManagerImpl (the real SDK is not used): the stand-in
 * LoginManager answers its callback itself, so an activity result is never one of Facebook's.
 */
public class CallbackManagerImpl implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
