package com.zaldenex.zaldenex.jsonobjects;

import com.google.gson.annotations.SerializedName;

/**
 * A Json de-serializer class used for interfacing with the API and easily storing JSON in Java classes
 */
public class StoreLogoUrlDeserializer {

	public String bitmap_logo_url;

	public String web_logo_url;

	/**
	 * Filled from the "logo_url" key, because the Java name differs from it.
	 */
	@SerializedName("logo_url")
	public String __logo_url;

}
