package app.crypto;

/** Stand-in for BouncyCastle's CipherParameters: the marker of cipher parameters. */
public interface CipherParams {
}
