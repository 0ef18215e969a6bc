/*
 * Declares the Retrofit endpoints a client uses to push local records to the sync server and to
 * run a few form-encoded account actions. Retrofit builds an implementation from these
 * annotations, and each method returns an unexecuted Call that the caller must execute or enqueue.
 * Methods taking @Body send one model object, serialized by the converter the Retrofit instance
 * was built with, and parse the reply into the declared return type. The @FormUrlEncoded methods
 * instead send their @Field arguments as an application/x-www-form-urlencoded body. Every path
 * starts with a slash, so it resolves against the host of the base URL and drops any path the base
 * URL carries.
 */
package com.zaldenex.zaldenex.http;

import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.Barcode;
import com.zaldenex.zaldenex.models.CashUp;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.Company;
import com.zaldenex.zaldenex.models.EmailReceipt;
import com.zaldenex.zaldenex.models.Favourite;
import com.zaldenex.zaldenex.models.FavouriteCategory;
import com.zaldenex.zaldenex.models.Heartbeat;
import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.models.MoveLineSerial;
import com.zaldenex.zaldenex.models.PayOut;
import com.zaldenex.zaldenex.models.Payment;
import com.zaldenex.zaldenex.models.PendingBasket;
import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.PendingSaleLine;
import com.zaldenex.zaldenex.models.Product;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.models.ReceiptLine;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.models.Recipe;
import com.zaldenex.zaldenex.models.SageSettings;
import com.zaldenex.zaldenex.models.Sale;
import com.zaldenex.zaldenex.models.SaleLine;
import com.zaldenex.zaldenex.models.SaleType;
import com.zaldenex.zaldenex.models.SerialMovement;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.TaxType;
import com.zaldenex.zaldenex.models.Tender;
import com.zaldenex.zaldenex.models.User;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Call;

public interface HumbleSyncPost {
    /**
     * Links a store to an accounting company. The store_id is filled into the path, and the
     * credentials, company id, summary setting and three initial import counts go as form fields.
     * The ints are written as decimal text, and a null String field is left out of the form.
     */
    @FormUrlEncoded
    @POST("/sync/sage/{store_id}/link")
    Call<SageSettings> linkStoreToSageCompanyWithSettings(@Path("store_id") String storeId,
                                                          @Field("sage_username") String sageUsername,
                                                          @Field("sage_password") String sagePassword,
                                                          @Field("sage_company_id") String sageCompanyId,
                                                          @Field("sales_summary") String salesSummary,
                                                          @Field("initial_items") int initialItems,
                                                          @Field("initial_customers") int initialCustomers,
                                                          @Field("initial_suppliers") int initialSuppliers);

    /**
     * Changes only the sales_summary setting for the store in the path and returns the resulting
     * settings as parsed from the reply.
     */
    @FormUrlEncoded
    @POST("/sync/sage/{store_id}/update-settings")
    Call<SageSettings> updateSageSummaryDetail(@Path("store_id") String storeId,
                                               @Field("sales_summary") String salesSummary);

    /**
     * From here on, each single-model endpoint posts one record to its own /sync path and reads
     * the reply as that same model type.
     */
    @POST("/sync/audit-events")
    Call<Audit> audit_events(@Body Audit data);

    @POST("/sync/barcodes")
    Call<Barcode> barcodes(@Body Barcode data);

    /**
     * Returns the raw ResponseBody rather than a parsed model, so the caller reads it and must
     * close it to release the connection.
     */
    @POST("/sync/cashups")
    Call<ResponseBody> cashups(@Body CashUp data);

    @POST("/sync/communities")
    Call<Community> communities(@Body Community data);

    @POST("/sync/companies")
    Call<Company> companies(@Body Company data);

    @POST("/sync/email-receipts")
    Call<EmailReceipt> email_receipts(@Body EmailReceipt data);

    @POST("/sync/favourite-categories")
    Call<FavouriteCategory> favourite_categories(@Body FavouriteCategory data);

    @POST("/sync/favourites")
    Call<Favourite> favourites(@Body Favourite data);

    @POST("/sync/heartbeats")
    Call<Heartbeat> heartbeats(@Body Heartbeat data);

    @POST("/sync/move-headers")
    Call<MoveHeader> move_headers(@Body MoveHeader data);

    @POST("/sync/move-line-serials")
    Call<MoveLineSerial> move_line_serials(@Body MoveLineSerial data);

    @POST("/sync/move-lines")
    Call<MoveLine> move_lines(@Body MoveLine data);

    @POST("/sync/pay-outs")
    Call<PayOut> pay_outs(@Body PayOut data);

    @POST("/sync/payments")
    Call<Payment> payments(@Body Payment data);

    @POST("/sync/pending-baskets")
    Call<PendingBasket> pending_baskets(@Body PendingBasket data);

    @POST("/sync/pending-sale-lines")
    Call<PendingSaleLine> pending_sale_lines(@Body PendingSaleLine data);

    @POST("/sync/pending-sales")
    Call<PendingSale> pending_sales(@Body PendingSale data);

    @POST("/sync/product-categories")
    Call<ProductCategory> product_categories(@Body ProductCategory data);

    @POST("/sync/products")
    Call<Product> products(@Body Product data);

    @POST("/sync/receipt-line")
    Call<ReceiptLine> receipt_line(@Body ReceiptLine data);

    @POST("/sync/receipt-printers")
    Call<ReceiptPrinter> receipt_printers(@Body ReceiptPrinter data);

    @POST("/sync/recipes")
    Call<Recipe> recipes(@Body Recipe data);


    /**
     * Sends the site id as a form field; the reply stays a raw ResponseBody for the caller to read
     * and close.
     */
    @FormUrlEncoded
    @POST("/sync/session")
    Call<ResponseBody> update_session(@Field("site_id") String site_id);

    @POST("/sync/sale-lines")
    Call<SaleLine> sale_lines(@Body SaleLine data);

    /**
     * Has no parameters, so Retrofit posts an empty body; tax_types below works the same way.
     */
    @POST("/sync/sale-types")
    Call<SaleType> sale_types();

    @POST("/sync/sales")
    Call<Sale> sales(@Body Sale data);

    @POST("/sync/serial-movements")
    Call<SerialMovement> serial_movements(@Body SerialMovement srlzm);

    @POST("/sync/sites")
    Call<Store> sites(@Body Store data);

    @POST("/sync/tax-types")
    Call<TaxType> tax_types();

    @POST("/sync/tenders")
    Call<Tender> tenders(@Body Tender data);

    @POST("/sync/users")
    Call<User> users(@Body User data);

    /**
     * The user id goes into the path and the new password is sent as the only form field.
     */
    @FormUrlEncoded
    @POST("/sync/users/{user_id}/password")
    Call<User> user_update_password(@Path("user_id") String user_id, @Field("password") String password);

    /**
     * Posts to /referral rather than under /sync, sending five form fields, and leaves the reply
     * unparsed.
     */
    @FormUrlEncoded
    @POST("/referral")
    Call<ResponseBody> referral(@Field("id") String id,
                                @Field("site_id") String site_id,
                                @Field("user_id") String user_id,
                                @Field("user_email") String user_email,
                                @Field("referral_email") String referral_email);
}
