package x;

/**
 * Stand-in for Compose's ScrollableState under the obfuscated name x.a0_2: b(priority, block,
 * continuation) is scroll(priority, block).
 */
public interface a0_2 {

    Object b(w.x1_2 priority, wk.p_2 block, pk.d_2 continuation);
}
