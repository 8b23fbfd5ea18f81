package keys;

import org.bouncycastle.math.ec.ECCurve;

/** Stand-in for BouncyCastle's ECDomainParameters: BouncyCastle's curve. */
public class CurveParameters {

    public final ECCurve curve;

    public CurveParameters(ECCurve curve) {
        this.curve = curve;
    }
}
