package io.realm;

/**
 * The same accessors as SaleStateRealmAccessors, under the name the model uses.
 */
public interface fa extends SaleStateRealmAccessors {
}
