/*
 * Serves two callback interfaces with one owner and value pair. onSuccess passes both, with the
 * result, to the dashboard's in-app update handler, while a passes them with the JSON object and
 * response to an IntroActivity$5 handler.
 */
package com.app.EdugorillaTest1.Views;

import org.json.JSONObject;

public final class JsonCallbackHandler implements y7.e0_2.d_2, dd.b_2 {
    public final Object owner;
    public final Object value;

    public JsonCallbackHandler(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
        MainDashboard.handleInAppUpdate(((MainDashboard) owner), ((uc.b_2) value), ((uc.a_2) result));
    }

    @Override
    public void a(JSONObject object, y7.j0 response) {
        IntroActivity$5.handleGraphResponse(((IntroActivity$5) owner), ((String) value), object, response);
    }
}
