package l9;

/**
 * Stand-in for the datatransport AutoValue_TransportContext under the renamed name l9.b_2: a
 * backend name, its extras and a priority; b_3 is its builder (field b = extras, a() = build).
 */
public final class b_2 extends i_2 {

    private final String backendName;
    private final byte[] extras;
    private final t9.a_2.Priority priority;

    private b_2(String backendName, byte[] extras, t9.a_2.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", " + (extras == null ? 0 : extras.length) + " bytes of extras)";
    }

    /** The builder. */
    public static final class b_3 extends i_2.a_2 {

        private String backendName;
        private t9.a_2.Priority priority;
        public byte[] b;

        @Override
        public i_2.a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public i_2.a_2 c(t9.a_2.Priority priority) {
            this.priority = priority;
            return this;
        }

        public i_2 a() {
            // Builds without a backend name or priority, where the AutoValue builder throws
            // IllegalStateException.
            return new b_2(backendName, b, priority);
        }
    }
}
