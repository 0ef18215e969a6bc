package io.realm;

/**
 * The same accessors as ReceiptLineAccessors, under the name the model uses.
 */
public interface ha extends ReceiptLineAccessors {
}
