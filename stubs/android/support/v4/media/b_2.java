package android.support.v4.media;

/** R8 string outline (no library): d appends a flag and a char; also a constructor marker. */
public final class b_2 {

    public static String d(StringBuilder builder, boolean flag, char c) {
        return builder.append(flag).append(c).toString();
    }
}
