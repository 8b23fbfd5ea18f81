package d6;

/** Stand-in for Play Billing's ConsumeParams under the renamed name d6.f_2: a = purchase token. */
public class f_2 {

    public String a;
}
