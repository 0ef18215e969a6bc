/*
 * Verification method kinds, including undefined, failed and not required.
 */
package app.eft.protocol;

public enum VerificationMethod {
    UNDEFINED, SIGNATURE, PIN, PIN_SIGNATURE, FAILED, NOT_REQUIRED
}
