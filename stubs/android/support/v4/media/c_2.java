package android.support.v4.media;

/** Stand-in for an R8 string outline (no library): b appends three texts to the builder. */
public final class c_2 {

    public static String b(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
