package hf;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for MoEngage's event Properties (com.moengage.core.Properties) under the renamed name
 * hf.c_2: collects the attributes of an event (a = addAttribute) for gf.a_2 to log.
 */
public class c_2 {

    private final Map<String, Object> attributes = new LinkedHashMap<>();

    /** addAttribute(name, value) */
    public c_2 a(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
