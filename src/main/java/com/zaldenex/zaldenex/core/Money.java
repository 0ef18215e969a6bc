/*
 * Holds a decimal money amount with two decimal places and half-even rounding by default.
 * Arithmetic runs with 16-digit DECIMAL64 precision and then rescales to two places. plus, minus,
 * multiplyBy, divideBy, negate and abs change this instance and return it, so calls can be
 * chained; a caller who needs to keep the original must copy it first, as toCents does. equals,
 * hashCode and compareTo also take the rounding mode into account, while equalValue and the isX
 * methods compare only the numeric amount.
 */
package com.zaldenex.zaldenex.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Collection;

public final class Money implements Comparable<Money>
{
    private BigDecimal _value;
    /**
     * Field initializers run before any constructor body, so every constructor sees a scale of 2
     * and HALF_EVEN.
     */
    private int _scale = 2;
    private RoundingMode _rounding = RoundingMode.HALF_EVEN;
    private MathContext calculationContext = MathContext.DECIMAL64;

    /**
     * The value keeps its own scale here, and only toString and the arithmetic results are
     * rescaled, so new Money(new BigDecimal("1.005"), HALF_EVEN) still holds 1.005.
     */
    public Money(BigDecimal value, RoundingMode rounding) {
        _value = value;
        _rounding = rounding;
    }

    /**
     * For example, 2.345 becomes 2.34 and 2.355 becomes 2.36, because half-even rounds a tie
     * toward the even digit.
     */
    public Money(BigDecimal value) {
        _value = value.setScale(_scale, _rounding);
    }

    public Money(double value)
    {
        this._value = asBigDecimal(value).setScale(_scale, _rounding);
    }

    public Money(int value)
    {
        _value = new BigDecimal(value).setScale(_scale, _rounding);
    }

    public Money(long value)
    {
        _value = new BigDecimal(value).setScale(_scale, _rounding);
    }

    public Money(BigInteger bi_value) {
        _value = new BigDecimal(bi_value).setScale(_scale, _rounding);
    }

    public Money(String value) {
        // An empty string counts as zero; text that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        if (value.isEmpty()) {
            value = "0";
        }

        _value = asBigDecimal(Double.parseDouble(value));
    }

    private BigDecimal asBigDecimal(Double value) {
        // The double is first rounded to 16 significant digits. This drops binary noise, so 0.1
        // becomes 0.1000000000000000 and then 0.10.
        BigDecimal r = new BigDecimal(value.doubleValue(), MathContext.DECIMAL64);
        return r.setScale(_scale, _rounding);
    }

    private int compareAmount(Money that) { return this._value.compareTo(that._value); }

    /**
     * Adds into a new zero Money, so none of the amounts is changed; an empty collection gives
     * 0.00.
     */
    public static Money sum(Collection<Money> amounts) {
        Money sum = new Money(BigDecimal.ZERO);
        for (Money amount : amounts) {
            sum = sum.plus(amount);
        }

        return sum;
    }

    public Money abs()
    {
        // A value that is not positive is negated in place, and zero stays zero.
        return isPositive() ? this : this.multiplyBy(-1);
    }

    public Money divideBy(double value) {
        // Dividing by zero throws ArithmeticException; otherwise 10.00 divided by 3 gives
        // 3.333333333333333 at 16 digits, which rescales to 3.33.
        _value = _value.divide(BigDecimal.valueOf(value), this.calculationContext).setScale(_scale, _rounding);
        return this;
    }

    public Money divideBy(int value) {
        _value = _value.divide(new BigDecimal(value), this.calculationContext).setScale(_scale, _rounding);
        return this;
    }

    public Money divideBy(BigDecimal value) {
        _value = _value.divide(value, this.calculationContext).setScale(_scale, _rounding);
        return this;
    }

    public boolean equalValue(Money that) {
        return compareAmount(that) == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof Money == false) {
            return false;
        }

        final Money that = (Money)obj;
        // BigDecimal.equals takes scale into account, so 1.0 and 1.00 are not equal here even
        // though equalValue treats them as the same.
        if (!this._value.equals(that._value) || this._rounding != that._rounding) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same two parts equals compares, so values that are equal always have the
        // same hash.
        return 31 * _value.hashCode() + _rounding.hashCode();
    }

    public BigDecimal getBigDecimalValue() {
        return _value.setScale(_scale, _rounding);
    }

    public BigDecimal getBigDecimalValue(MathContext mc) {
        return _value.setScale(mc.getPrecision(), mc.getRoundingMode());
    }

    public double getDoubleValue() {
        return _value.doubleValue();
    }

    public RoundingMode getRoundingMode() {
        return _rounding;
    }

    public boolean isGreaterThan(Money that) {
        return compareAmount(that) > 0;
    }

    public boolean isGreaterThanOrEqualTo(Money that) {
        return compareAmount(that) >= 0;
    }

    public boolean isLessThan(Money that) {
        return compareAmount(that) < 0;
    }

    public boolean isLessThanOrEqualTo(Money that) {
        return compareAmount(that) <= 0;
    }

    public boolean isNegative() {
        return _value.compareTo(BigDecimal.ZERO) < 0;
    }

    public boolean isPositive() {
        return _value.compareTo(BigDecimal.ZERO) > 0;
    }

    public boolean isZero() {
        return _value.compareTo(BigDecimal.ZERO) == 0;
    }

    public Money minus(Money that) {
        _value = _value.subtract(that._value, MathContext.DECIMAL64).setScale(_scale, _rounding);
        return this;
    }

    public Money multiplyBy(BigDecimal value) {
        _value = _value.multiply(value, this.calculationContext).setScale(_scale, this._rounding);
        return this;
    }

    public Money multiplyBy(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 enters the
        // multiplication as exactly 0.1.
        _value = _value.multiply(BigDecimal.valueOf(value), this.calculationContext).setScale(_scale, this._rounding);
        return this;
    }

    public Money multiplyBy(int value) {
        _value = _value.multiply(new BigDecimal(value), this.calculationContext).setScale(_scale, this._rounding);
        return this;
    }

    public Money negate() {
        return this.multiplyBy(-1);
    }

    public Money plus(Money that) {
        _value = _value.add(that._value, MathContext.DECIMAL64).setScale(_scale, _rounding);
        return this;
    }

    public int toCents() {
        // Works on a copy so this amount is not changed; 12.34 becomes 1234.00, and intValue then
        // drops the fractional part, keeping only the low 32 bits if the result is too large for
        // an int.
        Money cents = new Money(_value, _rounding).multiplyBy(100);
        return cents._value.intValue();
    }

    @Override
    public String toString() {
        return _value.setScale(_scale, _rounding).toPlainString();
    }

    @Override
    public int compareTo(Money that) {
        int comparison = 0;
        // The loop body runs once, and each break returns the first difference found: amount
        // first, then rounding mode order.
        do {
            if (this == that) {
                break;
            }

            comparison = this._value.compareTo(that._value);
            if (comparison != 0) {
                break;
            }

            comparison = _rounding.compareTo(that._rounding);
            if (comparison != 0) {
                break;
            }

            break;
        } while (true);

        return comparison;
    }
}
