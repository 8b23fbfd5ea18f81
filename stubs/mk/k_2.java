package mk;

/**
 * Stand-in for Kotlin's kotlin.Result under the obfuscated name mk.k_2: only a type the app's
 * router casts to; the app calls nothing on it.
 */
public final class k_2 {

    private k_2() {
    }
}
