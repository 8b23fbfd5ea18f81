package androidx.compose.ui.platform;

/**
 * Stand-in for a Compose UI platform value under the obfuscated name
 * androidx.compose.ui.platform.l2_2 (the registry's Compose UI has no such class): only a type the
 * app passes on.
 */
public interface l2_2 {
}
