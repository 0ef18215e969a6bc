package app.eft.protocol;

/**
 * Four read mode values, one of which is UNDEFINED.
 */
public enum ReadMode {
	UNDEFINED, MSR, ICC, CNP;
}
