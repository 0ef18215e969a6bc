package io.realm;

/**
 * The same accessors as Pa, under the name the model uses.
 */
public interface com_zaldenex_zaldenex_models_PendingBasketRealmProxyInterface extends Pa {
}
