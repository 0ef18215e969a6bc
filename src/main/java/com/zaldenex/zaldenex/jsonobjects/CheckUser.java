package com.zaldenex.zaldenex.jsonobjects;

/**
 * The object model for the JSON response from a CheckUser API call.
 */
public class CheckUser {

	/**
	 * The field name must match the JSON key for Gson to fill it.
	 */
	public String email_user_id;

}
