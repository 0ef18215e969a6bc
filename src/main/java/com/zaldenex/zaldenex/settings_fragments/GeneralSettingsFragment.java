/*
 * Shows and edits the till's general settings. When the view is ready it binds the views, opens a
 * Realm, looks up the session's Company, fills each control from PreferenceManager,
 * GeneralPreferences or the company, and then attaches listeners that write every change straight
 * back. Most settings are stored as preferences the moment they change; only the tax prompt goes
 * to the Realm Company record, which is then flagged as not uploaded. lifecycleViewDestroyed
 * undoes the setup: it synchronizes the Company resource, leaves the event bus, unbinds the views
 * and closes the Realm, so the two lifecycle calls must come in pairs.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.core.GeneralPreferences;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventLabelPrintingEnabledChanged;
import com.zaldenex.zaldenex.event_bus_events.EventPermissionsGranted;
import com.zaldenex.zaldenex.label_printer.BrotherPrinterHandler;
import com.zaldenex.zaldenex.models.Company;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.dialogs.EditReceiptLinesDialog;
import com.zaldenex.zaldenex.tablet.dialogs.TenderManagementDialog;
import com.zaldenex.zaldenex.utils.Validator;
import com.zaldenex.zaldenex.views.IncrementView;
import com.zaldenex.zaldenex.views.MoneyEditText;

import timber.log.Timber;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;

/**
 * Access is decided per user, and the missing-permissions banner is hidden again when
 * EventPermissionsGranted arrives on the bus.
 */
public class GeneralSettingsFragment extends PermissionGuardedFragment {

    /**
     * Receipt numbering fields: their text is checked on every change and either saved or answered
     * with an inline error, leaving the stored value as it was.
     */
    @BindView(R.id.receipt_number_next_number) TextInputLayout receiptNumberNext;
    @BindView(R.id.receipt_number_prefix) TextInputLayout receiptNumberPrefix;
    @BindView(R.id.filter_add_product_in_stock_only) CheckBox addProductOnlyShowInStockItems;
    @BindView(R.id.enable_label_printing) CheckBox labelPrinting;
    @BindView(R.id.email_receipts_on_completion_of_a_sale) CheckBox emailReceipts;
    @BindView(R.id.print_receipts_on_completion_of_a_sale) CheckBox printReceipts;
    @BindView(R.id.lock_the_till_on_completion_of_a_sale) CheckBox lockTillAfterSale;
    @BindView(R.id.lock_the_till_after_5_minutes_after_sale) CheckBox lockTillAfter5Minutes;
    @BindView(R.id.open_the_cash_drawer_on_completion_of_a_sale) CheckBox openCashDrawerOnSaleComplete;
    @BindView(R.id.auto_prompt_tender_cash) CheckBox autoPromptTenderCash;
    @BindView(R.id.auto_prompt_tender_card) CheckBox autoPromptTenderCard;
    @BindView(R.id.use_separate_lines_in_basket) CheckBox useSeparateLinesInBasket;
    @BindView(R.id.enable_kitchen_printing) CheckBox kitchenPrinting;
    @BindView(R.id.add_tip_line_to_pro_forma) CheckBox addTipLineToProForma;
    @BindView(R.id.set_custom_receipt_lines) Button setCustomReceiptLines;
    @BindView(R.id.settings_customize_tender_types_button) Button customizeTenders;
    @BindView(R.id.settings_grant_permissions) Button grantPermissions;
    /**
     * Edits the company's tax prompt, which is kept on the Realm Company record rather than in
     * preferences.
     */
    @BindView(R.id.settings_tax_prompt_input) MoneyEditText taxPromptInput;
    /**
     * Banner shown while read access to external storage has not been granted.
     */
    @BindView(R.id.settings_missing_permissions_container) LinearLayout permissionsContainer;
    /**
     * Number of receipt copies, kept as a whole-number counter.
     */
    @BindView(R.id.settings_general_receipt_print_count) IncrementView receiptPrintCount;

    /**
     * Set by GeneralSettingsFragment__MemberInjector before the view is ready; supplies the
     * company_id used to find the Company.
     */
    SessionDataStore sessionDataStore;
    /**
     * Opened in lifecycleViewReady and closed in lifecycleViewDestroyed; the managed Company and
     * the tax prompt transactions rely on it staying open in between.
     */
    Realm realm;

    /**
     * Kept so the bound views can be released when the view is destroyed.
     */
    Unbinder unbinder;

    @Override
    public String fragmentTitle() {
        return "General Settings";
    }

    @Override
    public boolean userCanAccessFragment(User user) {
        // Only users whose allow_general flag is set may open this screen.
        return user.realmGet$allow_general();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_general, container, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Runs while the Realm is still open, after the tax prompt may have been edited and the
        // company flagged as not uploaded.
        SyncApiSyncManager.synchronizeResource(Company.class);
        EBus.unregister(this);
        // Unbinding nulls every bound view, so nothing after this line may touch them.
        unbinder.unbind();
        // Closed last, once the views and listeners that used it have been released.
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound before anything below uses them.
        unbinder = ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();
        // Finds the signed-in company by the company_id held in the session store; the tax prompt
        // listener later updates this same managed object.
        final Company company = realm.where(Company.class).equalTo("id", sessionDataStore.getString("company_id", null)).findFirst();

        //Check for printer support
        labelPrinting.setVisibility(BrotherPrinterHandler.printerSupportedByDevice() ? View.VISIBLE : View.GONE);


        //Populate checkboxes
        emailReceipts.setChecked(PreferenceManager.getBoolean("EMAIL_RECEIPTS_ON_SALE_COMPLETE"));
        printReceipts.setChecked(PreferenceManager.getBoolean("PRINT_RECEIPTS_ON_SALE_COMPLETE"));
        // Unlike the other boxes, this flag is read from GeneralPreferences rather than from a
        // PreferenceManager key.
        addProductOnlyShowInStockItems.setChecked(GeneralPreferences.INSTANCE.getAddProductOnlyShowInStockItems());
        labelPrinting.setChecked(PreferenceManager.getBoolean("LABEL_PRINTER_ENABLED"));
        lockTillAfterSale.setChecked(PreferenceManager.getBoolean("LOCK_TILL_AFTER_SALE"));
        lockTillAfter5Minutes.setChecked(PreferenceManager.getBoolean("LOCK_TILL_AFTER_5_MINUTES_ON_SALE_COMPLETE"));
        openCashDrawerOnSaleComplete.setChecked(PreferenceManager.getBoolean("OPEN_CASH_DRAWER_ON_SALE_COMPLETE"));
        autoPromptTenderCard.setChecked(PreferenceManager.getBoolean("AUTO_PROMPT_TENDER_CARD"));
        autoPromptTenderCash.setChecked(PreferenceManager.getBoolean("AUTO_PROMPT_TENDER_CASH"));
        useSeparateLinesInBasket.setChecked(PreferenceManager.getBoolean("USE_SEPARATE_LINES_IN_BASKET"));
        addTipLineToProForma.setChecked(PreferenceManager.getBoolean("ADD_TIP_LINE_TO_PRO_FORMA"));
        kitchenPrinting.setChecked(PreferenceManager.getBoolean("KITCHEN_PRINTING_ENABLED"));
        // The tax prompt is read from the Company record, not from preferences.
        taxPromptInput.setValue(company.realmGet$tax_prompt());

        // Set up as a whole-number counter with step 1 and minimum 1; the stored count defaults to
        // 1 when none has been saved.
        receiptPrintCount.setIncrement(1.0d);
        receiptPrintCount.setMinimumValue(1.0d);
        receiptPrintCount.setDecimalScale(0);
        receiptPrintCount.setValue(PreferenceManager.getInt("RECEIPT_PRINT_COUNT", 1));
        // Attached after the initial value is set, so loading the stored count does not write it
        // back; the double is truncated when saved, e.g. 3.0 is stored as 3.
        receiptPrintCount.setValueChangedListener((oldValue, newValue) ->  {
            PreferenceManager.setInt("RECEIPT_PRINT_COUNT", (int) newValue);
        });

        //Handle permission requests
        grantPermissions.setOnClickListener(v -> {
            // Requests storage write access with request code 0; this fragment reacts to success
            // through EventPermissionsGranted.
            ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        });

        // The banner's visibility is decided once here from the read permission; after this, only
        // permissionsGranted changes it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsContainer.setVisibility(View.VISIBLE);
        } else {
            permissionsContainer.setVisibility(View.GONE);
        }

        //Initialize the receipt text fields.
        receiptNumberNext.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void textChanged(String text) {
                // Clears any earlier error first, so only the latest text decides whether an error
                // is shown.
                receiptNumberNext.setError(null);
                try {
                    // Saved only when the whole text parses as an int, e.g. "42" stores 42, while
                    // "", "4a" or a value above Integer.MAX_VALUE throws and keeps the previous
                    // number.
                    PreferenceManager.setInt("RECEIPT_NUMBER_NEXT", Integer.parseInt(text));
                } catch (NumberFormatException e) {
                    Timber.d(e);
                    receiptNumberNext.setError("Please enter a valid number");
                }
            }
        });

        receiptNumberPrefix.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void textChanged(String text) {
                // Same pattern as the number field: clear the error, then either save the prefix
                // or show the error without saving.
                receiptNumberPrefix.setError(null);
                // Validator.isValid decides whether the prefix is acceptable; rejected text leaves
                // the stored prefix as it was.
                if(Validator.isValid(text, 3))
                    PreferenceManager.setString("RECEIPT_NUMBER_PREFIX", text);
                else receiptNumberPrefix.setError("Prefix may only contain numbers, uppercase letters, - . $ / + % and SPACE ");
            }
        });

        //Initialize checkbox change listeners.
        labelPrinting.setVisibility(BrotherPrinterHandler.printerSupportedByDevice() ? View.VISIBLE : View.GONE);
        // The boxes were filled above before any of these listeners existed, so loading them
        // stores nothing and posts no event. Besides saving the flag, a change here posts
        // EventLabelPrintingEnabledChanged for subscribers on the bus.
        labelPrinting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("LABEL_PRINTER_ENABLED", isChecked);
            //Notify listeners that the setting has changed.
            EBus.post(new EventLabelPrintingEnabledChanged());
        });
        // Each remaining box writes its own key on every toggle; there is no separate save step.
        emailReceipts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("EMAIL_RECEIPTS_ON_SALE_COMPLETE", isChecked);
        });
        printReceipts.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("PRINT_RECEIPTS_ON_SALE_COMPLETE", isChecked);
        });
        lockTillAfterSale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("LOCK_TILL_AFTER_SALE", isChecked);
        });
        lockTillAfter5Minutes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("LOCK_TILL_AFTER_5_MINUTES_ON_SALE_COMPLETE", isChecked);
        });
        openCashDrawerOnSaleComplete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("OPEN_CASH_DRAWER_ON_SALE_COMPLETE", isChecked);
        });
        autoPromptTenderCash.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("AUTO_PROMPT_TENDER_CASH", isChecked);
        });
        autoPromptTenderCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("AUTO_PROMPT_TENDER_CARD", isChecked);
        });
        useSeparateLinesInBasket.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("USE_SEPARATE_LINES_IN_BASKET", isChecked);
        });
        addTipLineToProForma.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("ADD_TIP_LINE_TO_PRO_FORMA", isChecked);
        });
        kitchenPrinting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.setBoolean("KITCHEN_PRINTING_ENABLED", isChecked);
        });
        // Written through GeneralPreferences, the same place it was read from.
        addProductOnlyShowInStockItems.setOnCheckedChangeListener((buttonView, isChecked) -> {
            GeneralPreferences.INSTANCE.setAddProductOnlyShowInStockItems(isChecked);
        });

        // Both dialogs are shown through the child fragment manager, so they belong to this
        // fragment, and both use the tag "dialog".
        setCustomReceiptLines.setOnClickListener(v -> {
            EditReceiptLinesDialog receiptDialog = new EditReceiptLinesDialog();
            receiptDialog.show(getChildFragmentManager(), "dialog");
        });

        customizeTenders.setOnClickListener(v -> {
            TenderManagementDialog tendersDialog = new TenderManagementDialog();
            tendersDialog.show(getChildFragmentManager(), "dialog");
        });

        taxPromptInput.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void textChanged(String input) {
                try {
                    // Each change runs one Realm transaction that stores the amount on the Company
                    // and clears its uploaded flag.
                    realm.executeTransaction((realm) -> {
                        // The text is parsed as a double and passed through Money before it is
                        // stored; text that does not parse throws inside the transaction, so the
                        // Company keeps its previous value.
                        Money m = new Money(Double.parseDouble(input));
                        company.realmSet$tax_prompt(m.getDoubleValue());
                        company.realmSet$uploaded(false);
                    });
                } catch (Exception e) {
                }
            }
        });

        // Filled after the text listeners are attached; the number defaults to 1 and the prefix to
        // INV when nothing has been stored.
        receiptNumberNext.getEditText().setText(String.format("%s", PreferenceManager.getInt("RECEIPT_NUMBER_NEXT", 1)));
        receiptNumberPrefix.getEditText().setText(PreferenceManager.getString("RECEIPT_NUMBER_PREFIX", "INV"));

        // Registered last, once the views the subscriber touches are bound; unregistered in
        // lifecycleViewDestroyed.
        EBus.register(this);
    }

    @Subscribe
    public void permissionsGranted(EventPermissionsGranted event) {
        // Confirms the grant and hides the banner, which stays hidden until the view is built
        // again.
        Snackbar.make(getView(),"Permissions Granted Successfully", BaseTransientBottomBar.LENGTH_SHORT).show();
        permissionsContainer.setVisibility(View.GONE);
    }
}
