package ba;

/**
 * Stand-in for Play services' GoogleSignInOptionsExtensionParcelable under the renamed name
 * ba.a_2: an extension of the sign-in options; b is its type.
 */
public class a_2 {

    public final int b;

    public a_2(int type) {
        this.b = type;
    }
}
