package app.signers;

import org.bouncycastle.crypto.signers.DSAKCalculator;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's DSAKCalculator, its deterministic init as initDeterministic. */
public interface KCalculator extends DSAKCalculator {

    void initDeterministic(BigInteger n, BigInteger d, byte[] message);
}
