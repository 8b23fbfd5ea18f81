package android.support.v4.media;

import app.ec.EcPoint;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECMultiplier: x3(p, k) is multiply(p, k). */
public interface e_2 {

    EcPoint x3(EcPoint point, BigInteger k);
}
