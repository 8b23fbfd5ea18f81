package ge;

/** Stand-in for Gson's JsonParseException under the renamed name ge.q_2 (only caught by the app). */
public class q_2 extends com.google.gson.JsonParseException {

    public q_2(String msg) {
        super(msg);
    }
}
