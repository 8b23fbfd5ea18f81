package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest (the real SDK is not used); it reaches no network.
 * A "me" request is answered, on the main thread, with the fields asked for in the "fields"
 * parameter out of the profile the access token carries. A post request is written to the log and
 * answered with an empty object.
 */
public class GraphRequest {

    private static final String TAG = "FacebookGraph";

    /** Receives the answer to a "me" request. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    /** Receives the answer to a request. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final JSONObject graphObject;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        return new GraphRequest(accessToken, graphPath, graphObject, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers the request on the main thread. */
    public void executeAsync() {
        JSONObject answer = new JSONObject();
        if (graphObject == null) {
            // Without a fields parameter the split yields one empty name, which the profile lacks,
            // so the answer is empty; the Graph API instead returns default fields such as id and
            // name.
            String fields = parameters.getString("fields", "");
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (accessToken.profile.has(name)) {
                    try {
                        answer.put(name, accessToken.profile.get(name));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        } else {
            Log.i(TAG, "POST " + graphPath + " " + graphObject);
        }
        GraphResponse response = new GraphResponse(answer);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }
}
