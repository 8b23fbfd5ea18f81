package app.params;

import app.crypto.CipherParams;

import java.security.SecureRandom;

/** Stand-in for BouncyCastle's ParametersWithRandom. */
public class ParamsWithRandom implements CipherParams {

    public final CipherParams parameters;
    public final SecureRandom random;

    public ParamsWithRandom(CipherParams parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
