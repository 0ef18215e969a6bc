/*
 * Builds a GUID-shaped string from four pseudo-random 32-bit ints. The seed adds the current time,
 * a call counter and a fixed string hash, so calls in the same millisecond still get different
 * seeds.
 */
package app.result;

import java.util.Random;

import scanapi.core.Longs;

class GuidGenerator {
    static int m_count = 0;

    GuidGenerator() {
    }

    /**
     * Left-pads hex to eight digits, so "1a2b" becomes "00001a2b"; a longer string is cut to its
     * first eight characters.
     */
    private static String padToEight(String s) {
        if (s.length() < 8) {
            return "00000000".substring(0, 8 - s.length()) + s;
        }
        return s.substring(0, 8);
    }

    public static long generate(String[] guid) {
        long returnCode = 0;
        if (guid == null) {
            returnCode = -18;
        }
        if (Longs.isNonNegative(returnCode)) {
            int androidHash = "android_id".hashCode();
            long currentTime = System.currentTimeMillis();
            Random random = new Random(currentTime + m_count + androidHash);
            String uuid1 = padToEight(Integer.toHexString(random.nextInt()));
            String uuid2 = padToEight(Integer.toHexString(random.nextInt()));
            String uuid3 = padToEight(Integer.toHexString(random.nextInt()));
            String uuid4 = padToEight(Integer.toHexString(random.nextInt()));
            // Groups of 8, 4, 4 and 4 characters, then a 12-character tail made of uuid2's last
            // four digits and all of uuid4.
            guid[0] = new String(uuid1 + "-" + uuid2.substring(0, 4) + "-" + uuid2.substring(4, 8) + "-" + uuid3.substring(0, 4) + "-" + uuid2.substring(4, 8) + uuid4);
            m_count++;
            ScanLog.logMessage(1, "NEW GUID:" + guid[0]);
        }
        return returnCode;
    }

    /**
     * Returns -18 for a null array or value; otherwise it stores the value in slot 0.
     */
    public static long setFirst(String[] buffer, String value) {
        long status = 0;
        if (buffer == null || value == null) {
            status = -18;
        }
        if (status == 0) {
            buffer[0] = value;
        }
        return status;
    }
}
