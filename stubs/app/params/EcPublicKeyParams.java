package app.params;

import app.ec.EcPoint;

/** Stand-in for BouncyCastle's ECPublicKeyParameters. */
public class EcPublicKeyParams extends EcKeyParams {

    public final EcPoint publicPoint;

    public EcPublicKeyParams(EcPoint publicPoint, EcDomainParams parameters) {
        super(parameters);
        // The point is stored unchecked, while BouncyCastle's ECPublicKeyParameters validates it
        // against the domain and throws for an invalid one.
        this.publicPoint = publicPoint;
    }
}
