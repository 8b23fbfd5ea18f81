package crypto;

/** Stand-in for BouncyCastle's InvalidCipherTextException. */
public class CipherDataException extends Exception {

    public CipherDataException(String message) {
        super(message);
    }
}
