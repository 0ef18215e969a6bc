/*
 * Shows and edits one stock movement header stored in Realm, and then either processes it or
 * soft-deletes it and uploads it. The host calls setMovement after the view is ready. That call
 * fills the spinners and registers change listeners, and those listeners call updateForm on each
 * edit so the totals and the Process button stay current. Process and delete both write the
 * header's state inside a transaction and then call uploadMovement. uploadMovement sends the lines
 * and serials in the background, posts the header on the main thread, and then calls
 * recoverNetworkError on failure or downloadReport on success. unsetMovement hides the form and
 * stops reference edits from writing to the header.
 */
package com.zaldenex.zaldenex.views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.annotations.QueryKeys;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.ApiV2SyncManager;
import com.zaldenex.zaldenex.core.sync.BackgroundSynchronousUploadTask;
import com.zaldenex.zaldenex.coretools.PdfXlsDownloader;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventMoveHeadersChanged;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.label_printer.BrotherPrinterHandler;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.models.MoveLineSerial;
import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.tablet.adapters.RealmSpinnerAdapter;
import com.zaldenex.zaldenex.tablet.dialogs.StockMovementItemList;
import com.zaldenex.zaldenex.utils.DateFormatter;
import com.zaldenex.zaldenex.utils.ReportParameterBuilder;
import com.zaldenex.zaldenex.utils.Utils;
import com.zaldenex.zaldenex.utils.ViewHelpers;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StockMovementForm extends LifecycleFragment {

    /**
     * Filled in by the scope's member injector; uploadMovement uses it to save each product whose
     * cost price may have changed.
     */
    ItemViewModel itemViewModel;

    /**
     * Filled in by the member injector; its "store_id" value is left out of the store spinner and
     * sent as the report's site_id.
     */
    SessionDataStore sessionDataStore;

    LinearLayout formContainer;

    TextView formTitle;

    TextView date;
    TextView storeLabel;
    Spinner suppliers;
    Spinner stores;

    LinearLayout suppliersContainer;
    LinearLayout storesContainer;

    EditText reference;

    TextView itemCount;
    Button selectItems;

    TextView costExclusive;
    TextView costTaxAmount;
    TextView costInclusive;
    Button cancel;
    Button process;

    CheckBox includeTax;

    Realm realm;
    Unbinder unbinder;

    /**
     * Null until setMovement runs, and nearly every method here dereferences it, so they must not
     * run before that call.
     */
    MoveHeader movement;

    /**
     * Kept in a field so that the change listener added in setMovement can be removed after a
     * successful upload.
     */
    private RealmResults<MoveLine> movementLines;

    /**
     * Created anew on each setMovement call and removed in unsetMovement, so the removal must use
     * this same instance.
     */
    SimpleTextChangeListener listener;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it; the views are bound later, in
        // lifecycleViewReady.
        return inflater.inflate(R.layout.stock_management_form, container, false);
    }

    /**
     * Processing needs all of these: a non-empty reference, at least one line, no line whose
     * quantity is exactly 0.0, and a chosen account for supplier and branch transfer move types.
     * Negative quantities pass this check.
     */
    private boolean getCanProcessMovement() {
        boolean referenceEmpty = movement.reference.isEmpty();

        boolean hasLines = movement.lines(realm).size() > 0;

        boolean hasZeroQuantityLine = movement.lines(realm)
                                              .where()
                                              .equalTo("quantity", 0.0)
                                              .count() > 0;

        // Move types other than supplier and branch transfer types have no account spinner, so they
        // always pass the account check.
        boolean accountSelected = true;
        int moveType = movement.move_type_id;
        switch (moveType) {
            case MoveHeader.Types.SUPPLIER_ORDER:
            case MoveHeader.Types.SUPPLIER_INVOICE:
            case MoveHeader.Types.SUPPLIER_RETURNS: {
                accountSelected = (suppliers.getSelectedItemPosition() != -1);
                break;
            }
            case MoveHeader.Types.BRANCH_TRANSFER_IN:
            case MoveHeader.Types.BRANCH_TRANSFER_OUT: {
                accountSelected = stores.getSelectedItemPosition() != -1;
                break;
            }
        }

        // For example, reference "A1", two lines with quantity 5 and a supplier at position 0
        // gives true; clearing the reference makes it false.
        return !(referenceEmpty || !hasLines || hasZeroQuantityLine || !accountSelected);
    }

    /**
     * The include-tax checkbox listener calls this; totals are recomputed in the same transaction
     * so they match the new flag.
     */
    public void includeTaxChanged(final boolean checked) {
        realm.executeTransaction(r -> {
            movement.include_tax = checked;
            movement.updateTotals();
        });
    }

    @SuppressLint("SwitchIntDef")
    public void downloadReport(final MoveHeader moveHeader) {
        // The report id comes from the move type; any type not listed sets it to null and returns
        // without a download.
        int moveType = moveHeader.move_type_id;
        final String reportId;

        switch (moveType) {
            case MoveHeader.Types.SUPPLIER_ORDER:
                reportId = "order-reprint";
                break;

            case MoveHeader.Types.SUPPLIER_INVOICE:
            case MoveHeader.Types.SUPPLIER_RETURNS:
                reportId = "supplier-transaction-reprint";
                break;

            case MoveHeader.Types.BRANCH_TRANSFER_IN:
            case MoveHeader.Types.BRANCH_TRANSFER_OUT:
                reportId = "branch-transaction";
                break;

            case MoveHeader.Types.ADJUSTMENT_IN:
            case MoveHeader.Types.ADJUSTMENT_OUT:
                reportId = "adjustment-reprint";
                break;

            default:
                reportId = null;
        }

        if (reportId == null) return;

        RealmQuery<ReportDefinition> q = realm.where(ReportDefinition.class);
        q.equalTo("id", reportId);
        ReportDefinition reportDefinition = q.findFirst();

        ReportParameterBuilder reportParameterBuilder = new ReportParameterBuilder();
        reportParameterBuilder.add("moveheader_id", moveHeader.id);
        // Site is the current session store, the same id that setMovement leaves out of the store
        // spinner.
        reportParameterBuilder.add("site_id", sessionDataStore.getString("store_id", null));
        new PdfXlsDownloader(getContext(),
                             reportDefinition,
                             "pdf",
                             reportParameterBuilder,
                             new ReportParameterBuilder());
    }

    /**
     * Hides the form until setMovement shows it, and wires the two buttons that end editing by
     * deleting or processing the header.
     */
    void init() {
        formContainer.setVisibility(View.INVISIBLE);
        // The confirmation names the header's type, and only a positive answer runs the soft
        // delete.
        cancel.setOnClickListener(v -> new AlertDialog.Builder(getContext()).setMessage(String.format(Locale.ENGLISH, "Are you sure you want to delete this %s?", MoveHeader.getSingularTypeName(movement.move_type_id)))
                                                              .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                                                  realm.executeTransaction(r -> {
                                                                      // Soft delete: the header and each line get a
                                                                      // timestamp instead of being removed, and the state
                                                                      // becomes 2, so the upload carries the deletion.
                                                                      movement.deleted_at = new Date();
                                                                      for (MoveLine line : movement.lines(realm)) {
                                                                          line.deleted_at = new Date();
                                                                      }
                                                                      movement.state = 2;
                                                                  });
                                                                  // false skips the report download, since a deleted
                                                                  // header has nothing to print.
                                                                  uploadMovement(false);
                                                                  unsetMovement();
                                                                  Analytics.event("stock_movement_delete", "move_type", MoveHeader.getSingularTypeName(movement.move_type_id));
                                                              })
                                                              .setNegativeButton(android.R.string.cancel, null)
                                                              .show());
        process.setOnClickListener(v -> Utils.displayContextSafeAlertDialog(getContext(), alertDialog -> {
            alertDialog.setMessage("Are you sure you want to process this " + movement.getSingularTypeName())
                       .setPositiveButton(R.string.process, (dialog, which) -> {
                           // State 1 is committed before the upload, so the copy sent in
                           // uploadMovement carries it.
                           realm.executeTransaction(r -> movement.state = 1);
                           // Only a supplier invoice prints barcode labels.
                           if (movement.move_type_id == MoveHeader.Types.SUPPLIER_INVOICE) {
                               Timber.d("Should print barcodes");
                               processBarcodeLabels();
                           }
                           // true shows a toast and, on a successful response, downloads the
                           // report for this move type.
                           uploadMovement(true);
                           unsetMovement();
                           Analytics.event("stock_movement_process", "move_type", MoveHeader.getSingularTypeName(movement.move_type_id));
                       })
                       .setNegativeButton("Cancel", null);
            return null;
        }));
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Closes the Realm opened in lifecycleViewReady, then clears the view fields through the
        // binder.
        realm.close();
        unbinder.unbind();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle savedInstanceState) {
        // The Realm must be open before init and setMovement, which query and write through this
        // instance.
        realm = Realm.getDefaultInstance();
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding because init touches the bound formContainer and buttons.
        init();
    }

    /**
     * Prints barcode labels for lines flagged print_labels, only when a label printer is enabled
     * and has a stored MAC.
     */
    void processBarcodeLabels() {
        Timber.w("Starting barcode label print");
        RealmQuery<MoveLine> q = movement.lines(realm).where();
        q.equalTo("print_labels", true);
        RealmResults<MoveLine> moveLines = q.findAll();
        // Unmanaged copies let the print callback read the lines; that callback opens its own
        // Realm instance only to resolve each product.
        final List<MoveLine> moveLineList = realm.copyFromRealm(moveLines);
        Timber.w("Lines for printing: %s", moveLines);
        if (PreferenceManager.getBoolean("LABEL_PRINTER_ENABLED") && PreferenceManager.has("LABEL_PRINTER_MAC")) {
            new BrotherPrinterHandler().executePrintJob((ph, printer) -> {
                Realm realm = Realm.getDefaultInstance();
                for (MoveLine line : moveLineList) {
                    // Prints one label per whole unit, rounding up: quantity 2.5 runs i = 0, 1, 2,
                    // so 3 labels; quantity 0 prints none.
                    for (int i = 0; i < line.getQuantity(); i++) {
                        Timber.i("Printing product label");
                        printer.printImage(ph.generateProductBarcode(line.product(realm)));
                    }
                }
                // Closes the Realm opened inside the callback; the fragment's own instance stays
                // open.
                realm.close();
                return null;
            });
        }
    }

    /**
     * Rolls the header back to state 0 and not uploaded, and restores deleted rows, so a failed
     * process or delete can be retried.
     */
    void recoverNetworkError() {
        realm.executeTransaction(t -> {
            movement.deleted_at = null;
            for (MoveLine line : movement.lines(realm)) {
                line.uploaded = false;
                line.deleted_at = null;
            }
            movement.state = 0;
            movement.uploaded = false;
        });
        // The dialog can fail once the fragment's window is gone; that failure is logged instead
        // of crashing the upload callback.
        try {
            new AlertDialog.Builder(getContext()).setTitle(R.string.network_connection_issue_title)
                                       .setMessage(R.string.action_failed_network_error)
                                       .setPositiveButton(android.R.string.ok, null)
                                       .show();
        } catch (WindowManager.BadTokenException e) {
            Timber.i(e, "Cannot display network error dialog");
        }
    }

    /**
     * The dialog gets only the header id and loads the header itself; its line edits reach this
     * form through the change listeners on the lines.
     */
    void setItemSelectionButton() {
        selectItems.setOnClickListener(v -> {
            StockMovementItemList itemListDialog = new StockMovementItemList();
            Bundle args = new Bundle();
            args.putString("move_header_id", movement.id);
            itemListDialog.setArguments(args);
            itemListDialog.show(getChildFragmentManager(), "stock-movement-form");
        });
    }

    /**
     * Binds the form to a header. Call it after lifecycleViewReady, because it needs the Realm and
     * the bound views.
     */
    public void setMovement(MoveHeader moveHeader) {
        movement = moveHeader;

        final String accountId = movement.account_id;

        formTitle.setText(String.format(Locale.ENGLISH, "%s Form", movement.getSingularTypeName()));
        includeTax.setChecked(movement.include_tax);
        // Only supplier invoices and returns show the include-tax checkbox; other types keep the
        // stored flag but hide it.
        if (movement.move_type_id == MoveHeader.Types.SUPPLIER_INVOICE || movement.move_type_id == MoveHeader.Types.SUPPLIER_RETURNS) {
            includeTax.setVisibility(View.VISIBLE);
        } else {
            includeTax.setVisibility(View.INVISIBLE);
        }

        formContainer.setVisibility(View.VISIBLE);
        // Both account containers start hidden; the switch below shows at most one, chosen by move
        // type.
        storesContainer.setVisibility(View.GONE);
        suppliersContainer.setVisibility(View.GONE);

        date.setText(DateFormatter.format(movement.timestamp, "d MMMM yyyy HH:mm"));

        reference.setText(movement.reference);
        reference.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                ViewHelpers.hideKeyboard(reference);
            }
        });

        // populate suppliers
        RealmQuery<Community> q = realm.where(Community.class);
        // Only communities of the supplier type are listed as suppliers.
        q.equalTo("community_type", Community.Types.SUPPLIER);
        // The sort field and display fields come from the model's QueryKeys annotation.
        q.sort(Community.class.getAnnotation(QueryKeys.class).sortKey());
        RealmResults<Community> suppliersList = q.findAll();
        final RealmSpinnerAdapter<Community> adapterSuppliers = new RealmSpinnerAdapter<>(
                getContext(),
                suppliersList,
                Community.class.getAnnotation(QueryKeys.class).descriptionKeys()
        );
        if (accountId != null) {
            suppliers.setSelection(adapterSuppliers.getPositionOfItem("id", accountId));
        }

        // populate stores
        RealmQuery<Store> q2 = realm.where(Store.class);
        // The session's own store is left out, so a branch transfer cannot point at the current
        // store.
        q2.notEqualTo("id", sessionDataStore.getString("store_id", null));
        q2.sort(Store.class.getAnnotation(QueryKeys.class).sortKey());
        RealmResults<Store> storesList = q2.findAll();
        final RealmSpinnerAdapter<Store> adapterStores = new RealmSpinnerAdapter<>(
                getContext(),
                storesList,
                Store.class.getAnnotation(QueryKeys.class).descriptionKeys()
        );
        final int selectedSupplierItemPosition = adapterSuppliers.getPositionOfItem("id", movement.account_id);
        final int selectedStoreItemPosition = adapterStores.getPositionOfItem("id", movement.account_id);
        suppliers.setAdapter(adapterSuppliers);
        stores.setAdapter(adapterStores);
        Timber.i("Selected supplier item position before item listener: %s", selectedSupplierItemPosition);
        Timber.i("Selected store item position before item listener: %s", selectedStoreItemPosition);
        // Any position not above 0 falls back to the first entry, so a new header shows the first
        // supplier or store.
        suppliers.setSelection(selectedSupplierItemPosition > 0 ? selectedSupplierItemPosition : 0);
        stores.setSelection(selectedStoreItemPosition > 0 ? selectedStoreItemPosition : 0);

        // set event handlers for selection change
        int moveType = movement.move_type_id;
        // Only the spinner for this move type gets a listener, so the other spinner's selection
        // never writes account_id.
        switch (moveType) {
            case MoveHeader.Types.BRANCH_TRANSFER_IN:
            case MoveHeader.Types.BRANCH_TRANSFER_OUT: {
                storesContainer.setVisibility(View.VISIBLE);
                stores.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                        realm.executeTransaction(r -> {
                            Timber.d("(adapterStores) account_id before: %s", movement.account_id);
                            // The selected store's id becomes the header's account; the supplier
                            // branch below does the same with a supplier id.
                            movement.account_id = adapterStores.getItem(position).id;
                            Timber.d("(adapterStores) account_id after: %s", movement.account_id);
                        });
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent) {

                    }
                });
                break;
            }
            case MoveHeader.Types.SUPPLIER_ORDER:
            case MoveHeader.Types.SUPPLIER_INVOICE:
            case MoveHeader.Types.SUPPLIER_RETURNS: {
                suppliersContainer.setVisibility(View.VISIBLE);
                suppliers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                        realm.executeTransaction(r -> {
                            Timber.d("(adapterSuppliers) account_id before: %s", movement.account_id);
                            movement.account_id = adapterSuppliers.getItem(position).id;
                            Timber.d("(adapterSuppliers) account_id after: %s", movement.account_id);
                        });
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent) {

                    }
                });
                break;
            }
        }

        // change the direction label depending on whether it's IN or OUT
        storeLabel.setText(getString(movement.direction.equals("IN") ? R.string.form_store : R.string.to_store));

        // create listeners for tracking changes
        listener = new SimpleTextChangeListener() {
            @Override
            public void textChanged(final String text) {
                // Every keystroke commits a transaction, which also fires the header change
                // listener and updates the Process button.
                realm.executeTransaction(r -> movement.reference = text);
            }
        };
        reference.addTextChangedListener(listener);

        // Fills the form once now; the two listeners below handle all later edits to the header
        // and its lines.
        updateForm();
        movement.addChangeListener(m -> updateForm());
        movementLines = movement.lines(realm);
        movementLines
                .addChangeListener(l -> {
                    updateForm();
                });
        // Recomputed inside a transaction, so a committed change also reaches the header listener
        // registered above.
        realm.executeTransaction(r -> movement.updateTotals());
        setItemSelectionButton();
    }

    /**
     * Removing the text listener stops later typing from writing to a header that is no longer
     * being edited.
     */
    public void unsetMovement() {
        formContainer.setVisibility(View.INVISIBLE);
        EBus.post(new EventMoveHeadersChanged());
        reference.removeTextChangedListener(listener);
    }

    /**
     * Refreshes the item count, the three totals and the Process button from the current header.
     */
    void updateForm() {
        // Realm listeners can still fire after the fragment has detached; without a context,
        // getResources would fail.
        if (getContext() != null) {
            // isValid guards a header whose Realm object is no longer usable; either failed check
            // shows the zero-items plural.
            if (movement.lines(realm).size() > 0 && movement.isValid()) {
                itemCount.setText(getResources().getQuantityString(R.plurals.item_count,
                                                                   movement.lines(realm).size(),
                                                                   movement.lines(realm).size()));
            } else {
                itemCount.setText(getResources().getQuantityString(R.plurals.item_count, 0, 0));
            }
            costExclusive.setText(String.format("%s", new Money(movement.total_exclusive)));
            costTaxAmount.setText(String.format("%s", new Money(movement.total_tax)));
            costInclusive.setText(String.format("%s", new Money(movement.total_inclusive)));
            // Process stays disabled until getCanProcessMovement passes, e.g. while any line's
            // quantity is 0.
            final boolean canProcessMovement = getCanProcessMovement();
            process.setEnabled(canProcessMovement);
        }
    }

    /**
     * Upload runs in two stages: the background task first sends lines and serials, then its
     * completion callback posts the header.
     */
    public void uploadMovement(final boolean downloadReportOnComplete) {
        if (downloadReportOnComplete) {
            Toast.makeText(getContext(), R.string.report_will_be_downloaded_shortly, Toast.LENGTH_SHORT)
                 .show();
        }

        BackgroundSynchronousUploadTask task = new BackgroundSynchronousUploadTask();
        // Every line is queued, including soft-deleted ones, so deletions reach the server too.
        task.objects(MoveLine.class, movement.lines(realm));

        // collect serials and store the products with updated cost prices
        final List<MoveLineSerial> serials = new ArrayList<>();
        // Serials are gathered only from products marked serialised, and added to the task after
        // the loop.
        for (final MoveLine l : movement.lines(realm)) {
            if (l.product(realm).is_serialised()) {
                serials.addAll(l.serials());
            }

            // Supplier orders leave products untouched; other types save each line's product, with
            // a new cost when the line's cost is dirty.
            if (movement.move_type_id != MoveHeader.Types.SUPPLIER_ORDER) {
                final Item i = l.product(realm);
                l.hasDirtySellingPrice(realm);
                final boolean costPriceChanged = l.hasDirtyCostPrice(realm);
                if (costPriceChanged) {
                    i.setCostPrice(l.getUnitCost());
                }
                itemViewModel.storeProduct(i);
            }
        }
        task.objects(MoveLineSerial.class, serials);

        // The completion callback is posted to the main looper because the fragment's Realm
        // instance and the movement are used there.
        task.onComplete(() -> new Handler(Looper.getMainLooper()).post(() -> {
            // Retrofit receives an unmanaged copy, taken when the callback runs, so it holds the
            // header's state at that moment.
            final MoveHeader tempObj = realm.copyFromRealm(movement);
            Timber.i("Move header will upload: %s", tempObj);
            Http.post().move_headers(tempObj)
                    .enqueue(new Callback<MoveHeader>() {
                        @Override
                        public void onResponse(Call<MoveHeader> call, Response<MoveHeader> response) {
                            if (response.isSuccessful()) {
                                if (downloadReportOnComplete) {
                                    downloadReport(tempObj);
                                }
                                // Success removes the change listeners from the header and its
                                // lines, so later changes no longer refresh this form.
                                realm.executeTransaction(r -> {
                                    for (MoveLine line : movement.lines(realm)) {
                                        line.removeAllChangeListeners();
                                    }
                                    if (movementLines != null) {
                                        movementLines.removeAllChangeListeners();
                                    }
                                    movement.removeAllChangeListeners();
                                });
                                Timber.i("Header uploaded and removed from local storage");
                            } else {
                                // A non-success HTTP status is handled the same way as a transport
                                // failure.
                                recoverNetworkError();
                            }
                        }

                        @Override
                        public void onFailure(Call<MoveHeader> call, Throwable t) {
                            recoverNetworkError();
                        }
                    });
            // Called right after enqueue, so item sync does not wait for the header response.
            ApiV2SyncManager.synchronize(Item.class);
        }));
        // Nothing is sent until execute; the completion callback above runs after the task
        // finishes.
        task.execute();
    }

}
