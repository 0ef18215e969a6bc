/*
 * Lets a till user find past sales for one day, filtered by cashier, sales person, product text or
 * document number, and start a return from a chosen sale. lifecycleViewReady opens a Realm
 * instance, binds views, registers for barcode scans and wires every filter control to loadSales;
 * lifecycleViewDestroyed closes the Realm and unregisters. loadSales builds the query from the
 * shared calendar and the filter controls. It asks the server when any network is connected and
 * queries Realm otherwise, and both paths end in populateSalesList. That method narrows the sales
 * by product text using each sale's lines in Realm, sorts them by timestamp and shows them;
 * tapping one creates a return sale and dismisses the dialog.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.LifecycleDialogFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.SyncMultipleObjectCallback;
import com.zaldenex.zaldenex.mobile_scanner.ScanEventListener;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;
import com.zaldenex.zaldenex.models.Sale;
import com.zaldenex.zaldenex.models.SaleLine;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.receivers.NetworkStateReceiver;
import com.zaldenex.zaldenex.tablet.adapters.RealmSpinnerAdapter;
import com.zaldenex.zaldenex.tablet.adapters.SearchSaleRecycleAdapter;
import com.zaldenex.zaldenex.utils.DateFormatter;
import com.zaldenex.zaldenex.utils.JSONQueryBuilder;
import com.zaldenex.zaldenex.utils.Utils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class SearchSalesDialog extends LifecycleDialogFragment implements ScanEventListener {

    Unbinder unbinder;

    /**
     * Holds the selected day. loadSales overwrites its time of day, first to 00:00:00 and then to
     * 23:59:59, so after a search it holds the end of that day.
     */
    Calendar calendar = new GregorianCalendar(TimeZone.getDefault());

    Button selectDate;

    AppCompatSpinner cashier;

    AppCompatSpinner salesPerson;

    TextView productDescription;

    RecyclerView saleResultsList;

    ProgressBar loadingProgressBar;

    EditText documentNumber;

    Realm realm;

    /**
     * One adapter is shared by both spinners. loadSales treats a null item from it as no filter
     * for that field.
     */
    RealmSpinnerAdapter<User> userAdapter;

    /**
     * Supplies the store id. SearchSalesDialog__MemberInjector sets it, so the dialog must be
     * created through its factory before loadSales runs.
     */
    SessionDataStore sessionDataStore;

    public SearchSalesDialog() {
        setDialogStyle(R.style.HumbleDialog_MediumLarge);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.till_search_sales_dialog, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Undoes lifecycleViewReady: it closes the Realm opened there and removes the scan
        // listener, so scans stop reaching a dismissed dialog.
        realm.close();
        Application.scanner().removeScanEventListener(this);
    }

    @Override
    public void lifecycleViewReady(View view) {
        // Opened first because the user query below and every later Realm query in loadSales and
        // populateSalesList use it.
        realm = Realm.getDefaultInstance();

        unbinder = ButterKnife.bind(this, getView());

        Application.scanner().addScanEventListener(this, true);

        // Sorting by first_name lists the users alphabetically in both spinners.
        RealmQuery<User> query = realm.where(User.class);
        query.sort("first_name");

        RealmResults<User> errrr = query.findAll();

        userAdapter = new RealmSpinnerAdapter<>(getContext(), errrr, new String[]{"first_name", "last_name"}, true, "All");

        cashier.setAdapter(userAdapter);
        salesPerson.setAdapter(userAdapter);

        cashier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadSales();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        salesPerson.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadSales();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectDate.setOnClickListener(v -> {

            DatePickerDialog dialog = new DatePickerDialog(getContext(),
                    (view1, year, month, dayOfMonth) -> {

                        // Only the date fields change here; loadSales resets the time of day
                        // itself.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        loadSales();
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            dialog.show();
        });

        productDescription.setOnEditorActionListener((v, actionId, event) -> {

            // Only the Done action runs a search; returning false for any other action leaves it
            // to the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                InputMethodManager imm = (InputMethodManager) Application.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                loadSales();
                return true;
            }
            return false;
        });

        documentNumber.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                InputMethodManager imm = (InputMethodManager) Application.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                loadSales();
                return true;
            }
            return false;
        });

        // Runs the first search, for the calendar's starting day (the current date) with no text
        // filters.
        loadSales();
    }

    void loadSales() {

        loadingProgressBar.setIndeterminate(true);
        loadingProgressBar.setVisibility(View.VISIBLE);

        // Only the date part is formatted, so the time changes below do not affect the button
        // label.
        selectDate.setText(DateFormatter.format(calendar.getTime(), "yyyy-MM-dd"));

        // For any time on the chosen day, d1 becomes 00:00:00 and d2 becomes 23:59:59 of that day
        // in the device time zone. The server query compares against these with strict > and <.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date d1 = calendar.getTime();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        Date d2 = calendar.getTime();


        // The site filter comes from the session's store_id, and the ZZZZZ pattern appends the
        // zone offset to each timestamp bound.
        JSONQueryBuilder queryBuilder = new JSONQueryBuilder()
                .query("site_id", "=", sessionDataStore.getString("store_id", null))
                .query("timestamp", ">", DateFormatter.format(d1, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))
                .query("timestamp", "<", DateFormatter.format(d2, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));

        // Add the cashier_id field if the user specifically selected it in the dropdown box
        User cashierUser = userAdapter.getItem(cashier.getSelectedItemPosition());
        if (cashierUser != null) {
            queryBuilder.query("cashier_id", "=", cashierUser.realmGet$id());
        }

        // Add agent_id as a query if the user specifically selected it in the dropdown box
        User salesPersonUser = userAdapter.getItem(salesPerson.getSelectedItemPosition());
        if (salesPersonUser != null) {
            queryBuilder.query("agent_id", "=", salesPersonUser.realmGet$id());
        }

        // A document number overrides the day, cashier and sales person filters, leaving only
        // site_id and document_number in the server query.
        if (!documentNumber.getText().toString().isEmpty()) {
            queryBuilder.query("document_number", "=", documentNumber.getText().toString());
            queryBuilder.remove("timestamp");
            queryBuilder.remove("cashier_id");
            queryBuilder.remove("agent_id");
        }

        // Online searches go to the server; the offline branch below searches only sales already
        // stored in Realm.
        if (NetworkStateReceiver.isConnectedAnyNetwork()) {
            timber.log.Timber.i("Online, loading from server");
            Http.get().sales(queryBuilder.build()).enqueue(new SyncMultipleObjectCallback<Sale>() {

                // Counts the sales whose lines and tenders are still loading; the list is shown
                // only when this drops back to zero.
                private volatile int inFlight = 0;

                @Override
                public void onFailure(Call<List<Sale>> call, Throwable t) {
                    // super is called first so the base callback still handles the failure before
                    // the progress bar is hidden and the alert is shown.
                    super.onFailure(call, t);

                    loadingProgressBar.setVisibility(View.GONE);

                    Utils.displayContextSafeAlertDialog(getContext(), builder -> {
                        builder.setTitle("Network Error");
                        builder.setMessage(R.string.network_error_occurred_message);
                        builder.setPositiveButton(android.R.string.ok, null);
                        return null;
                    });
                }

                @Override
                public void onSuccess(List<Sale> sales) {

                    // An empty result must produce an empty list here, because with a product
                    // filter the loop below never runs and so would never call populateSalesList.
                    if (sales.isEmpty()) {
                        if (isVisible()) {
                            loadingProgressBar.setVisibility(View.GONE);
                        }
                    }

                    if (sales.isEmpty()) {
                        populateSalesList(sales);
                    }

                    // With product text, each sale's lines and tenders are loaded first, because
                    // populateSalesList matches that text against sale lines held in Realm. For
                    // example, three sales raise inFlight to 3, and the list is built once, when
                    // the third tenders callback brings it to 0, provided the dialog is still
                    // visible.
                    if (productDescription.getText().length() > 0) {
                        for (Sale sale : sales) {

                            inFlight++;

                            sale.loadSaleLines(() -> {

                                sale.loadTenders(() -> {

                                    inFlight--;

                                    if (inFlight == 0 && isVisible()) {
                                        populateSalesList(sales);
                                    }
                                });
                            });
                        }
                    }
                    else {
                        populateSalesList(sales);
                    }
                }
            });

        }
        else {
            timber.log.Timber.i("Offline, loading from local");

            // Follows the same rule as the server query, where a document number replaces the date
            // and person filters. Unlike the server query, no site filter is applied, and between
            // includes both bounds.
            RealmQuery query = realm.where(Sale.class);

            if (!documentNumber.getText().toString().isEmpty()) {
                query.equalTo("document_number", documentNumber.getText().toString());
            }
            else {
                query.between("timestamp", d1, d2);

                if (cashierUser != null) {
                    query.equalTo("cashier_id", cashierUser.realmGet$id());
                }

                if (salesPersonUser != null) {
                    query.equalTo("agent_id", salesPersonUser.realmGet$id());
                }
            }

            // Sorted here, so populateSalesList receives a RealmResults and does not sort again.
            query.sort("timestamp");

            populateSalesList(query.findAll());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // FEATURE_NO_TITLE is requested on the new dialog before its content is set, which Android
        // requires for window features.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // hide the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    /**
     * Populate the sales list with the data provided.
     * @param sales The sales to populate the list with
     */
    <T extends List> void populateSalesList(List<Sale> sales) {

        loadingProgressBar.setVisibility(View.GONE);

        // The product filter works on Realm data. Each sale's lines are searched
        // case-insensitively by description or stock code, and a sale is kept if any line matches.
        if (productDescription.getText().length() > 0) {

            String productDescriptionQuery = productDescription.getText().toString();
            ArrayList<String> saleIds = new ArrayList<>();

            for(Sale sale : sales) {

                RealmQuery<SaleLine> _realmQuery = sale.saleLines(realm).where();
                _realmQuery.contains("product_description", productDescriptionQuery, Case.INSENSITIVE);
                _realmQuery.or();
                _realmQuery.contains("stock_code", productDescriptionQuery, Case.INSENSITIVE);
                _realmQuery.sort("line_number");
                RealmResults<SaleLine> saleLines = _realmQuery.findAll();

                timber.log.Timber.i("product matches %s", saleLines);

                if (saleLines.size() > 0) {
                    // Every matching line carries the same sale id; the first one by line_number
                    // is used.
                    saleIds.add(saleLines.first().realmGet$sale_id());
                    timber.log.Timber.i("Added Sale ID to list of matches: %s", saleLines.first().realmGet$sale_id());
                }
            }

            // Select the sales from Realm that represent the query ultimately
            if (saleIds.size() > 0) {
                // The final list is read again from Realm by id. With a product filter, the sales
                // shown are Realm objects sorted by timestamp, not the objects passed in.
                RealmQuery<Sale> realmQuery = realm.where(Sale.class);
                realmQuery.in("id", saleIds.toArray(new String[saleIds.size()]));
                realmQuery.sort("timestamp");
                sales = realmQuery.findAll();
            } else {
                // No line matched, so an empty list is shown.
                sales = new ArrayList<>();
            }
        }
        else if (!(sales instanceof RealmResults)) {
            // Server results arrive as a plain list, so they are sorted here by timestamp,
            // earliest first.
            Collections.sort(sales, (o1, o2) -> o1.realmGet$timestamp().compareTo(o2.realmGet$timestamp()));
        }

        // Selecting a sale starts a return for it on the till and closes the search.
        SearchSaleRecycleAdapter adapter = new SearchSaleRecycleAdapter(getContext(), sales, saleId -> {
            TillActivity.createReturnSaleWithId(saleId);
            dismiss();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        saleResultsList.setLayoutManager(layoutManager);
        saleResultsList.setAdapter(adapter);
    }

    @Override
    public void onScannerDeviceArrived(DeviceInfo deviceInfo) {
        // no-op
    }

    @Override
    public void onScannerDeviceDisappeared(DeviceInfo deviceInfo) {
        // no-op
    }

    @Override
    public void onScannerBarcodeScanned(DeviceInfo deviceInfo, String data) {

        // The scan work moves onto the UI thread because loadSales reads and updates views.
        getActivity().runOnUiThread(() -> {

            // Matches exactly 14 digits beginning with 20, read as yyyyMMddHHmmss. A 13- or
            // 15-digit code goes to the document number branch instead.
            if (Pattern.compile("^(20)\\d{12,12}$").matcher(data).matches()) {

                // A 14-digit value starting with 20 is a sale timestamp

                Date timestamp =
                        DateFormatter.parse(data, "yyyyMMddHHmmss");

                // Only the scanned day matters, because loadSales replaces the time with that
                // day's start and end.
                calendar.setTime(timestamp);

                loadSales();
            } else {

                // This is likely a document number
                documentNumber.setText(data);
                // The scanned text replaces the document number, which then overrides the date and
                // person filters.
                loadSales();
            }
        });
    }

    @Override
    public void onScannerError(long error) {
        // no-op
    }
}
