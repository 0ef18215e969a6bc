package com.zaldenex.zaldenex.annotations;

import com.android.volley.Request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by reflection at runtime. path, scoped_to_store and scoped_to_company have no default and
 * must be given on every model. The other elements fall back to their defaults.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Api2 {
	/**
	 * Path of the model on the backend
	 */
	String path();

	/**
	 * Whether the model's backend is scoped to an individual store
	 */
	boolean scoped_to_store();

	/**
	 * Whether the model's backend is scoped to an individual company
	 */
	boolean scoped_to_company();

	/**
	 * The default sort order
	 */
	String[] default_sort() default {};

	/**
	 * Whether the model's data can be pushed to the API
	 */
	boolean allow_push() default true;

	/**
	 * Whether the model's data can be pulled from the API
	 */
	boolean allow_pull() default true;

	/**
	 * Base path for the model, if it is different from the default
	 */
	String base_path() default "https://api.pos.example/v2/";

	/**
	 * The priority of the request
	 */
	Request.Priority request_priority() default Request.Priority.NORMAL;
}
