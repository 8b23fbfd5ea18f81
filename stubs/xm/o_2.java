package xm;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Stand-in for BouncyCastle's org.bouncycastle.asn1.ASN1ObjectIdentifier (served) under the
 * obfuscated name xm.o_2: the real identifier.
 */
public class o_2 extends ASN1ObjectIdentifier {

    public o_2(String identifier) {
        super(identifier);
    }
}
