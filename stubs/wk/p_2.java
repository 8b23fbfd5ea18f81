package wk;

/**
 * Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the obfuscated name wk.p_2: only a
 * type the app passes on; the app calls nothing on it.
 */
public interface p_2 {
}
