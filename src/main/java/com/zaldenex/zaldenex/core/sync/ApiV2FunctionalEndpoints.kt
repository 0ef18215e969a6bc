package com.zaldenex.zaldenex.core.sync

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The v2 API's calls that are not resource syncs (those go through ApiV2SyncManager): the site's
 * feature flags and its receipt logo.
 */
interface ApiV2FunctionalEndpoints {

    data class FeatureFlag(val name: String, val enabled: Boolean)

    @GET("feature-flags")
    fun getFeatureFlags(@Query("site_id") storeId: String): Deferred<List<FeatureFlag>>

    @POST("stores/{id}/logo")
    fun storeReceiptLogo(@Path("id") storeId: String, @Body logo: RequestBody): Call<ResponseBody>

    @DELETE("stores/{id}/logo")
    fun deleteReceiptLogo(@Path("id") storeId: String): Call<ResponseBody>
}
