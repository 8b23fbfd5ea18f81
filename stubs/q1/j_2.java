package q1;

/**
 * Stand-in for Compose's IntrinsicMeasurable under the obfuscated name q1.j_2: only a type the
 * app passes on.
 */
public interface j_2 {
}
