package e8;

/** Stand-in for the Facebook SDK's ExceptionAnalyzer under the renamed name e8.f_2: p is its enabled flag. */
public final class f_2 {

    public static volatile boolean p;

    private f_2() {
    }
}
