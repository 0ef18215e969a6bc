package io.realm;

/**
 * The same accessors as RecordModelInterface, under the name the proxy uses.
 */
public interface dc extends RecordModelInterface {
}
