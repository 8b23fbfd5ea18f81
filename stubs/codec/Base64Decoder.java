package codec;

import android.util.Base64;

/**
 * Stand-in for a Base64 helper under the renamed name codec.Base64Decoder: decode(input, length)
 * decodes the first length bytes of Base64 text with android.util.Base64. codec.DigestHelper hands
 * on to it.
 */
public final class Base64Decoder {

    private Base64Decoder() {
    }

    public static byte[] decode(byte[] input, int length) {
        return Base64.decode(input, 0, length, Base64.DEFAULT);
    }
}
