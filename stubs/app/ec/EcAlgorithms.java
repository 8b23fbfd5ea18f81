package app.ec;

import org.bouncycastle.math.ec.ECAlgorithms;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECAlgorithms: hands sumOfTwoMultiplies on to it. */
public final class EcAlgorithms {

    public static EcPoint sumOfTwoMultiplies(EcPoint p, BigInteger a, EcPoint q, BigInteger b) {
        return new EcPoint(ECAlgorithms.sumOfTwoMultiplies(p.point, a, q.point, b));
    }
}
