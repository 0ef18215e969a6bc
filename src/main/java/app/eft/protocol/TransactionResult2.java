/*
 * Transaction outcomes, each paired with an integer code read through getValue.
 */
package app.eft.protocol;

public enum TransactionResult2 {
    UNDEFINED(0),
    AUTHORISED(1),
    DECLINED(2),
    PROCESSED(3),
    FAILED(4),
    CANCELLED(5),
    PARTIALLY_APPROVED(6),
    /**
     * Shares code 6 with PARTIALLY_APPROVED, so getValue cannot tell the two apart.
     */
    PARTIAL_APPROVAL(6);

    private int value;

    TransactionResult2(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
