package app.params;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECPrivateKeyParameters. */
public class EcPrivateKeyParams extends EcKeyParams {

    public final BigInteger privateValue;

    public EcPrivateKeyParams(BigInteger privateValue, EcDomainParams parameters) {
        super(parameters);
        this.privateValue = privateValue;
    }
}
