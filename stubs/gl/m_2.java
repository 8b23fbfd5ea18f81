package gl;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's kotlin.text.StringsKt under the renamed name gl.m_2: o0 is isBlank, handed on to Kotlin. */
public final class m_2 {

    private m_2() {
    }

    public static boolean o0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
