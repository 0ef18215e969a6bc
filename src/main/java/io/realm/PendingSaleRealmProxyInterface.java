package io.realm;

/**
 * The same accessors as Ta, under the name the proxy uses.
 */
public interface PendingSaleRealmProxyInterface extends Ta {
}
