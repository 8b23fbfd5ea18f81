package sh;

/**
 * Stand-in for a Compose consumer type under the obfuscated name sh.b_2 (the sh package mixes
 * WoWoViewPager and Compose names): a(value) takes a built sh.d_2.
 */
public interface b_2 {

    void a(d_2 value);
}
