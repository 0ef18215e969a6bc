/*
 * Lets the user view and add barcodes for one product, either by typing one into a prompt or by
 * scanning it with a connected scanner. The product id comes from the "product_id" argument.
 * setupView waits for that product to load, then fills the toolbar and lists the product's
 * non-deleted Barcode rows. Both input paths end in createBarcodeForProduct, which rejects a
 * barcode already used by any product and otherwise writes it in a Realm transaction. The Realm,
 * the view bindings and the scan listener are acquired when the view is ready and released in
 * reverse order when it is destroyed.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.zaldenex.zaldenex.LifecycleDialogFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.mobile_scanner.ScanEventListener;
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;
import com.zaldenex.zaldenex.models.Barcode;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.tablet.adapters.BarcodeRecycleAdapter;
import com.zaldenex.zaldenex.utils.Utils;
import com.zaldenex.zaldenex.utils.Validator;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import timber.log.Timber;

public class EditBarcodesDialog extends LifecycleDialogFragment implements ScanEventListener {

    /**
     * Source of scan events. It must be injected before the view is ready, because that is where
     * this dialog registers with it.
     */
    SocketMobileEventDispatcher scanner;
    /**
     * Supplies the LiveData for the product being edited. It must be set before setupView runs.
     */
    ItemViewModel itemViewModel;

    /**
     * The product being edited. The scan handler also reads it and ignores scans until it holds a
     * value.
     */
    LiveData<Item> product;
    /**
     * Opened in lifecycleViewReady and closed in lifecycleViewDestroyed. The barcode list and
     * every write in this dialog go through this one instance.
     */
    Realm realm;
    Unbinder unbinder;

    @BindView(R.id.settings_barcode_toolbar) Toolbar toolbar;
    @BindView(R.id.settings_barcode_recycle_view) RecyclerView barcodeListView;
    @BindView(R.id.settings_barcode_add_button) Button addBarcodeButton;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_barcodes, container, false);
    }

    @Override
    public void lifecycleViewReady(View createdView) {
        // Opened before setupView because the observer there queries it.
        realm = Realm.getDefaultInstance();
        unbinder = ButterKnife.bind(this, createdView);
        setupView();
        // Registered after setupView has assigned product, which the scan handler dereferences.
        scanner.addScanEventListener(this, true);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Teardown reverses setup. The listener is removed first so no new scans arrive. The
        // adapter is detached before unbinding and closing the Realm because it holds RealmResults
        // from that Realm.
        scanner.removeScanEventListener(this);
        barcodeListView.setAdapter(null);
        unbinder.unbind();
        realm.close();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        // Drops the default window title; the toolbar carries the title instead.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return mDialog;
    }

    /**
     * Device arrival, device removal and errors are ignored; only scanned barcodes are handled.
     */
    @Override public void onScannerDeviceDisappeared(DeviceInfo deviceRemoved) { }

    @Override public void onScannerDeviceArrived(DeviceInfo newDevice) {}

    @Override public void onScannerError(long errorCode) {}

    @Override
    public void onScannerBarcodeScanned(DeviceInfo sourceScanner, final String scannedBarcode) {
        // Realm instances are bound to the thread that opened them. Posting to the main looper
        // means the Realm and the views are touched on the main thread, whatever thread delivers
        // the scan.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Null until the product has loaded. In that case the scan is dropped without
            // feedback.
            Item p = product.getValue();
            if (p != null) {
                // False means a live barcode with the same text, ignoring case, already exists.
                // For example, scanning "abc1" when "ABC1" is stored shows the snackbar and writes
                // nothing.
                if (!createBarcodeForProduct(scannedBarcode, p)) {
                    Snackbar.make(barcodeListView, "Barcode already in use for a product", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    void setupView() {
        // Needs an arguments bundle holding "product_id". A dialog shown without arguments throws
        // here.
        product = itemViewModel.getLiveProductById(getArguments().getString("product_id"));
        // The observer skips null emissions and does its work only once. On the first non-null
        // item it removes itself, so the menu inflation and listener wiring below are not repeated
        // on later updates.
        product.observe(this, item -> {
            if (item == null) {
                return;
            }

            product.removeObservers(this);
            toolbar.setTitle("Edit Product Barcodes");
            toolbar.setSubtitle(item.getDescription());
            toolbar.inflateMenu(R.menu.dialog_common_options);
            toolbar.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.popup_common_close) {
                    dismiss();
                }
                return true;
            });

            // Lists only this product's barcodes with no deleted_at, the same soft-delete rule the
            // duplicate check uses.
            RealmQuery<Barcode> query = realm.where(Barcode.class);
            query.equalTo("product_id", item.getId());
            query.isNull("deleted_at");
            final RealmResults barcodes = query.findAll();
            Timber.d("Barcode count: %s", barcodes.size());
            BarcodeRecycleAdapter adapter = new BarcodeRecycleAdapter(getContext(), barcodes);

            // The layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            barcodeListView.setLayoutManager(layoutManager);
            barcodeListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            addBarcodeButton.setOnClickListener(l -> {

                // A new field is made on each click, so every prompt starts empty.
                EditText barcodeText = new EditText(getContext());

                barcodeText.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS |
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

                // The Add handler trims the text before creating the barcode. On a duplicate, it
                // opens a second alert quoting the text as typed.
                AlertDialog dialog = Utils.displayContextSafeAlertDialog(getContext(), builder -> {
                    builder
                            .setTitle("Add Barcode")
                            .setMessage("Enter the barcode you'd like to add")
                            .setView(barcodeText)
                            .setPositiveButton("Add Barcode", (dialog1, which) -> {
                                if (!createBarcodeForProduct(barcodeText.getText().toString().trim(), item)) {
                                    Utils.displayContextSafeAlertDialog(getContext(), builder1 -> {
                                        builder1
                                                .setTitle("Barcode Exists")
                                                .setMessage(String.format("The barcode %s already exists for another product.", barcodeText.getText().toString()))
                                                .setPositiveButton(android.R.string.ok, null);
                                        return null;
                                    });
                                }
                            })
                            .setNegativeButton(R.string.cancel, null);
                    return null;
                });

                // getButton only works on a dialog that has been created, so validation is wired
                // only when a dialog was returned.
                if (dialog != null) {
                    barcodeText.addTextChangedListener(new SimpleTextChangeListener() {
                        @Override
                        public void textChanged(final String new_text) {
                            barcodeText.setError(null);
                            // Each change first clears the previous error. Add stays disabled for
                            // empty text and for text that Validator.isValid rejects with 3 as its
                            // second argument.
                            if (new_text.isEmpty()) {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                            } else if (!Validator.isValid(new_text, 3)) {
                                barcodeText.setError("Barcode contains invalid characters or is too long");
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                            } else {
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                            }
                        }
                    });
                    // Starts disabled because the field starts empty and no text change has fired
                    // yet.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                }
            });
        });
    }

    /**
     * Returns false without writing when any non-deleted Barcode, for any product, matches the
     * trimmed text case-insensitively. Otherwise it creates one for product inside a transaction
     * and returns true. For example, " ab12 " is trimmed to "ab12" for both the check and the
     * stored value. It must run on the thread that opened realm.
     */
    boolean createBarcodeForProduct(String barcode_text, Item product) {
        RealmQuery<Barcode> query = realm.where(Barcode.class);
        query.equalTo("barcode", barcode_text.trim(), Case.INSENSITIVE);
        query.isNull("deleted_at");
        if (query.count() > 0) {
            return false;
        }

        realm.beginTransaction();
        Barcode barcode = Barcode.createNewForProduct(barcode_text.trim(), product);
        realm.copyToRealm(barcode);
        realm.commitTransaction();
        return true;
    }
}
