/*
 * Holds a money amount with its currency and forces the amount's sign from a 'C' or 'D' marker.
 */
package app.eft.protocol;

import java.math.BigInteger;

public class Balance {

    private BigInteger amount;

    private Currency currency;

    public Balance(BigInteger amount, Currency currency, char sign) {
        this.amount = amount;
        this.currency = currency;
        this.applySign(sign);
    }

    /**
     * 'D' turns a positive amount negative and 'C' turns a negative one positive, so 500 with 'D'
     * becomes -500 and zero stays zero; any other char throws, also from the constructor.
     */
    public void applySign(char sign) {
        if (sign == 'D') {
            if (amount.signum() == 1) {
                this.amount = amount.negate();
            }
        } else if (sign == 'C') {
            if (amount.signum() == -1) {
                this.amount = amount.negate();
            }
        } else {
            throw new IllegalArgumentException("Balance sign must be either 'C' or 'D'");
        }
    }

    @Override
    public String toString() {
        return this.currency + " " + this.amount;
    }
}
