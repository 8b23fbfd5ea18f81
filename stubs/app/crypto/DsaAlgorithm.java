package app.crypto;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's DSAExt: a signer whose signature is r and s. */
public interface DsaAlgorithm {

    void init(boolean forSigning, CipherParams params);

    BigInteger getOrder();

    BigInteger[] sign(byte[] message);

    boolean verify(byte[] message, BigInteger r, BigInteger s);
}
