package l0;

/**
 * Stand-in for Compose's SkippableUpdater under the obfuscated name l0.w1_2: holds the composer
 * it updates.
 */
public final class w1_2 {

    public final g_2 composer;

    public w1_2(g_2 composer) {
        this.composer = composer;
    }
}
