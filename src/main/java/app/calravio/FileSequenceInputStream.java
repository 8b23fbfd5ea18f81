/*
 * Presents a sequence of files as one stream, opening each with FileInputStream only when the
 * previous one is exhausted and closing it before moving on. The constructor opens the first file,
 * so a missing first file fails at construction; an empty enumeration gives a stream that returns
 * -1 at once.
 */
package app.calravio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class FileSequenceInputStream extends InputStream {
    public final Enumeration<File> files;
    public InputStream current;
    public FileSequenceInputStream(Enumeration<File> enumeration) throws IOException {
        this.files = enumeration;
        openNext();
    }

    public final void openNext() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
        }
        // A null current marks the end of the sequence, and every read method treats it as end of
        // stream.
        this.current = this.files.hasMoreElements() ? new FileInputStream(this.files.nextElement()) : null;
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
            this.current = null;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        InputStream inputStream;
        do {
            inputStream = this.current;
            if (inputStream == null) {
                return -1;
            }
            int read = inputStream.read();
            if (read != -1) {
                return read;
            }
            openNext();
        } while (this.current != null);
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] data, int offset, int length) throws IOException {
        InputStream inputStream = this.current;
        if (inputStream == null) {
            return -1;
        }
        Objects.requireNonNull(data);
        // The offset and length checks run only while a file is open; once the sequence is
        // exhausted, the call returns -1 before checking them.
        if (offset < 0 || length < 0 || length > data.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        // One call returns bytes from a single file, so it can return fewer than length at a file
        // boundary; a file that yields nothing is skipped.
        do {
            int read = this.current.read(data, offset, length);
            if (read > 0) {
                return read;
            }
            openNext();
        } while (this.current != null);
        return -1;
    }
}
