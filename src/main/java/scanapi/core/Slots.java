/*
 * Slot constants that pack a group value into bits 16 and up and an index into the low bits, read
 * back with getHighByte.
 */
package scanapi.core;

public class Slots {

    public static final int SLOT_0 = shiftToHigh16(0) | toIndex(0);

    /**
     * SLOT_1 is 3 << 16 | 1 = 196609, and getHighByte(SLOT_1) returns 3.
     */
    public static final int SLOT_1 = shiftToHigh16(3) | toIndex(1);

    public static final int SLOT_2 = shiftToHigh16(3) | toIndex(2);

    public static final int SLOT_3 = shiftToHigh16(3) | toIndex(3);

    public static final int SLOT_4 = shiftToHigh16(3) | toIndex(4);

    public static final int SLOT_5 = shiftToHigh16(0) | toIndex(5);

    public static final int SLOT_6 = shiftToHigh16(3) | toIndex(6);

    public static final int SLOT_7 = shiftToHigh16(3) | toIndex(7);

    public static final int SLOT_7_ALT = shiftToHigh16(3) | toIndex(7);

    public static final int shiftToHigh16(int v) {
        return v << 16;
    }

    public static final int toIndex(int v) {
        return v;
    }

    /**
     * Masks to eight bits, so group values above 255 are cut.
     */
    public static final int getHighByte(int v) {
        return (v >> 16) & 0xFF;
    }
}
