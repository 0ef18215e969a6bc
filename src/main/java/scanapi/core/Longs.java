/*
 * Long helpers; isNonNegative is true for zero and positive values.
 */
package scanapi.core;

public class Longs {

    public static final boolean isNonNegative(long n) {
        return n >= 0L;
    }
}
