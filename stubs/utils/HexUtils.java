package utils;

/** Stand-in for MoEngage's utilities (not served): the hexadecimal digits. */
public final class HexUtils {

    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
}
