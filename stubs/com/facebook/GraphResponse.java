package com.facebook;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's GraphResponse (the real SDK is not used): the answer to a GraphRequest. */
public class GraphResponse {

    private final JSONObject graphObject;

    public GraphResponse(JSONObject graphObject) {
        this.graphObject = graphObject;
    }

    public JSONObject getJSONObject() {
        return graphObject;
    }

    @Override
    public String toString() {
        return "{Response:  responseCode: 200, graphObject: " + graphObject + ", error: null}";
    }
}
