/*
 * Turns a Facebook profile into sign-up data through the activity's getFacebookData, then signs up
 * with that data and the access token.
 */
package com.app.EdugorillaTest1.Views;

import org.json.JSONObject;

/**
 * The Facebook profile answer of the sign-up screen: signs up with the profile and the token.
 */
final class SignUpActivity$13 {

    private final SignUpActivity activity;

    SignUpActivity$13(SignUpActivity activity) {
        this.activity = activity;
    }

    static void onGraphResponse(SignUpActivity$13 target, String token, JSONObject profile, y7.j0 response) {
        target.activity.loginFromFacebook(target.activity.getFacebookData(profile), token);
    }
}
