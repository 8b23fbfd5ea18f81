package i9;

/** Stand-in for the datatransport Encoding under the renamed name i9.b_2: the name of an event encoding. */
public final class b_2 {

    private final String name;

    /**
     * A null name is kept here; datatransport's Encoding throws.
     */
    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
