package io.realm;

/**
 * The same accessors as ib, under the name the proxy uses.
 */
public interface SlipRecord extends ib {
}
