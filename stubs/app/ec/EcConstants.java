package app.ec;

import org.bouncycastle.math.ec.ECConstants;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECConstants, with COFACTOR_LIMIT (4) for ECDSA verification. */
public interface EcConstants extends ECConstants {

    BigInteger COFACTOR_LIMIT = FOUR;
}
