package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for com.google.gson.reflect.TypeToken under the renamed name typeinfo.TypeCapture:
 * {@code new TypeCapture<X>() {}.getType()} is the type X, to hand to Gson. (Gson's own TypeToken
 * only takes direct subclasses, so this one reads the type argument itself.)
 */
public abstract class TypeCapture<T> {

    private final Type type;

    protected TypeCapture() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
