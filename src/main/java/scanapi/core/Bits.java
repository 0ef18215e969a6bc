/*
 * Static integer helpers that mask bytes into shifted positions, move single bits, pack two-bit
 * fields and extract nibbles.
 */
package scanapi.core;

public class Bits {

    public static final int maskToShift8(int value) {
        return (value & 0xFF) << 8;
    }

    /**
     * Inputs are not masked, so each must fit in two bits; packFourFields(1, 2, 3, 0) gives 64 +
     * 32 + 12 = 108.
     */
    public static final int packFourFields(int f1, int f2, int f3, int f4) {
        return f1 << 6 | f2 << 4 | f3 << 2 | f4;
    }

    /**
     * A low byte of 0x80 or more lands in the sign bit, making the result negative.
     */
    public static final int maskToShift24(int value) {
        return (value & 0xFF) << 24;
    }

    public static final int maskToShift16(int value) {
        return (value & 0xFF) << 16;
    }

    public static final boolean isBit3Set(int value) {
        return (value & 8) == 8;
    }

    public static final int lowBit(int value) {
        return value & 1;
    }

    /**
     * Moves bit 0 to bit 2, so bit2(1) is 4 and bit2(2) is 0.
     */
    public static final int bit2(int value) {
        return (value << 2) & 4;
    }

    public static final int bit3(int value) {
        return (value << 3) & 8;
    }

    public static final int bit1(int value) {
        return (value << 1) & 2;
    }

    public static final int bit4(int value) {
        return (value << 4) & 16;
    }

    public static final int signMask(int value) {
        return value >> 31;
    }

    public static final int lowByte(int value) {
        return value & 0xFF;
    }

    public static int extractNibble20(int value) {
        return (value >> 20) & 15;
    }

    public static int extractNibble8(int value) {
        return (value >> 8) & 15;
    }

    public static int lowByteValue(int value) {
        return (value >> 0) & 255;
    }

    public static int extractNibble16(int value) {
        return (value >> 16) & 15;
    }
}
