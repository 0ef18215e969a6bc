/*
 * Lists three data encoding kinds as plain constants with no extra state.
 */
package app.eft.protocol;

enum DataEncoding {
    NUMERIC,
    BINARY,
    ALPHA
}
