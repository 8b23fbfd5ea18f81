package uc;

/**
 * Stand-in for Play Core's AppUpdateOptions under the renamed name uc.c_2: c(type) =
 * defaultOptions(type); a is the update type.
 */
public class c_2 {

    public final int a;

    private c_2(int appUpdateType) {
        this.a = appUpdateType;
    }

    public static c_2 c(int appUpdateType) {
        return new c_2(appUpdateType);
    }
}
