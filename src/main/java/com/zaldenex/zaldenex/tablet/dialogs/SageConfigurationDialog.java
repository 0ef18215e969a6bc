/*
 * Shows a dialog where the user picks a Sage One company, a cash-up detail level and which records
 * to import, then hands those choices to an OnNextListener. The constructor inflates the layout,
 * marks the first company as selected, and sets up the company list adapter and a three-entry
 * spinner. It also turns all three import switches on. Pressing Next either reports the choices
 * and closes the dialog, or shows a toast when no company is selected; Cancel just cancels.
 * setOnNextListener must be called before the user presses Next, because the click handler calls
 * the listener without checking it.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.jsonobjects.SageCompany;
import com.zaldenex.zaldenex.tablet.adapters.SageCompanySelectRecycleAdapter;

import java.util.List;

public class SageConfigurationDialog extends AlertDialog {

    /**
     * Set only through setOnNextListener and read only when Next is pressed.
     */
    private OnNextListener listener;

    public SageConfigurationDialog(Context context, List<SageCompany> companies) {
        super(context);

        setTitle("Sage One Configuration");


        View view = getLayoutInflater().inflate(R.layout.sage_push_company_configuration_dialog, null);
        setView(view);

        // Guards the empty list; with no companies nothing starts selected, so Next shows the
        // toast. The flag is set on the caller's own SageCompany object.
        if (companies.size() > 0) {
            companies.get(0).selected = true; // Select the first company by default
        }

        RecyclerView companyList = view.findViewById(R.id.sage_company_selection_recycler);
        Spinner detailSpinner = view.findViewById(R.id.sage_config_cash_up_detail);
        SwitchCompat importItems = view.findViewById(R.id.sage_config_import_items);
        SwitchCompat importCustomers = view.findViewById(R.id.sage_config_import_customers);
        SwitchCompat importSuppliers = view.findViewById(R.id.sage_config_import_suppliers);
        Button cancel = view.findViewById(R.id.sage_config_cancel_button);
        Button next = view.findViewById(R.id.sage_config_next_button);

        // These are the spinner entries. The chosen one is lowercased before it is passed on, so
        // "Summary" arrives as "summary".
        String[] values = {"Detailed", "Summary", "Account"};
        ArrayAdapter<String> detailSpinnerAdapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_dropdown_item_1line,
                android.R.id.text1,
                values);

        SageCompanySelectRecycleAdapter adapter = new SageCompanySelectRecycleAdapter(companies);

        companyList.setLayoutManager(new LinearLayoutManager(getContext()));
        companyList.setAdapter(adapter);
        detailSpinner.setAdapter(detailSpinnerAdapter);

        importCustomers.setChecked(true);
        importItems.setChecked(true);
        importSuppliers.setChecked(true);

        cancel.setOnClickListener(v -> cancel());

        next.setOnClickListener(v -> {

            if (adapter.getSelectedCompany() != null) {
                SageCompany selected = adapter.getSelectedCompany();
                // Looks the label up by position in the same adapter the spinner shows, so the
                // text is always one of the three values above.
                String detail = detailSpinnerAdapter.getItem(detailSpinner.getSelectedItemPosition());
                dismiss();

                // Switch states are sent as 1 or 0 rather than booleans, in the listener's order:
                // items, customers, suppliers.
                listener.onSageConfigured(selected.id,
                        detail.toLowerCase(),
                        importItems.isChecked() ? 1 : 0,
                        importCustomers.isChecked() ? 1 : 0,
                        importSuppliers.isChecked() ? 1 : 0);
            }
            else {
                Toast.makeText(context, "Please ensure you have selected a Sage company.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns this dialog so the call can be chained, for example with show().
     */
    public AlertDialog setOnNextListener(SageConfigurationDialog.OnNextListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnNextListener {
        /**
         *
         * @param companyId The selected company ID
         * @param cashUpDetail The selected cash up detail level, in lower case.
         * @param importItems Import Items from Sage?
         * @param importCustomers Import Customers from Sage?
         * @param importSuppliers Import Suppliers from Sage?
         */
        void onSageConfigured(final String companyId,
                              final String cashUpDetail,
                              final int importItems,
                              final int importCustomers,
                              final int importSuppliers);
    }
}
