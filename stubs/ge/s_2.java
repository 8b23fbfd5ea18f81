package ge;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

/**
 * Stand-in for com.google.gson.JsonObject (final in Gson) under the renamed name ge.s_2: holds a
 * real JsonObject. {@code h(k, s)} and {@code f(k, n)} are addProperty; toString() is its JSON, and
 * Gson writes it as that object where it sits in a model.
 */
@JsonAdapter(s_2.Serializer.class)
public class s_2 {

    private final JsonObject json = new JsonObject();

    public void h(String property, String value) {
        json.addProperty(property, value);
    }

    public void f(String property, Number value) {
        json.addProperty(property, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    /** Writes an s_2 as its JsonObject. */
    static final class Serializer implements JsonSerializer<s_2> {

        @Override
        public JsonElement serialize(s_2 src, Type typeOfSrc, JsonSerializationContext context) {
            return src.json;
        }
    }
}
