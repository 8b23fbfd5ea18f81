package d6;

/**
 * Stand-in for Play Billing's BillingResult under the renamed name d6.e_2: a = response code (0 =
 * OK), b = debug message.
 */
public class e_2 {

    public int a;
    public String b;
}
