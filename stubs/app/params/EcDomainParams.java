package app.params;

import app.ec.EcPoint;

import org.bouncycastle.crypto.params.ECDomainParameters;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ECDomainParameters: the generator and its order. */
public class EcDomainParams {

    public final EcPoint generator;
    public final BigInteger order;

    public EcDomainParams(ECDomainParameters parameters) {
        this.generator = new EcPoint(parameters.getG());
        this.order = parameters.getN();
    }
}
