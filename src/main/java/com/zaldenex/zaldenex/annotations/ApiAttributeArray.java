package com.zaldenex.zaldenex.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The API sends this list of models as an array of one attribute of each, e.g. PriceList.customers
 * as its customer_id values.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiAttributeArray {
	String attribute();
}
