package app.ec;

import org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECCurve: wraps BouncyCastle's curve. */
public class EcCurve {

    public final ECCurve curve;
    public final BigInteger cofactor;
    public final int coordinateSystem;

    public EcCurve(ECCurve curve) {
        this.curve = curve;
        this.cofactor = curve.getCofactor();
        this.coordinateSystem = curve.getCoordinateSystem();
    }

    public boolean isValidFieldElement(BigInteger x) {
        return curve.isValidFieldElement(x);
    }

    public FieldElement fromBigInteger(BigInteger x) {
        return new FieldElement(curve.fromBigInteger(x));
    }
}
