package m8;

/**
 * Stand-in for the Facebook SDK's FeatureManager under the renamed name m8.m_2. The stand-in SDK
 * reaches no server for its feature switches, so c (isEnabled) finds every feature off.
 */
public final class m_2 {

    public static final m_2 a = new m_2();

    private m_2() {
    }

    /** isEnabled(feature) */
    public static boolean c(b_2 feature) {
        return false;
    }

    /** FeatureManager.Feature */
    public enum b_2 {
        CrashShield,
        ThreadCheck
    }

    /** FeatureManager.Callback: told whether a feature is enabled. */
    public interface a_2 {
        void c(boolean enabled);
    }
}
