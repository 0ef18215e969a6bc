/*
 * Binds and releases the views that GeneralSettingsFragment declares with @BindView.
 * ButterKnife.bind(this, view) in the fragment creates this class. Its constructor finds each view
 * id in the inflated layout and assigns the view to the matching field. The fragment keeps the
 * returned Unbinder, and its unbind clears every field so the fragment holds no views once its
 * view is destroyed.
 */
package com.zaldenex.zaldenex.settings_fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.views.IncrementView;
import com.zaldenex.zaldenex.views.MoneyEditText;

public class GeneralSettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private GeneralSettingsFragment target;

  @UiThread
  public GeneralSettingsFragment_ViewBinding(GeneralSettingsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so a layout change that drops or retypes one of these views fails
    // at bind time rather than later.
    target.receiptNumberNext = Utils.findRequiredViewAsType(source, R.id.receipt_number_next_number, "field 'receiptNumberNext'", TextInputLayout.class);
    target.receiptNumberPrefix = Utils.findRequiredViewAsType(source, R.id.receipt_number_prefix, "field 'receiptNumberPrefix'", TextInputLayout.class);
    target.addProductOnlyShowInStockItems = Utils.findRequiredViewAsType(source, R.id.filter_add_product_in_stock_only, "field 'addProductOnlyShowInStockItems'", CheckBox.class);
    target.labelPrinting = Utils.findRequiredViewAsType(source, R.id.enable_label_printing, "field 'labelPrinting'", CheckBox.class);
    target.emailReceipts = Utils.findRequiredViewAsType(source, R.id.email_receipts_on_completion_of_a_sale, "field 'emailReceipts'", CheckBox.class);
    target.printReceipts = Utils.findRequiredViewAsType(source, R.id.print_receipts_on_completion_of_a_sale, "field 'printReceipts'", CheckBox.class);
    target.lockTillAfterSale = Utils.findRequiredViewAsType(source, R.id.lock_the_till_on_completion_of_a_sale, "field 'lockTillAfterSale'", CheckBox.class);
    target.lockTillAfter5Minutes = Utils.findRequiredViewAsType(source, R.id.lock_the_till_after_5_minutes_after_sale, "field 'lockTillAfter5Minutes'", CheckBox.class);
    target.openCashDrawerOnSaleComplete = Utils.findRequiredViewAsType(source, R.id.open_the_cash_drawer_on_completion_of_a_sale, "field 'openCashDrawerOnSaleComplete'", CheckBox.class);
    target.autoPromptTenderCash = Utils.findRequiredViewAsType(source, R.id.auto_prompt_tender_cash, "field 'autoPromptTenderCash'", CheckBox.class);
    target.autoPromptTenderCard = Utils.findRequiredViewAsType(source, R.id.auto_prompt_tender_card, "field 'autoPromptTenderCard'", CheckBox.class);
    target.useSeparateLinesInBasket = Utils.findRequiredViewAsType(source, R.id.use_separate_lines_in_basket, "field 'useSeparateLinesInBasket'", CheckBox.class);
    target.kitchenPrinting = Utils.findRequiredViewAsType(source, R.id.enable_kitchen_printing, "field 'kitchenPrinting'", CheckBox.class);
    target.addTipLineToProForma = Utils.findRequiredViewAsType(source, R.id.add_tip_line_to_pro_forma, "field 'addTipLineToProForma'", CheckBox.class);
    target.setCustomReceiptLines = Utils.findRequiredViewAsType(source, R.id.set_custom_receipt_lines, "field 'setCustomReceiptLines'", Button.class);
    target.customizeTenders = Utils.findRequiredViewAsType(source, R.id.settings_customize_tender_types_button, "field 'customizeTenders'", Button.class);
    target.grantPermissions = Utils.findRequiredViewAsType(source, R.id.settings_grant_permissions, "field 'grantPermissions'", Button.class);
    // The tax prompt input must be a MoneyEditText and the print count an IncrementView, because
    // the fragment calls their own methods.
    target.taxPromptInput = Utils.findRequiredViewAsType(source, R.id.settings_tax_prompt_input, "field 'taxPromptInput'", MoneyEditText.class);
    target.permissionsContainer = Utils.findRequiredViewAsType(source, R.id.settings_missing_permissions_container, "field 'permissionsContainer'", LinearLayout.class);
    target.receiptPrintCount = Utils.findRequiredViewAsType(source, R.id.settings_general_receipt_print_count, "field 'receiptPrintCount'", IncrementView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if clearing stops
    // partway.
    this.target = null;

    // Each field assigned in the constructor is nulled here one for one; a view added to the
    // fragment needs a line in both places.
    target.receiptNumberNext = null;
    target.receiptNumberPrefix = null;
    target.addProductOnlyShowInStockItems = null;
    target.labelPrinting = null;
    target.emailReceipts = null;
    target.printReceipts = null;
    target.lockTillAfterSale = null;
    target.lockTillAfter5Minutes = null;
    target.openCashDrawerOnSaleComplete = null;
    target.autoPromptTenderCash = null;
    target.autoPromptTenderCard = null;
    target.useSeparateLinesInBasket = null;
    target.kitchenPrinting = null;
    target.addTipLineToProForma = null;
    target.setCustomReceiptLines = null;
    target.customizeTenders = null;
    target.grantPermissions = null;
    target.taxPromptInput = null;
    target.permissionsContainer = null;
    target.receiptPrintCount = null;
  }
}
