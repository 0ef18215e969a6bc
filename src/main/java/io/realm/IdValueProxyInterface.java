package io.realm;

/**
 * The same accessors as gb, under the name the proxy uses.
 */
public interface IdValueProxyInterface extends gb {
}
