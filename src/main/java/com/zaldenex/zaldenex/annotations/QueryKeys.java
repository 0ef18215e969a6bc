/*
 * Runtime annotation for a model type naming its value field, the fields that describe it, and its
 * sort; value and sort default to id, ascending.
 */
package com.zaldenex.zaldenex.annotations;

import io.realm.Sort;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryKeys {
	String valueKey() default "id";
	String[] descriptionKeys();
	String sortKey() default "id";
	Sort sortOrder() default Sort.ASCENDING;
}
