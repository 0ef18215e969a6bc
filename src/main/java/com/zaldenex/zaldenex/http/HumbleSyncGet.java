/*
 * Declares the sync, reporting, export and account-check requests, which a Retrofit instance turns
 * into HTTP calls. Every path starts with a slash, so it resolves from the host root rather than
 * below any base URL path. Most list endpoints take a single where string as a query parameter.
 * Retrofit drops a null query value, so such a call then has the same URL as the parameterless
 * variant where one exists.
 */
package com.zaldenex.zaldenex.http;

import com.zaldenex.zaldenex.jsonobjects.Auth;
import com.zaldenex.zaldenex.jsonobjects.CheckUser;
import com.zaldenex.zaldenex.jsonobjects.SageCompany;
import com.zaldenex.zaldenex.jsonobjects.SnapScanCheckMerchantResponse;
import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.Barcode;
import com.zaldenex.zaldenex.models.CashUp;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.Company;
import com.zaldenex.zaldenex.models.Favourite;
import com.zaldenex.zaldenex.models.FavouriteCategory;
import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.models.MoveLineSerial;
import com.zaldenex.zaldenex.models.OnHand;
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
import com.zaldenex.zaldenex.models.ReportCategory;
import com.zaldenex.zaldenex.models.SageDashboardEntry;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Contains the sync, reporting and export API calls.
 */
public interface HumbleSyncGet {
    /**
     * Returns the raw body, leaving the caller to judge the response.
     */
    @GET("/sync/check")
    Call<ResponseBody> serverHealthCheck();

    /**
     * Retrofit URL-encodes the where string as a query value, and its format is not checked here.
     */
    @GET("/sync/move-lines")
    Call<List<MoveLine>> move_lines(
            @Query("where") String where);

    @GET("/sync/move-headers")
    Call<List<MoveHeader>> move_headers(
            @Query("where") String where);

    @GET("/sync/move-line-serials")
    Call<List<MoveLineSerial>> move_line_serials(
            @Query("where") String where);

    @GET("/sync/receipt-printers")
    Call<List<ReceiptPrinter>> receipt_printers(
            @Query("where") String where);

    @GET("/sync/barcodes")
    Call<List<Barcode>> barcodes(
            @Query("where") String where);

    @GET("/sync/tax-types")
    Call<List<TaxType>> tax_types(
            @Query("where") String where);

    @GET("/sync/companies")
    Call<List<Company>> companies(
            @Query("where") String where);

    @GET("/sync/communities")
    Call<List<Community>> communities(
            @Query("where") String where);

    @GET("/sync/product-categories")
    Call<List<ProductCategory>> product_categories(
            @Query("where") String where);

    @GET("/sync/payments")
    Call<List<Payment>> payments();

    @GET("/sync/sites")
    Call<List<Store>> sites(
            @Query("where") String where);

    @GET("/sync/receipt-line")
    Call<List<ReceiptLine>> receipt_line(
            @Query("where") String where);

    @GET("/sync/pending-baskets")
    Call<List<PendingBasket>> pending_baskets(
            @Query("where") String where);

    @GET("/sync/pending-sale-lines")
    Call<List<PendingSaleLine>> pending_sale_lines(
            @Query("where") String where);

    @GET("/sync/pending-sales")
    Call<List<PendingSale>> pending_sales(
            @Query("where") String where);

    @GET("/sync/products")
    Call<List<Product>> products(
            @Query("where") String where);

    @GET("/sync/sale-types")
    Call<List<SaleType>> sale_types(
            @Query("where") String where);

    /**
     * This is one of an overload pair, and calling the one-argument version with null produces the
     * same request as this one.
     */
    @GET("/sync/tenders")
    Call<List<Tender>> tenders();

    @GET("/sync/tenders")
    Call<List<Tender>> tenders(
            @Query("where") String where);

    /**
     * The same null-where equivalence holds for this sale_lines pair and for the sales pair below.
     */
    @GET("/sync/sale-lines")
    Call<List<SaleLine>> sale_lines();

    @GET("/sync/sale-lines")
    Call<List<SaleLine>> sale_lines(
            @Query("where") String where);

    @GET("/sync/sales")
    Call<List<Sale>> sales();

    @GET("/sync/sales")
    Call<List<Sale>> sales(
            @Query("where") String where);

    /**
     * pay_outs, stock_on_hand and audit_events take no parameters, so each request is sent with no
     * query string at all.
     */
    @GET("/sync/pay-outs")
    Call<List<PayOut>> pay_outs();

    @GET("/sync/stock-on-hand")
    Call<List<OnHand>> stock_on_hand();

    @GET("/sync/audit-events")
    Call<List<Audit>> audit_events();

    @GET("/sync/serial-movements")
    Call<List<SerialMovement>> serial_movements(
            @Query("where") String where);

    @GET("/sync/users")
    Call<List<User>> users(
            @Query("where") String where);

    @GET("/sync/cashups")
    Call<List<CashUp>> cashups(
            @Query("where") String where);

    @GET("/sync/recipes")
    Call<List<Recipe>> recipes(
            @Query("where") String where);

    /**
     * username is sent as a query parameter on a GET, so it appears in the request URL.
     */
    @GET("/sync/authenticate/verify")
    Call<Auth> verifyAuthentication(
            @Query("username") String username);

    @GET("/reporting")
    Call<List<ReportCategory>> report_definitions();

    /**
     * A non-null accept argument sets the Accept header for this call, while a null one leaves the
     * header off, since Retrofit omits null header and query values. filters, sorting and
     * orientation are passed through as query strings, changed only by URL encoding.
     */
    @GET("/reporting/{report}")
    Call<ResponseBody> report(
            @Header("Accept") String accept,
            @Path("report") String report,
            @Query("filters") String filters,
            @Query("sorting") String sorting,
            @Query("orientation") String orientation
    );


    /**
     * Retrofit URL-encodes path values, and a null value makes Retrofit throw while building the
     * request.
     */
    @GET("/check-snapscan-merchant-id/{merchant_id}")
    Call<SnapScanCheckMerchantResponse> checkSnapScanMerchantId(
            @Path("merchant_id") String merchant_id);

    /**
     * The email is inserted as a path segment and URL-encoded by Retrofit.
     */
    @GET("/check-user/{email}")
    Call<CheckUser> checkEmailInUse(
            @Path("email") String email);

    /**
     * The fixed Accept header asks for a spreadsheet body, which comes back as raw bytes in
     * ResponseBody. embedded is sent as the text true or false.
     */
    @Headers("Accept: application/vnd.ms-excel")
    @GET("/sync/export/{export_type}")
    Call<ResponseBody> xlsObjectExport(
            @Path("export_type") String exportType,
            @Query("embedded") boolean embedded,
            @Query("filters") String filters);

    /**
     * Favourites and their categories are fetched by separate calls, each with its own where
     * filter.
     */
    @GET("/sync/favourites")
    Call<List<Favourite>> favourites(
            @Query("where") String where);

    @GET("/sync/favourite-categories")
    Call<List<FavouriteCategory>> favourite_categories(
            @Query("where") String where);

    // Sage section

    @FormUrlEncoded
    @POST("/sync/sage/companies")
    Call<List<SageCompany>> sageCompanies(
            @Field("sage_username") String username,
            @Field("sage_password") String password);

    /**
     * store_id is a required path value, so a null id fails before any request is sent.
     */
    @GET("/sync/sage/{store_id}/settings")
    Call<SageSettings> getSageSettingsForStore(
            @Path("store_id") String storeId);

    /**
     * Shares the store_id path pattern with the settings call above, and only the final segment
     * differs.
     */
    @GET("/sync/sage/{store_id}/dashboard")
    Call<List<SageDashboardEntry>> getSageDashboardForStore(
            @Path("store_id") String storeId);
}
