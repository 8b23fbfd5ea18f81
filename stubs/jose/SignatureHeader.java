package jose;

import java.util.Set;

/** Stand-in for Nimbus JOSE's JWSHeader: its critical parameters. */
public class SignatureHeader {

    public final Set<String> criticalParams;

    public SignatureHeader(Set<String> criticalParams) {
        this.criticalParams = criticalParams;
    }
}
