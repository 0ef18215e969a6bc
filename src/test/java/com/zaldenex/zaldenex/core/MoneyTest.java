/*
 * Checks Money's rounding and arithmetic. Values round half-even to two places; sum builds a new
 * value and leaves its parts as they are. divideBy and negate change the instance itself, and
 * dividing by zero throws ArithmeticException.
 */
package com.zaldenex.zaldenex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class MoneyTest {
    @Test
    public void roundsHalfEvenToTwoPlaces() {
        // Half-even rounds to the even neighbour: 0.125 becomes 0.12 and 0.135 becomes 0.14.
        assertEquals("0.12", new Money(0.125).toString());
        assertEquals("0.14", new Money(0.135).toString());
        assertEquals("0.10", new Money(0.1).toString());
        // An empty string gives zero.
        assertEquals("0.00", new Money("").toString());
    }

    @Test
    public void sumLeavesItsPartsAlone() {
        Money a = new Money(1.10), b = new Money(2.25);
        assertEquals("3.35", Money.sum(Arrays.asList(a, b)).toString());
        assertEquals("1.10", a.toString());
        assertEquals("0.00", Money.sum(Arrays.asList()).toString());
    }

    @Test
    public void arithmeticChangesTheInstance() {
        Money m = new Money(10);
        // 10 / 3 rounds to 3.33, and the next line shows m itself now holds that value.
        assertEquals("3.33", m.divideBy(3).toString());
        assertEquals("3.33", m.toString());
        assertEquals("-3.33", m.negate().toString());
        assertTrue(m.isNegative());
        // equalValue compares the amounts, so a double 1.0 and an int 1 match.
        assertTrue(new Money(1.0).equalValue(new Money(1)));
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroThrows() {
        new Money(1).divideBy(0);
    }
}
