package events;

/** Stand-in for MoEngage's Properties (com.moengage.core.Properties) under the name events.EventProperties: put is addAttribute, handed on to hf.c_2. */
public class EventProperties extends hf.c_2 {

    public EventProperties put(String name, Object value) {
        a(name, value);
        return this;
    }
}
