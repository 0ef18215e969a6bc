/*
 * Connects the edit-product dialog's layout widgets to its fields and routes text and selection
 * events to the dialog's handler methods. The constructor looks up each widget by resource id in
 * the inflated source view, casts it, and assigns it to the target dialog. For six text fields and
 * two spinners it also attaches anonymous listeners that call back into the dialog. Each view that
 * has a listener, and each text watcher, is kept in this object so that unbind can detach the same
 * instances later. unbind clears the dialog's fields, removes those listeners, and throws if it is
 * called a second time.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.views.MoneyEditText;

public class EditProductDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the bound widgets and the forwarded events; unbind sets it to null, which
   * is how it detects that it was already called.
   */
  private EditProductDialog target;

  /**
   * Each watched view is stored with its watcher because removeTextChangedListener needs the
   * identical watcher object on the identical view, and unbind cannot use the target's fields,
   * which it nulls first.
   */
  private View productDescriptionView;

  private TextWatcher productDescriptionTextWatcher;

  private View productSkuView;

  private TextWatcher productSkuTextWatcher;

  private View grossProfitPercentView;

  private TextWatcher grossProfitPercentTextWatcher;

  private View costPriceView;

  private TextWatcher costPriceTextWatcher;

  private View grossProfitAmountView;

  private TextWatcher grossProfitAmountTextWatcher;

  private View inclusivePriceView;

  private TextWatcher inclusivePriceTextWatcher;

  /**
   * The spinners keep only their view and not a listener object, because unbind clears a selection
   * listener by setting it to null rather than by removing a specific instance.
   */
  private View categoryDropdownView;

  private View taxTypeView;

  /**
   * Binds in a fixed order: buttons, description, SKU, unit type, the four money fields, the two
   * spinners, then checkboxes, edit buttons, the product-type radio group and the toolbar. The
   * description strings are the text ButterKnife reports when a required id is missing from source
   * or has the wrong type.
   */
  public EditProductDialog_ViewBinding(EditProductDialog target, View source) {
    this.target = target;

    // Reused for every widget that needs a listener, so each one is stored in its own field before
    // the next lookup replaces it.
    View view;
    target.printLabel = Utils.findRequiredViewAsType(source, R.id.settings_product_debug_print_label, "field 'printLabel'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.settings_product_cancel, "field 'cancelButton'", Button.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.settings_product_save, "field 'saveButton'", Button.class);
    // Finding the view and casting it are separate steps because the uncast View is also kept for
    // unbind and used to attach the watcher.
    view = Utils.findRequiredView(source, R.id.settings_product_description, "field 'productDescription', method 'descriptionChanged', and method 'formValidate'");
    target.productDescription = Utils.castView(view, R.id.settings_product_description, "field 'productDescription'", EditText.class);
    productDescriptionView = view;
    productDescriptionTextWatcher = new TextWatcher() {
      // Each description edit calls descriptionChanged and then formValidate, in that order, so
      // validation always runs after the change handler.
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.descriptionChanged();
        target.formValidate();
      }

      // Only onTextChanged forwards anything; the before and after callbacks are left empty on
      // every watcher here.
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(productDescriptionTextWatcher);
    // The SKU field is wired the same way as the description: skuChanged first, then formValidate.
    view = Utils.findRequiredView(source, R.id.settings_product_sku, "field 'productSku', method 'skuChanged', and method 'formValidate'");
    target.productSku = Utils.castView(view, R.id.settings_product_sku, "field 'productSku'", EditText.class);
    productSkuView = view;
    productSkuTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.skuChanged();
        target.formValidate();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(productSkuTextWatcher);
    // The unit type field gets no watcher, so edits to it trigger neither a change handler nor
    // formValidate.
    target.productUnitType = Utils.findRequiredViewAsType(source, R.id.settings_product_unit_type, "field 'productUnitType'", EditText.class);
    // The four money fields (gross profit percent, cost, gross profit amount, inclusive price)
    // each forward the new text to one handler and do not call formValidate from here.
    view = Utils.findRequiredView(source, R.id.settings_product_gross_profit_percent, "field 'productGrossProfitPercent' and method 'onGrossPercentageChanged'");
    target.productGrossProfitPercent = Utils.castView(view, R.id.settings_product_gross_profit_percent, "field 'productGrossProfitPercent'", MoneyEditText.class);
    grossProfitPercentView = view;
    grossProfitPercentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // On Android, text in onTextChanged is the field's full new content, not just the inserted
        // characters.
        target.onGrossPercentageChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(grossProfitPercentTextWatcher);
    view = Utils.findRequiredView(source, R.id.settings_product_cost_price, "field 'productCostPrice' and method 'onCostChanged'");
    target.productCostPrice = Utils.castView(view, R.id.settings_product_cost_price, "field 'productCostPrice'", MoneyEditText.class);
    costPriceView = view;
    costPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onCostChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(costPriceTextWatcher);
    view = Utils.findRequiredView(source, R.id.settings_product_gross_profit_amount, "field 'productGrossProfitAmount' and method 'onGrossAmountChanged'");
    target.productGrossProfitAmount = Utils.castView(view, R.id.settings_product_gross_profit_amount, "field 'productGrossProfitAmount'", MoneyEditText.class);
    grossProfitAmountView = view;
    grossProfitAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onGrossAmountChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(grossProfitAmountTextWatcher);
    view = Utils.findRequiredView(source, R.id.settings_product_inclusive_price, "field 'productInclusivePrice' and method 'onInclusiveChanged'");
    target.productInclusivePrice = Utils.castView(view, R.id.settings_product_inclusive_price, "field 'productInclusivePrice'", MoneyEditText.class);
    inclusivePriceView = view;
    inclusivePriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onInclusiveChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(inclusivePriceTextWatcher);
    // The category and tax spinners pass all four selection arguments straight through to the
    // dialog's handlers.
    view = Utils.findRequiredView(source, R.id.settings_product_category_dropdown, "field 'productCategories' and method 'onProductCategorySelected'");
    target.productCategories = Utils.castView(view, R.id.settings_product_category_dropdown, "field 'productCategories'", Spinner.class);
    categoryDropdownView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onProductCategorySelected(parent, itemView, position, id);
      }

      // Losing the selection is ignored, so the dialog's handlers see only actual item selections.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_product_tax_type, "field 'taxTypesSpinner' and method 'onTaxTypeSelected'");
    target.taxTypesSpinner = Utils.castView(view, R.id.settings_product_tax_type, "field 'taxTypesSpinner'", Spinner.class);
    taxTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onTaxTypeSelected(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The remaining widgets are bound without listeners; any click or check handling for them has
    // to be set up by the dialog itself.
    target.productIsActiveCheckbox = Utils.findRequiredViewAsType(source, R.id.settings_product_is_active, "field 'productIsActiveCheckbox'", CheckBox.class);
    target.productIsSerialCheckbox = Utils.findRequiredViewAsType(source, R.id.settings_product_is_serial, "field 'productIsSerialCheckbox'", CheckBox.class);
    target.productEditBarcodes = Utils.findRequiredViewAsType(source, R.id.settings_product_edit_barcode_button, "field 'productEditBarcodes'", Button.class);
    target.productEditIngredients = Utils.findRequiredViewAsType(source, R.id.settings_product_edit_ingredient_button, "field 'productEditIngredients'", Button.class);
    target.productEditVariants = Utils.findRequiredViewAsType(source, R.id.settings_product_edit_variants_button, "field 'productEditVariants'", Button.class);
    target.productTypeGroup = Utils.findRequiredViewAsType(source, R.id.settings_product_type_radio_group, "field 'productTypeGroup'", RadioGroup.class);
    target.productTypePhysical = Utils.findRequiredViewAsType(source, R.id.settings_product_type_physical, "field 'productTypePhysical'", RadioButton.class);
    target.productTypeService = Utils.findRequiredViewAsType(source, R.id.settings_product_type_service, "field 'productTypeService'", RadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.__edit_product_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The dialog is copied to a local before the field is nulled, so the field clearing below
    // still has a reference to work with.
    EditProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's widget fields stops it from holding references to views that are being
    // torn down.
    target.printLabel = null;
    target.cancelButton = null;
    target.saveButton = null;
    target.productDescription = null;
    target.productSku = null;
    target.productUnitType = null;
    target.productGrossProfitPercent = null;
    target.productCostPrice = null;
    target.productGrossProfitAmount = null;
    target.productInclusivePrice = null;
    target.productCategories = null;
    target.taxTypesSpinner = null;
    target.productIsActiveCheckbox = null;
    target.productIsSerialCheckbox = null;
    target.productEditBarcodes = null;
    target.productEditIngredients = null;
    target.productEditVariants = null;
    target.productTypeGroup = null;
    target.productTypePhysical = null;
    target.productTypeService = null;
    target.toolbar = null;

    ((TextView) productDescriptionView).removeTextChangedListener(productDescriptionTextWatcher);
    productDescriptionTextWatcher = null;
    productDescriptionView = null;
    ((TextView) productSkuView).removeTextChangedListener(productSkuTextWatcher);
    productSkuTextWatcher = null;
    productSkuView = null;
    ((TextView) grossProfitPercentView).removeTextChangedListener(grossProfitPercentTextWatcher);
    grossProfitPercentTextWatcher = null;
    grossProfitPercentView = null;
    ((TextView) costPriceView).removeTextChangedListener(costPriceTextWatcher);
    costPriceTextWatcher = null;
    costPriceView = null;
    ((TextView) grossProfitAmountView).removeTextChangedListener(grossProfitAmountTextWatcher);
    grossProfitAmountTextWatcher = null;
    grossProfitAmountView = null;
    ((TextView) inclusivePriceView).removeTextChangedListener(inclusivePriceTextWatcher);
    inclusivePriceTextWatcher = null;
    inclusivePriceView = null;
    ((AdapterView<?>) categoryDropdownView).setOnItemSelectedListener(null);
    categoryDropdownView = null;
    ((AdapterView<?>) taxTypeView).setOnItemSelectedListener(null);
    taxTypeView = null;
  }
}
