package io.realm;

/**
 * The same accessors as CashUpLineRealmProxyInterface, under the name the model uses.
 */
public interface la extends CashUpLineRealmProxyInterface {
}
