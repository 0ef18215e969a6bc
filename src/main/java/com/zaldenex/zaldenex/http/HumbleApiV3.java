package com.zaldenex.zaldenex.http;

import com.zaldenex.zaldenex.models.v3Cashup;
import com.zaldenex.zaldenex.models.v3CustomCashUp;
import com.zaldenex.zaldenex.models.v3Loyalty;
import com.zaldenex.zaldenex.models.v3SnapScan;
import com.zaldenex.zaldenex.models.v3StockTake;

import kotlinx.coroutines.Deferred;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Contains a set of API calls for the V3 system.
 */
public interface HumbleApiV3 {
    /**
     * Every path here starts with the token segment and no leading slash, so it resolves under the
     * base URL's path rather than the host root, unlike the sync interfaces.
     */
    @FormUrlEncoded
    @POST("{token}/customcashupandroid")
    Call<ResponseBody> postCustomCashUp(
            @Path("token") String host,
            @Field("data") String data);

    // upload item attributes
    @FormUrlEncoded
    @POST("{token}/product-attribute/{item_id}")
    Deferred<ResponseBody> uploadItemAttributes(
            @Path("token") String host,
            @Path("item_id") String itemId,
            @Field("data") String data);

    // stock take bulk upload
    @FormUrlEncoded
    @POST("{token}/stocktake_b4/{site_id}")
    Call<ResponseBody> uploadStockTakeBulk(
            @Path("token") String host,
            @Path("site_id") String siteId,
            @Field("data") String data);

    // trigger the start of a stock-take
    @POST("{token}/stocktake_b3/{site_id}/start")
    Call<ResponseBody> triggerStockTakeStart(
            @Path("token") String host,
            @Path("site_id") String siteId);

    // trigger process of stock take
    @POST("{token}/stocktake_b4/{site_id}/process")
    Call<ResponseBody> triggerStockTakeProcess(
            @Path("token") String host,
            @Path("site_id") String siteId);

    // trigger removing stock take
    @POST("{token}/stocktake_b3/{site_id}/delete")
    Call<ResponseBody> triggerStockTakeDelete(
            @Path("token") String host,
            @Path("site_id") String siteId);

    // get stock take status
    @GET("{token}/stocktake_b4/{site_id}")
    Call<v3StockTake> getStockTakeStatus(
            @Path("token") String host,
            @Path("site_id") String siteId);

    // Check a loyalty record for the given action_type
    @FormUrlEncoded
    @POST("{token}/loyalty/{code}/{action_type}")
    Call<ResponseBody> postLoyaltyCheck(
            @Path("token") String host,
            @Path("code") String code,
            @Path("action_type") String actionType,
            @Field("loyalty") String loyaltyJson,
            @Field("tender") String tenderJson);

    // Check for any loyalty record matching the given code
    @GET("{token}/loyalty/code/{code}")
    Deferred<v3Loyalty> getLoyaltyCode(
            @Path("token") String host,
            @Path("code") String code);

    // confirm a stock take
    @POST("{token}/{confirm_id}/confirm")
    Call<ResponseBody> confirmStockTake(
            @Path("token") String host,
            @Path("confirm_id") String confirmId);

    /**
     * Request a v3 custom cash-up object.
     * @param url The token path segment.
     * @return Deferred<v3CustomCashUp> request object.
     */
    @GET("{token}/customcashup")
    Deferred<v3CustomCashUp> getCustomCashUpDeferred(
            @Path("token") String url,
            @Query("cashup_type") @v3CustomCashUp.CashUpTypes int cashUpType,
            @Query("store_id") String storeID,
            @Query("cashier_id") String cashierID
    );

    /**
     * Request a v3 custom cash-up object.
     * @param url The token path segment.
     * @return Call<v3CustomCashUp> request object.
     */
    @GET("{token}/customcashup")
    Call<v3CustomCashUp> getCustomCashUp(
            @Path("token") String url,
            @Query("cashup_type") @v3CustomCashUp.CashUpTypes int cashUpType,
            @Query("store_id") String storeID,
            @Query("cashier_id") String cashierID
    );

    /**
     * Request a v3 cash-up object for a cashier.
     * @param url The token path segment.
     * @return Call<v3Cashup> request object.
     */
    @GET("{token}/cloudcashup/cashier/{cashierid}")
    Call<v3Cashup> getCashierCashup(
            @Path("token") String url,
            @Path("cashierid") String cashierid
    );

    /**
     * Request a v3 cash-up object for the site.
     * @param url The token path segment.
     * @return Call<v3Cashup> request object.
     */
    @Headers("Accept: text/json")
    @GET("{token}/cloudcashup/site")
    Call<v3Cashup> getSiteCashup(
            @Path("token") String url
    );


    /**
     * Poll for a v3 SnapScan response with the provided pendingSaleID.
     * @param path The token path segment.
     * @param pendingSaleID The pendingSaleID to poll with.
     * @return Deferred<v3SnapScan> request object.
     */
    @GET("{token}/snapscan/{pending-sale-id}")
    Deferred<v3SnapScan> pollSnapScan(
            @Path("token") String path,
            @Path("pending-sale-id") String pendingSaleID
    );


    /**
     * Request a cash-up list.
     *
     * @param url The token path segment.
     * @return Call<ResponseBody> request object.
     */
    @GET("{token}/cloudcashuplist")
    Call<ResponseBody> getCashupCashiers(
            @Path("token") String url
    );
}
