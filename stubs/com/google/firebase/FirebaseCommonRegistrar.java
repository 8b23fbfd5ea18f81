package com.google.firebase;

/**
 * Stand-in for Firebase's FirebaseCommonRegistrar (the Firebase SDK is not used): a is the
 * helper that makes a value safe for a library-version entry (spaces and slashes become "_").
 */
public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
