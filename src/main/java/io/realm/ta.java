package io.realm;

/**
 * The same accessors as EmailReceiptRealmInterface, under the name the model uses.
 */
public interface ta extends EmailReceiptRealmInterface {
}
