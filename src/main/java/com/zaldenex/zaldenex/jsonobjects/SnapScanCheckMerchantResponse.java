package com.zaldenex.zaldenex.jsonobjects;

/**
 * The object model for the JSON response from a SnapScan merchant check.
 */
public class SnapScanCheckMerchantResponse {

	/**
	 * The field name must match the JSON key for Gson to fill it.
	 */
	public String site_id;

}
