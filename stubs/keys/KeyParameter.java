package keys;

/** Stand-in for BouncyCastle's AsymmetricKeyParameter. */
public abstract class KeyParameter {
}
