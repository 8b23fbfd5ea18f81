package wk;

/**
 * Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the obfuscated name wk.l_2: only a
 * type the app's routers cast to; the app calls nothing on it.
 */
public interface l_2 {
}
