/*
 * Edits or creates one ProductCategory in a DialogFragment. setArguments loads the category named
 * by "item_id" or makes a new one, onStart binds and fills the views from it, and the save button
 * writes the edits back through saveCategory. The kitchen printer spinner is shown and saved only
 * while the KITCHEN_PRINTING_ENABLED preference is on. A successful save posts
 * EventCategoryUpdatedOrCreated and closes the dialog; a refused one keeps it open with an error
 * on the description.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventCategoryUpdatedOrCreated;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.tablet.adapters.RealmSpinnerAdapter;

import io.intercom.android.sdk.Intercom;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class EditProductCategoryDialog extends DialogFragment {
    /**
     * Opened with the fragment and closed in onDestroy.
     */
    Realm realm = Realm.getDefaultInstance();
    Unbinder unbinder;
    /**
     * Set only by setArguments and read without a null check, so arguments must be set before the
     * dialog starts.
     */
    ProductCategory category;
    RealmSpinnerAdapter<ReceiptPrinter> printerAdapter;
    /*
     * Views
     */
    @BindView(R.id.settings_barcode_toolbar)
    Toolbar toolbar;
    @BindView(R.id.settings_category_description_edit_text)
    TextInputEditText categoryDescription;
    @BindView(R.id.settings_item_save)
    Button saveButton;
    @BindView(R.id.settings_item_cancel)
    Button cancelButton;
    @BindView(R.id.settings_category_is_live)
    CheckBox isLiveCheckbox;
    @BindView(R.id.settings_category_kitchen_printer_container)
    LinearLayout kitchenPrinterContainer;
    @BindView(R.id.settings_category_kitchen_printer_spinner)
    Spinner kitchenPrinterSpinner;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.HumbleDialog_Medium);
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.settings_product_category, container, false);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view fields stay null until this first onStart binds them.
        unbinder = ButterKnife.bind(this, getView());

        // Not cancelable, so only save or cancel closes the dialog.
        setCancelable(false);
        toolbar.setTitle("Edit Category");

        // A category whose cat_number is 0 keeps its description read-only.
        if (category.realmGet$cat_number() == 0) {
            categoryDescription.setEnabled(false);
        } else {
            categoryDescription.setEnabled(true);
        }

        if (category.realmGet$description() == null) {
            categoryDescription.requestFocus();
        }

        categoryDescription.setText(category.realmGet$description());
        isLiveCheckbox.setChecked(category.realmGet$is_live());

        // Kitchen printing view
        if (PreferenceManager.getBoolean("KITCHEN_PRINTING_ENABLED")) {
            kitchenPrinterContainer.setVisibility(View.VISIBLE);
            setupKitchenPrinterControls();
        } else {
            kitchenPrinterContainer.setVisibility(View.GONE);
        }

        saveButton.setOnClickListener(notUsed -> {
            if (saveCategory()) dismiss();
        });

        cancelButton.setOnClickListener(notUsed -> {
            this.dismiss();
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    /**
     * Saves the category, refusing when another category already has the same description.
     *
     * @return true when the category was saved
     */
    boolean saveCategory() {
        // Fields are set inside the open transaction because a managed category may only change
        // there. For example, with another category "Drinks" stored, typing " drinks " trims to
        // "drinks", matches ignoring case, and the save is refused.
        realm.beginTransaction();

        category.realmSet$description(categoryDescription.getText().toString().trim());
        category.realmSet$is_live(isLiveCheckbox.isChecked());
        category.realmSet$uploaded(false);

        if (PreferenceManager.getBoolean("KITCHEN_PRINTING_ENABLED")) {
            ReceiptPrinter printer = printerAdapter.getItem(kitchenPrinterSpinner.getSelectedItemPosition());
            // A null adapter item clears the printer id instead of keeping the old one.
            category.realmSet$kitchen_printer_id(printer == null ? null : printer.realmGet$id());
        }

        // Check if a duplicate description exists
        RealmQuery<ProductCategory> findDuplicate = realm.where(ProductCategory.class);
        // Excluding its own id stops a re-saved category from matching itself.
        findDuplicate.notEqualTo("id", category.realmGet$id());
        findDuplicate.equalTo("description", category.realmGet$description(), Case.INSENSITIVE);
        long potentialDupes = findDuplicate.count();

        if (potentialDupes > 0) {
            timber.log.Timber.i("Category count > 0");
            categoryDescription.setError("Category description already exists.");
            categoryDescription.requestFocus();
            categoryDescription.selectAll();

            // Cancelling undoes the field changes on a managed category. A new, unmanaged one
            // keeps them on the object until the next save sets them again.
            realm.cancelTransaction();
            return false;
        } else {
            // Only a category made by setArguments without an "item_id" is unmanaged here, so the
            // event counts new categories. copyToRealmOrUpdate then stores it or updates the
            // existing row.
            if (!category.isManaged()) Intercom.client().logEvent("category-add");
            realm.copyToRealmOrUpdate(category);
            realm.commitTransaction();

            // Posted after commit, so listeners read the saved data.
            EBus.post(new EventCategoryUpdatedOrCreated());

            return true;
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        // Runs before the fragment starts, using the Realm opened at construction.
        if (bundle.getString("item_id") != null) {
            RealmQuery<ProductCategory> itemQuery = realm.where(ProductCategory.class);
            itemQuery.equalTo("id", bundle.getString("item_id"));
            category = itemQuery.findFirst();
        } else {
            category = new ProductCategory().setup();
        }

        super.setArguments(bundle);
    }

    /**
     * Lists printers whose deleted_at is null, shown by description, with a "No Printer Selected"
     * placeholder. The selection starts at the entry whose id matches the category's
     * kitchen_printer_id.
     */
    void setupKitchenPrinterControls() {
        RealmQuery<ReceiptPrinter> printerQuery = realm.where(ReceiptPrinter.class);
        printerQuery.isNull("deleted_at");
        RealmResults<ReceiptPrinter> picks = printerQuery.findAll();

        printerAdapter = new RealmSpinnerAdapter<>(this.getContext(), picks, new String[]{ "description" }, true , "No Printer Selected");
        kitchenPrinterSpinner.setAdapter(printerAdapter);
        kitchenPrinterSpinner.setSelection(printerAdapter.getPositionOfItem("id", category.realmGet$kitchen_printer_id()));
    }
}
