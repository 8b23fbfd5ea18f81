/*
 * Handles the three outcomes reported for the listener that IntroActivity.setUpSocialLogin
 * registers, and each outcome first dismisses the activity's social_progress dialog opened by
 * loginWithFacebook. On success it reads the token string from the result. It builds a request
 * with a JsonCallbackHandler tied to this object and that token, assigns a bundle holding a fixed
 * "fields" list, and calls d() on it.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;

import org.json.JSONObject;

import v8.z_2;

import y7.n_2;
import y7.q_2;
import timber.log.Timber;

class IntroActivity$5 implements n_2<z_2> {
   public final IntroActivity activity;

   public IntroActivity$5(IntroActivity activity){
      super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(z_2 loginResult) {
      if(this.activity.social_progress != null) {
         this.activity.social_progress.dismiss();
      }

      y7.a_2 accessToken = loginResult.a;
      String fbidToken = accessToken.e;
      JsonCallbackHandler callback = new JsonCallbackHandler(this, fbidToken);
      y7.e0_2 req = y7.e0_2.k(accessToken, callback);
      Bundle parameters = new Bundle();
      parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
      req.d = parameters;
      req.d();
   }

   @Override
   public void onCancel() {
      if(activity.social_progress != null) {
         activity.social_progress.dismiss();
      }
   }

   @Override
   public void onError(q_2 qException) {
      if(activity.social_progress != null) {
         activity.social_progress.dismiss();
      }

      System.out.println("onError");
      qException.printStackTrace();
   }
   /**
    * Converts the JSON through getFacebookData and passes the Bundle, together with the token
    * captured at success, to loginFromFacebook.
    */
   public static void handleGraphResponse(IntroActivity$5 owner, String fbidToken, JSONObject object, y7.j0 graphResponse) {
      Timber.i("LoginActivity %s ", graphResponse.toString());
      Bundle bFacebookData = owner.activity.getFacebookData(object);
      owner.activity.loginFromFacebook(bFacebookData, fbidToken);
   }

}
