package yf;

/** Stand-in for MoEngage's InitConfig under the renamed name yf.a_2: a is the app id the SDK runs with. */
public final class a_2 {

    public String a;

    public a_2(String appId) {
        this.a = appId;
    }
}
