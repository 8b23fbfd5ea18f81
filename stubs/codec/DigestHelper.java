package codec;

/**
 * Stand-in for a Base64 helper under the renamed name codec.DigestHelper: hands on to
 * codec.Base64Decoder.
 */
public final class DigestHelper {

    private DigestHelper() {
    }

    public static byte[] decode(byte[] input, int length) {
        return Base64Decoder.decode(input, length);
    }
}
