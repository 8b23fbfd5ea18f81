package o8;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the Facebook SDK's InstrumentData under the renamed name o8.b_2: one stored crash
 * report (a_2.a loads it from its file, b tells whether it holds anything to send, toString is its
 * text, c deletes the file).
 */
public final class b_2 {

    private final File file;
    private final String text;

    private b_2(File file, String text) {
        this.file = file;
        this.text = text;
    }

    public boolean b() {
        return !text.isEmpty();
    }

    void c() {
        file.delete();
    }

    @Override
    public String toString() {
        return text;
    }

    /** InstrumentData's static members. */
    public static final class a_2 {

        private a_2() {
        }

        /** load(file) */
        public static b_2 a(File file) {
            try {
                return new b_2(file, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
            } catch (IOException e) {
                return new b_2(file, "");
            }
        }
    }
}
