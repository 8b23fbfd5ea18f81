/*
 * Unlike BouncyCastle's BlockCipherPadding, lacks getPaddingName.
 */
package crypto;

import java.security.SecureRandom;

/** Stand-in for BouncyCastle's BlockCipherPadding. */
public interface BlockPadding {

    void init(SecureRandom random);

    int addPadding(byte[] block, int offset);

    int padCount(byte[] block) throws CipherDataException;
}
