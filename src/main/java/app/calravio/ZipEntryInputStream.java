/*
 * Reads ZIP local entries one after another: getNextEntry parses each header through the shared
 * ZipEntryParser, then the read methods return only that entry's compressedSize bytes. Calling
 * getNextEntry first drains what the caller left unread, so parsing starts at the next header. The
 * eof flag records that input ran out and done records a mismatched signature; after either,
 * getNextEntry returns a nameless entry of size -1.
 */
package app.calravio;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryInputStream extends FilterInputStream {
    public ZipEntryInputStream(InputStream inputStream) {
        super(inputStream);
    }

    public final LocalFileHeader getNextEntry() throws IOException {
        LocalFileHeader entry;
        if (this.remaining > 0) {
            byte[] buf;
            do {
                buf = this.buffer;
            } while (read(buf, 0, buf.length) != -1);
        }
        if (this.eof || this.done) {
            entry = new LocalFileHeader(null, -1L, -1, false, false, null);
        } else {
            // The header arrives in two fills: the 30 fixed bytes give the name and extra lengths,
            // then the rest follows. With a 10-byte name and no extra field, the first buildEntry
            // sees 30 of 40 bytes and returns a partial entry without resetting the parser.
            if (!fill(30)) {
                this.eof = true;
                return this.header.buildEntry();
            }
            LocalFileHeader fixedPart = this.header.buildEntry();
            if (fixedPart.invalid) {
                this.done = true;
                return fixedPart;
            }
            // 4294967295 is 2^32-1, the largest value the 32-bit size field holds, and such
            // entries are refused.
            if (fixedPart.compressedSize == 4294967295L) {
                throw new ExtractionException("Files bigger than 4GiB are not supported.");
            }
            int variableSize = this.header.entryHeaderSize - 30;
            long required = variableSize;
            int length = this.buffer.length;
            // Doubles the 4096-byte buffer until the variable part fits; a 5000-byte variable part
            // grows it to 8192.
            if (required > length) {
                do {
                    length += length;
                } while (length < required);
                this.buffer = Arrays.copyOf(this.buffer, length);
            }
            if (!fill(variableSize)) {
                this.eof = true;
                return this.header.buildEntry();
            }
            LocalFileHeader fullEntry = this.header.buildEntry();
            this.remaining = fullEntry.compressedSize;
            entry = fullEntry;
        }
        return entry;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] data) throws IOException {
        return read(data, 0, data.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n <= 0 ? -1 : one[0] & 0xFF;
    }

    /**
     * Keeps reading until the requested bytes arrive or input ends. On failure only the bytes actually read
     * are passed to the parser, which leaves a partial header behind.
     */
    public final boolean fill(int count) throws IOException {
        int read = readRaw(this.buffer, 0, count);
        while (read != count) {
            int got = readRaw(this.buffer, read, count - read);
            if (got == 0) {
                this.header.consume(this.buffer, 0, read);
                return false;
            }
            read += got;
        }
        this.header.consume(this.buffer, 0, count);
        return true;
    }

    public final ZipEntryParser header = new ZipEntryParser();
    public byte[] buffer = new byte[4096];
    public boolean eof = false;
    public long remaining;
    public boolean done = false;

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] data, int offset, int length) throws IOException {
        long remainingBytes = this.remaining;
        if (remainingBytes <= 0 || this.eof) {
            return -1;
        }
        // Reads at most the smaller of the bytes left in this entry and the requested length, so a
        // read never runs into the next header.
        int max = Math.max(0, readRaw(data, offset, (int) Math.min(remainingBytes, length)));
        this.remaining -= max;
        // A zero-byte read sets eof, so the next call returns -1.
        if (max == 0) {
            this.eof = true;
            max = 0;
        }
        return max;
    }

    /**
     * Clamps the -1 that signals end of input to 0, which fill and read both take as no more data.
     */
    public final int readRaw(byte[] data, int offset, int length) throws IOException {
        return Math.max(0, super.read(data, offset, length));
    }
}
