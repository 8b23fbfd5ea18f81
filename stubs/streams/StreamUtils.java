package streams;

import org.bouncycastle.util.io.Streams;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for BouncyCastle's Streams: hands readFully on to it. */
public final class StreamUtils {

    public static int readFully(InputStream stream, byte[] buffer, int offset, int length) throws IOException {
        return Streams.readFully(stream, buffer, offset, length);
    }
}
