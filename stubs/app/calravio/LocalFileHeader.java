package app.calravio;

/** Stand-in for Play Asset Delivery's zip entry header (not served). */
public class LocalFileHeader {

    public final String name;
    public final long compressedSize;
    public final int method;
    public final boolean truncated;
    public final boolean invalid;
    public final byte[] header;

    public LocalFileHeader(String name, long compressedSize, int method, boolean truncated, boolean invalid, byte[] header) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.method = method;
        this.truncated = truncated;
        this.invalid = invalid;
        this.header = header;
    }
}
