package io.realm;

/**
 * The same accessors as La, under the name the model uses.
 */
public interface com_zaldenex_zaldenex_models_PayOutRealmProxyInterface extends La {
}
