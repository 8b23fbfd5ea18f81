package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment.app.FragmentPagerAdapter under the obfuscated name
 * androidx.fragment.app.k0_2: the real FragmentPagerAdapter.
 */
public abstract class k0_2 extends FragmentPagerAdapter {

    public k0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
