package text;

/** Stand-in for an R8 string outline (no library): appendAll appends four texts. */
public final class StringBuilders {

    public static String appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
