/*
 * Serves two unrelated callbacks from one pair of stored values; whichever callback fires decides
 * how owner and payload are cast and which static handler gets them.
 */
package com.app.EdugorillaTest1.Views;

import org.json.JSONObject;

public final class InAppUpdateSuccessListener implements y7.e0_2.d_2, dd.b_2 {

    public final Object owner;
    /**
     * Must be a String for the JSONObject callback and a uc.b_2 for onSuccess.
     */
    public final Object payload;

    public InAppUpdateSuccessListener(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void a(JSONObject response, y7.j0 data) {
        SignUpActivity$13.onGraphResponse((SignUpActivity$13)this.owner, (String)this.payload, response, data);
    }

    @Override
    public void onSuccess(Object result) {
        AllExamsPopularExamsForNewDesign.handleInAppUpdateResult((AllExamsPopularExamsForNewDesign)this.owner, (uc.b_2)this.payload, (uc.a_2)result);
    }
}
