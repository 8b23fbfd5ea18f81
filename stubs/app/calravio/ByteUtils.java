package app.calravio;

/** Stand-in for Play Core's byte helpers (not served): little-endian unsigned numbers. */
public final class ByteUtils {

    public static long readUInt32(byte[] data, int offset) {
        return ((long) readUInt16(data, offset + 2) << 16) | readUInt16(data, offset);
    }

    public static int readUInt16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }
}
