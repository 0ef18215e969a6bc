/*
 * Connects the stock movement form's layout views to its fields, and connects the include-tax
 * checkbox to includeTaxChanged. The constructor looks up each view by id and assigns it;
 * ButterKnife's required lookups throw if an id is missing or has the wrong type. unbind reverses
 * this once: it nulls the fields and detaches the checkbox listener.
 */
package com.zaldenex.zaldenex.views;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;

public class StockMovementForm_ViewBinding implements Unbinder {
    private StockMovementForm target;

    /**
     * Kept separately from target.includeTax so unbind can still detach the listener after that
     * field is nulled.
     */
    private View includeTaxView;

    /**
     * lifecycleViewReady reaches this through ButterKnife.bind; the fragment keeps the returned
     * Unbinder.
     */
    public StockMovementForm_ViewBinding(final StockMovementForm target, View source) {
        this.target = target;

        View view;
        target.formContainer = Utils.findRequiredViewAsType(source, R.id.stock_movement_form_container, "field 'formContainer'", LinearLayout.class);
        target.formTitle = Utils.findRequiredViewAsType(source, R.id.stock_movement_form_title, "field 'formTitle'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.stock_management_date, "field 'date'", TextView.class);
        target.storeLabel = Utils.findRequiredViewAsType(source, R.id.stock_management_store_label, "field 'storeLabel'", TextView.class);
        target.suppliers = Utils.findRequiredViewAsType(source, R.id.stock_management_supplier, "field 'suppliers'", Spinner.class);
        target.stores = Utils.findRequiredViewAsType(source, R.id.stock_management_store, "field 'stores'", Spinner.class);
        target.suppliersContainer = Utils.findRequiredViewAsType(source, R.id.stock_management_supplier_container, "field 'suppliersContainer'", LinearLayout.class);
        target.storesContainer = Utils.findRequiredViewAsType(source, R.id.stock_management_store_container, "field 'storesContainer'", LinearLayout.class);
        target.reference = Utils.findRequiredViewAsType(source, R.id.stock_management_reference, "field 'reference'", EditText.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.stock_management_item_count, "field 'itemCount'", TextView.class);
        target.selectItems = Utils.findRequiredViewAsType(source, R.id.stock_management_select_items, "field 'selectItems'", Button.class);
        target.costExclusive = Utils.findRequiredViewAsType(source, R.id.stock_management_cost_exclusive, "field 'costExclusive'", TextView.class);
        target.costTaxAmount = Utils.findRequiredViewAsType(source, R.id.stock_management_cost_tax_amount, "field 'costTaxAmount'", TextView.class);
        target.costInclusive = Utils.findRequiredViewAsType(source, R.id.stock_management_cost_inclusive, "field 'costInclusive'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.stock_management_cancel_form, "field 'cancel'", Button.class);
        target.process = Utils.findRequiredViewAsType(source, R.id.stock_management_process_form, "field 'process'", Button.class);
        // The checkbox is looked up once as a plain View and then cast, because both the field and
        // the listener below need it.
        view = Utils.findRequiredView(source, R.id.stock_management_include_tax_checkbox, "field 'includeTax' and method 'includeTaxChanged'");
        target.includeTax = Utils.castView(view, R.id.stock_management_include_tax_checkbox, "field 'includeTax'", CheckBox.class);
        includeTaxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Every state change, including setChecked in setMovement, writes the flag back
                // and recomputes totals.
                target.includeTaxChanged(checked);
            }
        });
    }

    @Override
    public void unbind() {
        StockMovementForm target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail the null check above.
        this.target = null;

        target.formContainer = null;
        target.formTitle = null;
        target.date = null;
        target.storeLabel = null;
        target.suppliers = null;
        target.stores = null;
        target.suppliersContainer = null;
        target.storesContainer = null;
        target.reference = null;
        target.itemCount = null;
        target.selectItems = null;
        target.costExclusive = null;
        target.costTaxAmount = null;
        target.costInclusive = null;
        target.cancel = null;
        target.process = null;
        target.includeTax = null;

        ((CompoundButton) includeTaxView).setOnCheckedChangeListener(null);
        // Dropping the view reference lets the binding stop holding the layout.
        includeTaxView = null;
    }
}
