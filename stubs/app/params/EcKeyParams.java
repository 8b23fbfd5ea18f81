package app.params;

import app.crypto.CipherParams;

/** Stand-in for BouncyCastle's ECKeyParameters. */
public class EcKeyParams implements CipherParams {

    /**
     * Unlike BouncyCastle's ECKeyParameters, this keeps no flag saying whether the key is private.
     */
    public final EcDomainParams parameters;

    public EcKeyParams(EcDomainParams parameters) {
        this.parameters = parameters;
    }
}
