package app.crypto;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

import java.security.SecureRandom;

/** Stand-in for BouncyCastle's CryptoServicesRegistrar: hands getSecureRandom on to it. */
public final class RandomSource {

    public static SecureRandom getSecureRandom(SecureRandom random) {
        return CryptoServicesRegistrar.getSecureRandom(random);
    }
}
