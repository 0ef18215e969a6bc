package app.eft.protocol;

/**
 * An enum of supported EFT transaction types.
 */
public enum TransactionType {

    /**
     * Undefined transaction type.
     */
    UNDEFINED,

    /**
     * Sale transaction type.
     */
    SALE,

    /**
     * Sale transaction void.
     */
    VOID_SALE,

    /**
     * Refund transaction type.
     */
    REFUND,

    /**
     * Refund transaction void.
     */
    VOID_REFUND,

    /**
     * Sale transaction cancellation.
     */
    CANCEL_SALE,

    /**
     * Refund transaction cancellation.
     */
    CANCEL_REFUND
}
