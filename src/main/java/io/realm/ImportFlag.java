package io.realm;

/**
 * Flags passed along when objects are copied into a {@link Realm}.
 */
public enum ImportFlag {
    /**
     * Passed through to OsObjectBuilder by the proxies' copy and update methods.
     */
    CHECK_SAME_VALUES_BEFORE_SET
}
