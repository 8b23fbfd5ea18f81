package t;

/**
 * Stand-in for androidx.collection.ArraySet under the renamed name t.c_2: the type of
 * AppCompatDelegate's delegate set, which AppController only reads into a local.
 */
public final class c_2<E> {
}
