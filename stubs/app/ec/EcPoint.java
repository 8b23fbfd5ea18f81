package app.ec;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/** Stand-in for BouncyCastle's ECPoint: wraps BouncyCastle's point. */
public class EcPoint {

    public final ECPoint point;
    public final EcCurve curve;
    public final FieldElement rawX;

    public EcPoint(ECPoint point) {
        this.point = point;
        this.curve = point.getCurve() == null ? null : new EcCurve(point.getCurve());
        // At infinity rawX wraps null, where BouncyCastle's getRawXCoord gives null itself.
        this.rawX = new FieldElement(point.getRawXCoord());
    }

    public EcPoint normalize() {
        return new EcPoint(point.normalize());
    }

    public FieldElement getAffineX() {
        return new FieldElement(point.getAffineXCoord());
    }

    public FieldElement getZCoord(int index) {
        ECFieldElement z = point.getZCoord(index);
        return z == null ? null : new FieldElement(z);
    }

    public boolean isInfinity() {
        return point.isInfinity();
    }
}
