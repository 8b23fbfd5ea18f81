package com.facebook;

/** Stand-in for the Facebook SDK's FacebookCallback (the real SDK is not used): the outcome of a Facebook log-in. */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
