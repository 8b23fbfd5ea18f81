package analyticsevents;

/** Stand-in for MoEngage's Properties (com.moengage.core.Properties) under the name analyticsevents.EventProperties: hands addAttribute on to hf.c_2. */
public class EventProperties extends hf.c_2 {

    public EventProperties addAttribute(String name, Object value) {
        a(name, value);
        return this;
    }
}
