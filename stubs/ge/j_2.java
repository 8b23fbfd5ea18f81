package ge;

/** Stand-in for com.google.gson.Gson under the renamed name ge.j_2: {@code b(json, cls)} is fromJson, {@code g(obj)} is toJson; the work is ge.Gson's. */
public class j_2 extends Gson {

    public <T> T b(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public String g(Object src) {
        return toJson(src);
    }
}
