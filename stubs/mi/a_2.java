package mi;

/**
 * Stand-in for Paytm's PaytmPGService under the renamed name mi.a_2 (a() = getProductionService):
 * the one checkout manager. Fields: a = order, c = a checkout is running, d = callback, e = MID,
 * f = ORDER_ID; d() = stopService, which ends the running checkout.
 */
public class a_2 {

    private static a_2 instance;

    public uc.g_2 a;
    public boolean c;
    public b_2 d;
    public String e;
    public String f;

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public synchronized void d() {
        c = false;
    }
}
