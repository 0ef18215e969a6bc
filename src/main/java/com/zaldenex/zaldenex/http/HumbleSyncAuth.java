/*
 * Declares the two authentication endpoints, each in two forms. One returns a Call that the caller
 * executes or enqueues. The other returns a Deferred, which needs a coroutine call adapter
 * registered on the Retrofit instance.
 */
package com.zaldenex.zaldenex.http;

import com.zaldenex.zaldenex.jsonobjects.Auth;

import kotlinx.coroutines.Deferred;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Contains the authentication API calls.
 */
public interface HumbleSyncAuth {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL. The three fields are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST("/sync/authenticate")
    Call<Auth> authenticate(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("/sync/authenticate/refresh")
    Call<Auth> refreshAuth(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("/sync/authenticate")
    Deferred<Auth> authenticateDeferred(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("/sync/authenticate/refresh")
    Deferred<Auth> refreshAuthDeferred(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password);
}
