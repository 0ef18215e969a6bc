/*
 * Company entry with id and name, plus a selected flag that starts false.
 */
package com.zaldenex.zaldenex.jsonobjects;

public class SageCompany {

	public String id;
	public String name;
	public boolean selected = false;

}
