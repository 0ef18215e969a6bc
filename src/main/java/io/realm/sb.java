package io.realm;

/**
 * The same accessors as ReportFilterRealmInterface, under the name the proxy uses.
 */
public interface sb extends ReportFilterRealmInterface {
}
