package d6;

import java.util.List;

/**
 * Stand-in for Play Billing's SkuDetailsParams under the renamed name d6.i_2: a = product type, b =
 * product ids.
 */
public class i_2 {

    public String a;
    public List<String> b;
}
