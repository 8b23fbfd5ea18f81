package ee;

/** Stand-in for Firebase's LibraryVersionComponent under the renamed name ee.f_2: a_2 is its VersionExtractor. */
public final class f_2 {

    private f_2() {
    }

    /** Reads a library version from a context. */
    public interface a_2 {
        String b(Object context);
    }
}
