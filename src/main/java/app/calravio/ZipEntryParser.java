/*
 * Gathers a ZIP local file header from byte chunks fed to consume, of any size, into its own
 * growing buffer, and buildEntry turns what has been gathered into a LocalFileHeader. The filled
 * count survives between calls, so a header split across reads is finished by later calls; only
 * buildEntry on a complete header resets the state for the next entry.
 */
package app.calravio;

import java.util.Arrays;

public final class ZipEntryParser {
    public long signature;
    public boolean invalid;
    public int entryHeaderSize;
    public long compressedSize;
    public int method;
    public int nameLength;
    public String name;
    public int filled;
    public byte[] buffer = new byte[4096];

    /**
     * Returns the bytes copied if target is reached, 0 if it was already reached, or -1 if still
     * short; with filled 20 and target 30, count 25 copies 10 and returns 10, while count 4 copies
     * 4 and returns -1.
     */
    public final int fillTo(int target, byte[] data, int offset, int count) {
        int alreadyFilled = this.filled;
        if (alreadyFilled >= target) {
            return 0;
        }
        int min = Math.min(count, target - alreadyFilled);
        System.arraycopy(data, offset, this.buffer, this.filled, min);
        int newFilled = this.filled + min;
        this.filled = newFilled;
        return newFilled >= target ? min : -1;
    }

    public final void reset() {
        this.filled = 0;
        this.signature = -1L;
        this.invalid = false;
        this.entryHeaderSize = 30;
        this.compressedSize = -1L;
        this.method = -1;
        this.nameLength = -1;
        this.name = null;
    }

    public ZipEntryParser() {
        reset();
    }

    public final int consume(byte[] data, int offset, int count) {
        int fixedRead = fillTo(30, data, offset, count);
        if (fixedRead == -1) {
            return -1;
        }
        if (this.signature == -1) {
            long readSignature = ByteUtils.readUInt32(this.buffer, 0);
            this.signature = readSignature;
            // A mismatched signature marks the header invalid and leaves entryHeaderSize at 30, so
            // nothing beyond the fixed part is awaited.
            if (readSignature == 67324752) {
                this.invalid = false;
                this.compressedSize = ByteUtils.readUInt32(this.buffer, 18);
                this.method = ByteUtils.readUInt16(this.buffer, 8);
                this.nameLength = ByteUtils.readUInt16(this.buffer, 26);
                int extraLength = ByteUtils.readUInt16(this.buffer, 28);
                // A 10-byte name and a 6-byte extra field give a 46-byte header.
                this.entryHeaderSize = 30 + this.nameLength + extraLength;
                int capacity = this.buffer.length;
                if (capacity < this.entryHeaderSize) {
                    do {
                        capacity += capacity;
                    } while (capacity < this.entryHeaderSize);
                    this.buffer = Arrays.copyOf(this.buffer, capacity);
                }
            } else {
                this.invalid = true;
            }
        }
        // The variable part is taken from just after the bytes used for the fixed part, so one
        // call can complete both.
        int variableRead = fillTo(this.entryHeaderSize, data, offset + fixedRead, count - fixedRead);
        if (variableRead == -1) {
            return -1;
        }
        int total = fixedRead + variableRead;
        if (!this.invalid && this.name == null) {
            // The name is decoded once per header with the platform default charset.
            this.name = new String(this.buffer, 30, this.nameLength);
        }
        return total;
    }

    public final LocalFileHeader buildEntry() {
        int filledBytes = this.filled;
        int headerSize = this.entryHeaderSize;
        // A partial header keeps its state, so later consume calls continue it; it is returned
        // with the fourth argument true and holds only the bytes filled so far.
        if (filledBytes < headerSize) {
            String entryName = this.name;
            long size = this.compressedSize;
            int entryMethod = this.method;
            byte[] copyOf = Arrays.copyOf(this.buffer, filledBytes);
            boolean isInvalid = this.invalid;
            return new LocalFileHeader(entryName, size, entryMethod, true, isInvalid, copyOf);
        }
        String entryName = this.name;
        long size = this.compressedSize;
        int entryMethod = this.method;
        byte[] copyOf = Arrays.copyOf(this.buffer, headerSize);
        boolean isInvalid = this.invalid;
        LocalFileHeader entry = new LocalFileHeader(entryName, size, entryMethod, false, isInvalid, copyOf);
        // Resetting after a complete header lets the next consume start a new entry from filled 0.
        reset();
        return entry;
    }
}
