/*
 * Gives the simulator short names for ByteUtils conversions, each forwarding to the matching
 * ByteUtils method without adding any state or checks.
 */
package app.eft.protocol;

import java.io.ByteArrayInputStream;
import java.util.Map;

/** The simulator's byte helpers, the same rules as ByteUtils. */
final class Bytes {
    private Bytes() {
    }

    static Map<String, Object> toPayload(Object value) {
        return ByteUtils.toMap(value);
    }

    static byte[] toBytes(int value, int length) {
        // Masked as unsigned and written big-endian in length bytes, so 30 in two bytes is {0x00,
        // 0x1E}.
        return ByteUtils.intToBytes(value, length);
    }

    static int toInt(byte[] bytes) {
        return ByteUtils.bytesToInt(bytes);
    }

    /** BCD digits as a number: {0x07, 0x10} is 710. */
    static long toLong(byte[] bcd) {
        // The hex text of the bytes is parsed as decimal, so a nibble above 9 (such as 0x1A) makes
        // parseLong throw.
        return Long.parseLong(ByteUtils.toHex(bcd));
    }

    static String readString(ByteArrayInputStream stream, int length, DataEncoding encoding) {
        return ByteUtils.readField(stream, length, encoding);
    }

    static int decodeLength(byte[] asciiHex) {
        return ByteUtils.hexToInt(asciiHex);
    }

    static byte[] parse(String hex) {
        return ByteUtils.toKeyBytes(hex);
    }
}
