/*
 * Plain data holder for a SnapScan reply. Every field, the amounts included, is a String, so
 * callers must parse the amounts themselves.
 */
package com.zaldenex.zaldenex.models;

public class v3SnapScan{
    public String _render_time;

    public String _version;

    public String required_amount;
    public String auth_code;
    public String total_amount;
    public String message;
    public String saleguid;
    public String status;
    public String siteguid;
}
