package parsers;

import java.io.IOException;
import java.io.InputStream;

import keys.KeyParameter;

/** Stand-in for BouncyCastle's KeyParser. */
public interface KeyReader {

    KeyParameter readKey(InputStream stream) throws IOException;
}
