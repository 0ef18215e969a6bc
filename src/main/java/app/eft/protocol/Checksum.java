package app.eft.protocol;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Frame checksums (CRC-16/CCITT, sent as two bytes, high byte first) and the shared-secret
 * challenge: the answer to a challenge is 32 random bytes and HMAC-SHA256(key, random + challenge).
 */
final class Checksum {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Checksum() {
    }

    /** The random bytes and digest of an answer to a challenge. */
    static final class CipherResult {
        final byte[] first;
        final byte[] second;
        final byte[] randomNumber;
        final byte[] digest;

        CipherResult(byte[] randomNumber, byte[] digest) {
            this.first = this.randomNumber = randomNumber;
            this.second = this.digest = digest;
        }
    }

    static int calculate(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** The value of two checksum bytes as sent. */
    static int calculate(byte[] checksumBytes) {
        return ByteUtils.bytesToInt(checksumBytes);
    }

    /** The checksum of data[from, to). */
    static byte[] compute(byte[] data, int from, int to) {
        return ByteUtils.intToBytes(calculate(data, from, to - from), 2);
    }

    static byte[] encode(byte[] checksum) {
        return checksum;
    }

    static byte[] fromBytes(byte[] checksumBytes) {
        return Arrays.copyOf(checksumBytes, 2);
    }

    static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static byte[] hmac(byte[] key, byte[] random, byte[] challenge) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        mac.update(random);
        mac.update(challenge);
        return mac.doFinal();
    }

    /** Answers a challenge with the key. */
    static CipherResult encrypt(byte[] key, byte[] challenge) throws Exception {
        byte[] random = randomBytes(32);
        return new CipherResult(random, hmac(key, random, challenge));
    }

    /** Whether digest answers the challenge with these random bytes and the key. */
    static boolean verifyChallenge(byte[] challenge, byte[] random, byte[] digest, byte[] key) {
        try {
            return challenge != null && random != null && digest != null && key.length > 0
                    && Arrays.equals(hmac(key, random, challenge), digest);
        } catch (Exception e) {
            Logger.debug("Unable to verify challenge " + e.getMessage());
            return false;
        }
    }
}
