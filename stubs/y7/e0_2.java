package y7;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest under the renamed name y7.e0_2: hands each request
 * on to the stand-in com.facebook.GraphRequest (k = newMeRequest, field d = parameters, d() =
 * executeAsync, j = the static members newPostRequest and executeBatchAsync).
 */
public final class e0_2 {

    public static final c_2 j = new c_2();

    /** The request's parameters. */
    public Bundle d;

    final GraphRequest request;

    private e0_2(GraphRequest request) {
        this.request = request;
    }

    /** newMeRequest(accessToken, callback) */
    public static e0_2 k(AccessToken accessToken, d_2 callback) {
        return new e0_2(GraphRequest.newMeRequest(accessToken,
                (object, response) -> callback.a(object, new j0(response))));
    }

    /** executeAsync() */
    public void d() {
        // Field d starts null here, while the Facebook SDK's request parameters start as an empty
        // Bundle.
        request.setParameters(d);
        request.executeAsync();
    }

    /** GraphRequest.GraphJSONObjectCallback */
    public interface d_2 {
        void a(JSONObject object, j0 response);
    }

    /** GraphRequest.Callback */
    public interface b_2 {
        void a(j0 response);
    }

    /** GraphRequest's static members. */
    public static final class c_2 {

        /** newPostRequest(accessToken, graphPath, graphObject, callback) */
        public e0_2 j(AccessToken accessToken, String graphPath, JSONObject graphObject, b_2 callback) {
            return new e0_2(GraphRequest.newPostRequest(accessToken, graphPath, graphObject,
                    response -> callback.a(new j0(response))));
        }

        /** executeBatchAsync(batch) */
        public void d(i0 batch) {
            // Sends each request alone, while the Facebook SDK sends a batch as one call.
            for (e0_2 request : batch.requests) {
                request.request.executeAsync();
            }
        }
    }
}
