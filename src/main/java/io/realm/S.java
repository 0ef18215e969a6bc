package io.realm;

/**
 * Marker for model objects that can be stored in a realm.
 */
public interface S {
}
