/*
 * Converts between Java values and the bytes of terminal-protocol fields, and builds small result
 * maps. readField consumes a field from a stream and returns it as text according to its
 * DataEncoding. formatField turns text back into that field's bytes through longToBytes or BCD
 * packing. toHex and hexToInt handle hex text, toKeyBytes turns a shared secret into key bytes,
 * and the last three methods build fresh HashMaps. Each method is static and keeps no state
 * between calls.
 */
package app.eft.protocol;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Byte and field helpers of the terminal protocol. Fields are ALPHA (text), BINARY (big-endian
 * unsigned numbers, read back as their decimal text) or NUMERIC (BCD, two digits a byte). Lengths
 * count bytes.
 */
final class ByteUtils {
    static final byte[] EMPTY = new byte[0];
    /**
     * The same zero-length array as EMPTY under a second name.
     */
    static final byte[] EMPTY_BYTES = EMPTY;

    private ByteUtils() {
    }

    static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static boolean isEmpty(String s) {
        return isNullOrEmpty(s);
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean hasValue(String s) {
        return !isBlank(s);
    }

    static String toHex(byte[] data) {
        return data == null ? "" : toHex(data, 0, data.length);
    }

    static String toHex(byte[] data, int offset, int length) {
        StringBuilder hex = new StringBuilder();
        // Stops at the end of data as well, so a range running past the array is cut short instead
        // of throwing; {0x0A, 0xFF} gives "0AFF".
        for (int i = offset; i < offset + length && i < data.length; i++) {
            // Masking with 0xFF keeps negative bytes to two digits (0xFF, not "FFFFFFFF").
            hex.append(String.format("%02X", data[i] & 0xFF));
        }
        return hex.toString();
    }

    static String toHexString(byte[] data) {
        return toHex(data);
    }

    /** The number written in ASCII hex digits (a frame's length field). */
    static int hexToInt(byte[] asciiHex) {
        String text = new String(asciiHex, StandardCharsets.US_ASCII).trim();
        // Blank or empty text gives 0; "01A4" gives 420; any non-hex character throws
        // NumberFormatException.
        return text.isEmpty() ? 0 : Integer.parseInt(text, 16);
    }

    static byte[] readBytes(ByteArrayInputStream stream, int count) {
        // Reads no more than the stream still holds, so a short stream yields a shorter array and
        // a negative count yields an empty one.
        byte[] bytes = new byte[Math.max(0, Math.min(count, stream.available()))];
        stream.read(bytes, 0, bytes.length);
        return bytes;
    }

    static int bytesToInt(byte[] bytes) {
        int value = 0;
        // Big-endian: {0x01, 0x02} gives 258; with more than four bytes the leading ones are
        // shifted out of the int.
        for (byte b : bytes) value = (value << 8) | (b & 0xFF);
        return value;
    }

    static String readField(ByteArrayInputStream stream, int length, DataEncoding encoding) {
        switch (encoding) {
            case NUMERIC: {
                StringBuilder digits = new StringBuilder();
                // Each BCD byte becomes its two hex digits, so {0x07, 0x10} reads as "0710";
                // leading zeros are kept.
                for (byte b : readBytes(stream, length)) digits.append(String.format("%02X", b & 0xFF));
                return digits.toString();
            }
            case BINARY:
                // Signum 1 reads the bytes as unsigned, so {0xFF, 0xFF} gives "65535" and no bytes
                // give "0".
                return new BigInteger(1, readBytes(stream, length)).toString();
            default:
                // Any other encoding (ALPHA) is read as UTF-8 text.
                return new String(readBytes(stream, length), StandardCharsets.UTF_8);
        }
    }

    static byte[] formatField(DataEncoding encoding, int length, String value) {
        switch (encoding) {
            case NUMERIC: {
                StringBuilder digits = new StringBuilder(value);
                while (digits.length() < length * 2 || digits.length() % 2 != 0) digits.insert(0, '0');
                byte[] bcd = new byte[digits.length() / 2];
                // Each digit pair is parsed as hex, so "0710" packs to {0x07, 0x10}; a non-digit
                // character still parses if it is a hex letter, otherwise it throws.
                for (int i = 0; i < bcd.length; i++) bcd[i] = (byte) Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16);
                return bcd;
            }
            case BINARY:
                // The trimmed decimal text is written big-endian in exactly length bytes; higher
                // bytes that do not fit are dropped.
                return longToBytes(Long.parseLong(value.trim()), length);
            default: {
                byte[] text = value.getBytes(StandardCharsets.UTF_8);
                // A non-positive length means variable length, and text already of the right size
                // is returned as is.
                if (length <= 0 || text.length == length) return text;
                byte[] fixed = new byte[length];
                // Shorter text is padded on the right with spaces, and longer text is cut to
                // length bytes.
                java.util.Arrays.fill(fixed, (byte) ' ');
                System.arraycopy(text, 0, fixed, 0, Math.min(length, text.length));
                return fixed;
            }
        }
    }

    static byte[] longToBytes(long value, int length) {
        byte[] bytes = new byte[length];
        // Fills from the last byte backwards with the low byte first: 443 in two bytes gives
        // {0x01, 0xBB}.
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            // The unsigned shift brings in zeros, so a negative value still ends after length
            // steps.
            value >>>= 8;
        }
        return bytes;
    }

    static byte[] intToBytes(int value, int length) {
        // Widening through the mask treats a negative int as unsigned 32-bit, so -1 in four bytes
        // is {0xFF, 0xFF, 0xFF, 0xFF}.
        return longToBytes(value & 0xFFFFFFFFL, length);
    }

    static byte[] toBytes(long value, int length) {
        return longToBytes(value, length);
    }

    /** A flag field's value: 1 for absent, "true" or "1", 0 for "false" or "0". */
    static Integer parseFlag(String flag) {
        if (flag == null || flag.equalsIgnoreCase("true")) return 1;
        if (flag.equalsIgnoreCase("false")) return 0;
        // Any other text is trimmed and parsed as an integer (" 2 " gives 2); text that is not a
        // number throws NumberFormatException.
        return Integer.parseInt(flag.trim());
    }

    static byte[] encodeString(String key) {
        return toKeyBytes(key);
    }

    /** A shared secret written in hex, as key bytes; other text is taken as its bytes. */
    static byte[] toKeyBytes(String key) {
        if (key == null) return EMPTY;
        // Only text made of whole hex pairs is decoded, so "0A1B" gives {0x0A, 0x1B}, while "ABC"
        // (odd length) falls through to its UTF-8 bytes.
        if (key.matches("([0-9A-Fa-f]{2})+")) {
            byte[] bytes = new byte[key.length() / 2];
            for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(key.substring(i * 2, i * 2 + 2), 16);
            return bytes;
        }
        return key.getBytes(StandardCharsets.UTF_8);
    }

    static Map<String, Object> toMap(Object value) {
        Map<String, Object> map = new HashMap<>();
        // Wraps the value under the single key "data" in a new mutable map.
        map.put("data", value);
        return map;
    }

    static Map<String, String> emptyResult() {
        return new HashMap<>();
    }

    static Map<String, String> sharedSecretInvalidResult() {
        Map<String, String> map = new HashMap<>();
        // Each call builds a new map holding a FAILED status and the error message, so callers may
        // add to it.
        map.put(ResponseField.FinancialStatus.getTag(), TransactionResult2.FAILED.name());
        map.put(ResponseField.ErrorMessage.getTag(), "Shared secret invalid");
        return map;
    }

    static Map<String, String> authenticationFailedResult() {
        Map<String, String> map = new HashMap<>();
        map.put(ResponseField.FinancialStatus.getTag(), TransactionResult2.FAILED.name());
        map.put(ResponseField.ErrorMessage.getTag(), "Card reader failed authentication");
        return map;
    }
}
