/*
 * Defines the Realm-stored store (site) record and manages that store's receipt logo. The logo url
 * is kept in preferences under a per-store key, not in Realm. The image is kept as a png under a
 * receipt_logos folder in the app files directory, named from the url's last path segment. This
 * ties the key to the file: getLogo, setLogo and deleteLogo all find the file through
 * getLogoFilename, which reads the stored url. So the url must be stored before setLogo, and the
 * file must be deleted before the url is removed. syncLogos runs after model sync on its own
 * thread, and it, uploadLogo and deleteLogo post EventSiteLogoUpdated.
 */
package com.zaldenex.zaldenex.models;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.annotations.Api;
import com.zaldenex.zaldenex.annotations.IgnoreSerialization;
import com.zaldenex.zaldenex.annotations.PostModelSync;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventSiteLogoUpdated;
import com.zaldenex.zaldenex.http.gson.GsonFactory;
import com.zaldenex.zaldenex.http.v2.Http2;
import com.zaldenex.zaldenex.jsonobjects.StoreLogoUrlDeserializer;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import timber.log.Timber;

import io.realm.Ib;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

import toothpick.Scope;
import toothpick.Toothpick;

@Api(method = "sites")
@QueryKeys(descriptionKeys = "name", sortKey = "name", sortOrder = Sort.ASCENDING)
public class Store extends RealmObject implements Ib
{

    @PrimaryKey
    public String id;
    /**
     * setup sets this to true on new stores.
     */
    public boolean is_live;
    public String name;
    public String address_line1;
    public String address_line2;
    public String address_line3;
    public String registration_number;
    public String company_id;
    public String country_code;
    public String telephone_number;
    public String vat_number;
    public String email;
    public String fax_number;
    public String franchise_id;
    public String e_commerce_id;
    public String e_commerce_domain;
    /**
     * Held as a string, not a boolean.
     */
    public String is_e_commerce_enabled;

    public String sage_id;
    public String sage_company_name;
    public String sage_hash;
    public String sage_activation_date;
    public String sage_bank_account_id;
    public String sage_petty_cash_account_id;
    public String sage_sales_account_id;
    public String sage_cash_control_account_id;
    public String sage_tax_system_id;
    public String sage_salary_account_id;
    public String sage_item_count;
    public int sage_customer_count;
    public int sage_supplier_count;
    public boolean is_sage_hash_valid;

    public String slip_line1;
    public String slip_line2;
    public String slip_line3;

    /**
     * Held as an int, not a boolean.
     */
    public int is_snapscan_enabled;
    public String snapscan_webhook;
    public String snapscan_merchant_id;

    public String store_type;

    public Date created_at;
    public Date updated_at;
    public Date deleted_at;

    /**
     * The constructor sets this to true on every new instance, and the annotation keeps it out of
     * serialized output.
     */
    @IgnoreSerialization
    public boolean uploaded;

    /**
     * A relative folder used under the cache directory for upload temp files and under the files
     * directory for saved logos.
     */
    @IgnoreSerialization private String logoRootDirectory = "receipt_logos/";

    /**
     * The Realm context is injected before realmSet$uploaded runs, so on a proxy instance the
     * setter has its context in place.
     */
    public Store()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$uploaded(true);
    }


    /**
     * Looks up the store whose id equals the session's store_id value. findFirst returns null when
     * no row matches.
     */
    public static Store getCurrent(Realm realm)
    {
        Scope scope = Toothpick.openScopes(Application.class);
        SessionDataStore sessionStore = scope.getInstance(SessionDataStore.class);
        RealmQuery<Store> query = realm.where(Store.class);
        query.equalTo("id", sessionStore.getString("store_id", null));
        return query.findFirst();
    }


    /**
     * For a store with id 42 this gives site_logo_url_42.
     */
    private static String getStoreLogoPreferenceKey(Store store)
    {
        return "site_logo_url_" + store.realmGet$id();
    }


    /**
     * Fetches each store's logo url from the api and downloads the logo when no url is stored or the local image is missing.
     *
     * If the api returns no logo url the stored url is removed from preferences.
     */

    @PostModelSync
    public static void syncLogos()
    {
        // Executed async
        new Thread(() -> {

            // Both scopes are opened to reach Application and Http2, and they are closed at the
            // end of the thread body.
            Scope scope = Toothpick.openScopes(Application.class, TillActivity.class);
            Application application = scope.getInstance(Application.class);
            Http2 client = scope.getInstance(Http2.class);
            // Realm instances belong to the thread that opens them, so this worker opens its own
            // and closes it before finishing.
            Realm realm = Realm.getDefaultInstance();

            // Update each store
            RealmResults<Store> all_stores = realm.where(Store.class).findAll();
            // There is no deleted_at filter, so every stored store row is visited.
            for (Store store : all_stores) {
                String preference_key = getStoreLogoPreferenceKey(store);
                String current_logo_url = PreferenceManager.getString(preference_key);

                // Only fetch when there is no stored url or no local image
                if (store.getLogoUrl() == null || store.getLogo(application) == null) {

                    try {

                        Request.Builder request_builder = new Request.Builder();
                        // Requests the store record by id and reads only the logo url field from
                        // its JSON body.
                        request_builder.url("https://api.pos.example/v2/stores/" + store.realmGet$id());
                        Request request = request_builder.build();

                        // Runs synchronously on this worker thread, one store after another.
                        okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.getOkHttpClient().newCall(request));
                        StoreLogoUrlDeserializer logo_url_result = GsonFactory.getDefaultInstance().fromJson(response.body().string(), StoreLogoUrlDeserializer.class);

                        Timber.d("Downloading logo for site: %s (%s)", store.realmGet$name(), store.realmGet$id());
                        Timber.w("Logo URL: %s", logo_url_result.__logo_url);

                        // A null or empty url takes the else branch, which removes the stored key.
                        if (logo_url_result.__logo_url != null && !logo_url_result.__logo_url.isEmpty()) {

                            // Get image from url
                            Request.Builder image_request_builder = new Request.Builder();
                            image_request_builder.url(logo_url_result.__logo_url);
                            Request image_request = image_request_builder.build();

                            Timber.d("Executing http request: %s", store.realmGet$name());
                            Bitmap logo_bitmap;
                            // Try-with-resources closes the image response once decoding finishes.
                            // decodeStream returns null for data it cannot decode.
                            try (okhttp3.Response image_response = FirebasePerfOkHttpClient.execute(client.getOkHttpClient().newCall(image_request))) {
                                logo_bitmap = BitmapFactory.decodeStream(image_response.body().byteStream());
                            }

                            // Save Image if not null result
                            if (logo_bitmap != null) {
                                // The url has to be stored before setLogo, because setLogo finds
                                // its file name through getLogoFilename, which reads this
                                // preference.
                                PreferenceManager.setString(preference_key, logo_url_result.__logo_url);
                                store.setLogo(application, logo_bitmap);
                            }

                        } else {
                            Timber.d("No store logo url, skipping for store: %s", store.realmGet$name());
                            PreferenceManager.remove(getStoreLogoPreferenceKey(store));
                        }

                    } catch (Exception e) {
                        // A failure for one store is logged at info level and the loop goes on to
                        // the next store.
                        Timber.i(e);
                    }
                }
            }

            // Notify listeners
            EBus.post(new EventSiteLogoUpdated());

            // Release resources
            realm.close();
            Toothpick.closeScope(scope);

        }).start();
    }


    /**
     * Gives a new, unsaved store a random UUID id and the session's company_id, marks it live, and
     * returns it for chaining. The caller still has to persist it.
     */
    public Store setup()
    {
        Scope scope = Toothpick.openScopes(Application.class);
        SessionDataStore sessionStore = scope.getInstance(SessionDataStore.class);
        realmSet$id(UUID.randomUUID().toString());
        realmSet$company_id(sessionStore.getString("company_id", null));
        realmSet$is_live(true);

        return this;
    }


    /**
     * Writes the bitmap to a temporary png in the cache directory, for example tmp_logo_42.png for
     * store 42, and uploads that file. The stored url is replaced or cleared from the response
     * only on the branch guarded by response.isSuccessful(); the update event is posted either way.
     * The copy in the files directory is not written here.
     */
    public Response<ResponseBody> uploadLogo(Context context, Bitmap bitmap) throws FileNotFoundException, IOException
    {
        // Write the logo to a temporary file for upload
        File storageDir = new File(context.getCacheDir(), logoRootDirectory);
        // Makes sure the receipt_logos folder exists in the cache, because FileOutputStream cannot
        // create missing parent folders.
        storageDir.mkdirs();
        File stream_source = new File(context.getCacheDir(), logoRootDirectory + "tmp_logo_" + realmGet$id() + ".png");
        FileOutputStream fout = new FileOutputStream(stream_source);
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
        fout.close();

        // Request body with png content type
        RequestBody image_body = RequestBody.create(MediaType.parse("image/png"), stream_source);

        // A blocking call, so this method must run off the main thread.
        Response<ResponseBody> response = Http2.Companion.getApi().storeReceiptLogo(realmGet$id(), image_body).execute();
        if (response.isSuccessful()) {
            StoreLogoUrlDeserializer logo_url_result = GsonFactory.getDefaultInstance().fromJson(response.body().string(), StoreLogoUrlDeserializer.class);
            // Only null clears the key. An empty string is stored as is.
            if (logo_url_result.__logo_url == null) {
                PreferenceManager.remove(getStoreLogoPreferenceKey(this));
            } else {
                PreferenceManager.setString(getStoreLogoPreferenceKey(this), logo_url_result.__logo_url);
            }
        }

        // Dispatch
        EBus.post(new EventSiteLogoUpdated());

        // Returned so the caller can check the status. A failed upload leaves the stored url
        // unchanged.
        return response;
    }


    /**
     * Deletes the local file, clears the stored url, then asks the api to delete the logo. The
     * event is posted only on a successful response. The preference is already cleared before the
     * request, whatever the result.
     */
    public Response<ResponseBody> deleteLogo(Context context) throws IOException
    {
        Timber.d("Deleting logo for store: %s", realmGet$name());
        // This must come before the key removal below, since the file name is derived from the
        // stored url.
        new File(context.getFilesDir(), getLogoFilename()).delete();
        PreferenceManager.remove(getStoreLogoPreferenceKey(this));
        Response<ResponseBody> response = Http2.Companion.getApi().deleteReceiptLogo(realmGet$id()).execute();
        if (response.isSuccessful()) {
            PreferenceManager.remove(getStoreLogoPreferenceKey(this));
            EBus.post(new EventSiteLogoUpdated());
        }

        return response;
    }


    /**
     * Takes the last path segment before a dot followed by exactly three characters at the end of
     * the url. For example, a url ending /logos/store-7.jpg gives receipt_logos/store-7.png. A
     * null url, or one that does not match (such as a four-letter extension like .jpeg), throws
     * inside the try and gives an empty string.
     */
    private String getLogoFilename()
    {
        try {
            Timber.d("Matching url: %s", getLogoUrl());
            Pattern r = Pattern.compile("^.*/([A-z\\-0-9]+)\\..{3}$"); // Needs to match expected url format
            Matcher m = r.matcher(getLogoUrl());

            // m.matches() in this log call is what runs the match. group(1) below needs it, so
            // removing this line makes group(1) throw and the method return an empty string.
            Timber.d("Matched groups: %s (%s)", m.matches(), m.groupCount());
            String filename = m.group(1); // Group on filename
            Timber.d("Matched filename: %s", filename);

            return logoRootDirectory+filename+".png";
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Returns null when no url is stored. Otherwise it decodes the png at the derived path, which
     * gives null when the file is missing or cannot be decoded.
     */
    public Bitmap getLogo(Context context)
    {
        String url = getLogoUrl();
        if (url == null) return null;

        String absolute_logo_path = new File(context.getFilesDir(), getLogoFilename()).getAbsolutePath();
        Timber.w("store logo path: %s", absolute_logo_path);
        Timber.w("store logo url: %s", getLogoUrl());

        return BitmapFactory.decodeFile(absolute_logo_path);
    }


    /**
     * Creates the receipt_logos folder, then writes the bitmap as png to the name derived from the
     * stored url. Any exception is logged and swallowed, so the caller cannot tell whether the
     * write failed.
     */
    public void setLogo(Context context, Bitmap bitmap)
    {
        try {
            Timber.d("Saving bitmap image for store: %s", realmGet$name());
            new File(context.getFilesDir(), logoRootDirectory).mkdirs();
            File file = new File(context.getFilesDir(), getLogoFilename());
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            Timber.e(e);
        }
    }


    /**
     * The url comes only from preferences, so it is per device and not part of the Realm record.
     */
    public String getLogoUrl()
    {
        return PreferenceManager.getString(getStoreLogoPreferenceKey(this));
    }


    /**
     * Each accessor below reads or assigns its field as is, with no checks or conversion.
     */
    @Override public String realmGet$address_line1() {
        return this.address_line1;
    }
    @Override public String realmGet$address_line2() {
        return this.address_line2;
    }
    @Override public String realmGet$address_line3() {
        return this.address_line3;
    }


    @Override public String realmGet$company_id() {
        return this.company_id;
    }


    @Override public String realmGet$country_code() {
        return this.country_code;
    }


    @Override public Date realmGet$created_at() {
        return this.created_at;
    }


    @Override public Date realmGet$deleted_at() {
        return this.deleted_at;
    }


    @Override public String realmGet$e_commerce_domain() {
        return this.e_commerce_domain;
    }


    @Override public String realmGet$e_commerce_id() {
        return this.e_commerce_id;
    }


    @Override public String realmGet$email() {
        return this.email;
    }


    @Override public String realmGet$fax_number() {
        return this.fax_number;
    }


    @Override public String realmGet$franchise_id() {
        return this.franchise_id;
    }


    @Override public String realmGet$id() {
        return this.id;
    }


    @Override public String realmGet$is_e_commerce_enabled() {
        return this.is_e_commerce_enabled;
    }


    @Override public boolean realmGet$is_live() {
        return this.is_live;
    }


    @Override public boolean realmGet$is_sage_hash_valid() {
        return this.is_sage_hash_valid;
    }


    @Override public int realmGet$is_snapscan_enabled() {
        return this.is_snapscan_enabled;
    }


    @Override public String realmGet$name() {
        return this.name;
    }


    @Override public String realmGet$registration_number() {
        return this.registration_number;
    }


    @Override public String realmGet$sage_activation_date() {
        return this.sage_activation_date;
    }


    @Override public String realmGet$sage_bank_account_id() {
        return this.sage_bank_account_id;
    }


    @Override public String realmGet$sage_cash_control_account_id() {
        return this.sage_cash_control_account_id;
    }


    @Override public String realmGet$sage_company_name() {
        return this.sage_company_name;
    }


    @Override public int realmGet$sage_customer_count() {
        return this.sage_customer_count;
    }


    @Override public String realmGet$sage_hash() {
        return this.sage_hash;
    }


    @Override public String realmGet$sage_id() {
        return this.sage_id;
    }


    @Override public String realmGet$sage_item_count() {
        return this.sage_item_count;
    }


    @Override public String realmGet$sage_petty_cash_account_id() {
        return this.sage_petty_cash_account_id;
    }


    @Override public String realmGet$sage_salary_account_id() {
        return this.sage_salary_account_id;
    }


    @Override public String realmGet$sage_sales_account_id() {
        return this.sage_sales_account_id;
    }


    @Override public int realmGet$sage_supplier_count() {
        return this.sage_supplier_count;
    }


    @Override public String realmGet$sage_tax_system_id() {
        return this.sage_tax_system_id;
    }


    @Override public String realmGet$slip_line1() {
        return this.slip_line1;
    }


    @Override public String realmGet$slip_line2() {
        return this.slip_line2;
    }


    @Override public String realmGet$slip_line3() {
        return this.slip_line3;
    }


    @Override public String realmGet$snapscan_merchant_id() {
        return this.snapscan_merchant_id;
    }


    @Override public String realmGet$snapscan_webhook() {
        return this.snapscan_webhook;
    }


    @Override public String realmGet$store_type() {
        return this.store_type;
    }


    @Override public String realmGet$telephone_number() {
        return this.telephone_number;
    }


    @Override public Date realmGet$updated_at() {
        return this.updated_at;
    }


    @Override public boolean realmGet$uploaded() {
        return this.uploaded;
    }


    @Override public String realmGet$vat_number() {
        return this.vat_number;
    }


    @Override public void realmSet$address_line1(String address_line1) {
        this.address_line1 = address_line1;
    }


    @Override public void realmSet$address_line2(String address_line2) {
        this.address_line2 = address_line2;
    }


    @Override public void realmSet$address_line3(String address_line3) {
        this.address_line3 = address_line3;
    }


    @Override public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
    }


    @Override public void realmSet$country_code(String country_code) {
        this.country_code = country_code;
    }


    @Override public void realmSet$created_at(Date created_at) {
        this.created_at = created_at;
    }


    @Override public void realmSet$deleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }


    @Override public void realmSet$e_commerce_domain(String e_commerce_domain) {
        this.e_commerce_domain = e_commerce_domain;
    }


    @Override public void realmSet$e_commerce_id(String e_commerce_id) {
        this.e_commerce_id = e_commerce_id;
    }


    @Override public void realmSet$email(String email) {
        this.email = email;
    }


    @Override public void realmSet$fax_number(String fax_number) {
        this.fax_number = fax_number;
    }


    @Override public void realmSet$franchise_id(String franchise_id) {
        this.franchise_id = franchise_id;
    }


    @Override public void realmSet$id(String id) {
        this.id = id;
    }


    @Override public void realmSet$is_e_commerce_enabled(String is_e_commerce_enabled) {
        this.is_e_commerce_enabled = is_e_commerce_enabled;
    }


    @Override public void realmSet$is_live(boolean is_live) {
        this.is_live = is_live;
    }


    @Override public void realmSet$is_sage_hash_valid(boolean is_sage_hash_valid) {
        this.is_sage_hash_valid = is_sage_hash_valid;
    }


    @Override public void realmSet$is_snapscan_enabled(int is_snapscan_enabled) {
        this.is_snapscan_enabled = is_snapscan_enabled;
    }


    @Override public void realmSet$name(String name) {
        this.name = name;
    }


    @Override public void realmSet$registration_number(String registration_number) {
        this.registration_number = registration_number;
    }


    @Override public void realmSet$sage_activation_date(String sage_activation_date) {
        this.sage_activation_date = sage_activation_date;
    }


    @Override public void realmSet$sage_bank_account_id(String sage_bank_account_id) {
        this.sage_bank_account_id = sage_bank_account_id;
    }


    @Override public void realmSet$sage_cash_control_account_id(String sage_cash_control_account_id) {
        this.sage_cash_control_account_id = sage_cash_control_account_id;
    }


    @Override public void realmSet$sage_company_name(String sage_company_name) {
        this.sage_company_name = sage_company_name;
    }


    @Override public void realmSet$sage_customer_count(int sage_customer_count) {
        this.sage_customer_count = sage_customer_count;
    }


    @Override public void realmSet$sage_hash(String sage_hash) {
        this.sage_hash = sage_hash;
    }


    @Override public void realmSet$sage_id(String sage_id) {
        this.sage_id = sage_id;
    }


    @Override public void realmSet$sage_item_count(String sage_item_count) {
        this.sage_item_count = sage_item_count;
    }


    @Override public void realmSet$sage_petty_cash_account_id(String sage_petty_cash_account_id) {
        this.sage_petty_cash_account_id = sage_petty_cash_account_id;
    }


    @Override public void realmSet$sage_salary_account_id(String sage_salary_account_id) {
        this.sage_salary_account_id = sage_salary_account_id;
    }


    @Override public void realmSet$sage_sales_account_id(String sage_sales_account_id) {
        this.sage_sales_account_id = sage_sales_account_id;
    }


    @Override public void realmSet$sage_supplier_count(int sage_supplier_count) {
        this.sage_supplier_count = sage_supplier_count;
    }


    @Override public void realmSet$sage_tax_system_id(String sage_tax_system_id) {
        this.sage_tax_system_id = sage_tax_system_id;
    }


    @Override public void realmSet$slip_line1(String slip_line1) {
        this.slip_line1 = slip_line1;
    }


    @Override public void realmSet$slip_line2(String slip_line2) {
        this.slip_line2 = slip_line2;
    }


    @Override public void realmSet$slip_line3(String slip_line3) {
        this.slip_line3 = slip_line3;
    }


    @Override public void realmSet$snapscan_merchant_id(String snapscan_merchant_id) {
        this.snapscan_merchant_id = snapscan_merchant_id;
    }


    @Override public void realmSet$snapscan_webhook(String snapscan_webhook) {
        this.snapscan_webhook = snapscan_webhook;
    }


    @Override public void realmSet$store_type(String store_type) {
        this.store_type = store_type;
    }


    @Override public void realmSet$telephone_number(String telephone_number) {
        this.telephone_number = telephone_number;
    }


    @Override public void realmSet$updated_at(Date updated_at) {
        this.updated_at = updated_at;
    }


    @Override public void realmSet$uploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }


    @Override public void realmSet$vat_number(String vat_number) {
        this.vat_number = vat_number;
    }

}
