package pk;

/**
 * Stand-in for Kotlin's kotlin.coroutines.Continuation under the obfuscated name pk.d_2: only a
 * type the app passes on; the app calls nothing on it.
 */
public interface d_2 {
}
