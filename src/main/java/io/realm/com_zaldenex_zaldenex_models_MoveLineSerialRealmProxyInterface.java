package io.realm;

/**
 * The same accessors as Ha, under the name the model uses.
 */
public interface com_zaldenex_zaldenex_models_MoveLineSerialRealmProxyInterface extends Ha {
}
