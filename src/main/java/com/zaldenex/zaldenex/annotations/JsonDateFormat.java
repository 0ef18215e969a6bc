package com.zaldenex.zaldenex.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The date pattern of this field in the API's JSON, e.g. "yyyy-MM-dd" for PriceList.date_start.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonDateFormat {
	String format();
}
