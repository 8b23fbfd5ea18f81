package app.math;

import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's BigIntegers: hands modOddInverse(Var) on to it. */
public final class BigIntegerMath {

    public static BigInteger modInverse(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverse(m, x);
    }

    public static BigInteger modInverseVar(BigInteger m, BigInteger x) {
        return BigIntegers.modOddInverseVar(m, x);
    }
}
