package app.ec;

import org.bouncycastle.math.ec.FixedPointCombMultiplier;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's FixedPointCombMultiplier: hands multiply on to it. */
public class FixedPointMultiplier implements android.support.v4.media.e_2 {

    @Override
    public EcPoint x3(EcPoint point, BigInteger k) {
        return new EcPoint(new FixedPointCombMultiplier().multiply(point.point, k));
    }
}
