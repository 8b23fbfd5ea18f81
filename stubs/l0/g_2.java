package l0;

/**
 * Stand-in for Compose's Composer under the obfuscated name l0.g_2: h() ends the node being
 * updated.
 */
public interface g_2 {

    void h();
}
