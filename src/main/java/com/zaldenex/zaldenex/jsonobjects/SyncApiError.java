package com.zaldenex.zaldenex.jsonobjects;

/**
 * A JSON De-Serializer class used for de-serializing error responses from the API
 */
public class SyncApiError {

	/**
	 * Either field stays null when the error body lacks that key.
	 */
	public String error;

	public String error_message;

}
