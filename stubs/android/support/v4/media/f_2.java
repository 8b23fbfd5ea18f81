package android.support.v4.media;

/** R8 string outlines (no library): h starts a builder, g joins a, i, b, j with spaces. */
public final class f_2 {

    public static StringBuilder h(String text) {
        return new StringBuilder(text);
    }

    public static String g(String first, int i, String second, int j) {
        return first + " " + i + " " + second + " " + j;
    }
}
