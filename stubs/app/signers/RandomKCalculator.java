package app.signers;

import org.bouncycastle.crypto.signers.RandomDSAKCalculator;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's RandomDSAKCalculator: the same calculator. */
public class RandomKCalculator extends RandomDSAKCalculator implements KCalculator {

    @Override
    public void initDeterministic(BigInteger n, BigInteger d, byte[] message) {
        init(n, d, message);
    }
}
