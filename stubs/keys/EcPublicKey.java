package keys;

import org.bouncycastle.math.ec.ECPoint;

/** Stand-in for BouncyCastle's ECPublicKeyParameters: a point of BouncyCastle's. */
public class EcPublicKey extends KeyParameter {

    public final ECPoint point;
    public final CurveParameters parameters;

    public EcPublicKey(ECPoint point, CurveParameters parameters) {
        this.point = point;
        this.parameters = parameters;
    }
}
