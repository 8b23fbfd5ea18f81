package ge;

import java.lang.reflect.Type;

/** Stand-in for com.google.gson.Gson under the renamed name ge.Gson: hands toJson/fromJson on to a real Gson. The other renamed Gson names (ge.j_2, json.JsonConverter, json.JsonHelper) extend it. */
public class Gson {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
