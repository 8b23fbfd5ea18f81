package w;

/**
 * Stand-in for Compose's MutatePriority under the obfuscated name w.x1_2: the priorities the app
 * names.
 */
public enum x1_2 {
    Default
}
