package com.zaldenex.zaldenex.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read by reflection at runtime. Only method has no default, so every annotated model must name
 * it.
 */
@Target({ElementType.TYPE}) // Annotate classes
@Retention(RetentionPolicy.RUNTIME) // Keep annotations in bytecode and make them accessible at runtime
public @interface Api {
	/**
	 * Name of the REST method to be used in requests
	 */
	String method();

	boolean latest_sync_only() default true;

	/**
	 * Whether this model should contain a site ID to hint the server how to sync
	 */
	boolean limitToSite() default false;

	/**
	 * Do we save the response from the API on a create, update or delete request?
	 */
	boolean saveApiObjectResponseFromPush() default true;

	/**
	 * Do we allow this model to be pulled from the API?
	 */
	boolean pull() default true;

	/**
	 * Do we allow this model to be pushed to the API?
	 */
	boolean push() default true;
}
