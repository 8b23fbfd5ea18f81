package x9;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' ecommerce Product under the renamed name x9.a_2: a record of
 * product fields under GA's short keys (a), with a(price) = setPrice.
 */
public class a_2 {

    public final Map<String, String> a = new HashMap<>();

    public a_2 a(double price) {
        a.put("pr", String.valueOf(price));
        return this;
    }
}
