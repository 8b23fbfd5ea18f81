package l9;

/** Stand-in for the datatransport TransportContext under the renamed name l9.i_2: a() is builder(). */
public abstract class i_2 {

    public static a_2 a() {
        // Priority starts null here, not DEFAULT as in datatransport.
        return new b_2.b_3();
    }

    /** TransportContext.Builder: b = setBackendName, c = setPriority. */
    public abstract static class a_2 {

        public abstract a_2 b(String backendName);

        public abstract a_2 c(t9.a_2.Priority priority);
    }
}
