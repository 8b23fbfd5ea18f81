package o8;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for the Facebook SDK's crash-report file filter under the renamed name o8.e_2: b accepts the crash_shield report files. */
public final class e_2 implements FilenameFilter {

    public static final e_2 b = new e_2();

    private e_2() {
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("crash_shield") && name.endsWith(".json");
    }
}
