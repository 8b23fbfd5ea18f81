package com.facebook;

/** Stand-in for the Facebook SDK's FacebookException (the real SDK is not used). */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
