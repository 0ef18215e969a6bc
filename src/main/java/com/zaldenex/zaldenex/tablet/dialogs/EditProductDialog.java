/*
 * Lets the user create or edit one product in a dialog. When the view is ready, it binds the form
 * with ButterKnife and fills the tax-type and category spinners from Realm. It then takes the
 * product either from a live query keyed by the "product_id" argument, or from a fresh item from
 * the view model when that argument is absent. The cost, gross amount, gross percent and inclusive
 * price fields are linked through the item's own price methods, with a flag stopping programmatic
 * updates from re-entering those handlers. Realm change listeners on the product's barcodes and
 * recipes keep button labels and cost current. Saving copies the form into the item, recomputes
 * the cost of products that use it as an ingredient, stores it and posts an update event.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleDialogFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.event_bus_events.EventProductUpdatedOrCreated;
import com.zaldenex.zaldenex.models.Barcode;
import com.zaldenex.zaldenex.models.Company;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.models.Recipe;
import com.zaldenex.zaldenex.models.TaxType;
import com.zaldenex.zaldenex.tablet.adapters.RealmSpinnerAdapter;
import com.zaldenex.zaldenex.utils.Utils;
import com.zaldenex.zaldenex.viewmodels.ItemViewModel;
import com.zaldenex.zaldenex.views.MoneyEditText;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Hooks from the base fragment drive the lifecycle: createView inflates the layout,
 * lifecycleViewReady wires and loads everything, and lifecycleViewDestroyed detaches listeners and
 * unbinds the views.
 */
public class EditProductDialog extends LifecycleDialogFragment {
    @BindView(R.id.product_edit_description)
    EditText productDescription;

    @BindView(R.id.product_edit_sku)
    EditText productSku;

    @BindView(R.id.product_edit_unit_type)
    EditText productUnitType;

    @BindView(R.id.product_edit_cost)
    MoneyEditText productCostPrice;

    @BindView(R.id.product_edit_gross_amount)
    MoneyEditText productGrossProfitAmount;

    @BindView(R.id.product_edit_gross_percentage)
    MoneyEditText productGrossProfitPercent;

    @BindView(R.id.product_edit_inclusive_price)
    MoneyEditText productInclusivePrice;

    @BindView(R.id.product_edit_tax_type_spinner)
    Spinner taxTypesSpinner;

    @BindView(R.id.product_edit_categories)
    Spinner productCategories;

    @BindView(R.id.product_edit_addons)
    Button productEditVariants;

    @BindView(R.id.product_edit_ingredients)
    Button productEditIngredients;

    @BindView(R.id.product_edit_barcodes)
    Button productEditBarcodes;

    @BindView(R.id.product_edit_is_active)
    CheckBox productIsActiveCheckbox;

    @BindView(R.id.product_edit_is_serial)
    CheckBox productIsSerialCheckbox;

    @BindView(R.id.product_edit_type)
    RadioGroup productTypeGroup;

    @BindView(R.id.product_edit_type_physical)
    RadioButton productTypePhysical;

    @BindView(R.id.product_edit_type_service)
    RadioButton productTypeService;

    @BindView(R.id.product_print_label)
    Button printLabel;

    @BindView(R.id.product_edit_save)
    Button saveButton;

    @BindView(R.id.product_edit_cancel)
    Button cancelButton;

    @BindView(R.id.product_edit_toolbar)
    Toolbar toolbar;

    Unbinder unbinder;

    /**
     * Every product lookup and store goes through this view model; lifecycleViewReady dereferences
     * it, so it must be set before the view becomes ready.
     */
    ItemViewModel itemViewModel;

    /**
     * Stays null until the live query emits its first non-null item or a new item is created; the
     * observer uses that null to recognise the first emission.
     */
    private Item product = null;
    /**
     * Re-entry guard: while it is true, the four price-change handlers return at once, so values
     * written by one handler do not trigger the others.
     */
    private boolean priceChangeInProgress = false;

    private RealmSpinnerAdapter taxTypeSpinnerAdapter;
    private RealmSpinnerAdapter categoriesSpinnerAdapter;

    private RealmResults<Barcode> barcodes;
    private RealmResults<Recipe> ingredients;
    LiveData<Item> observedItem;
    /**
     * True only for an item taken from getNewProduct, until performSave runs; it makes the
     * barcode, ingredient and attribute buttons ask for a save first.
     */
    private boolean productIsNewProduct = false;

    public EditProductDialog() {
        // Back presses and outside touches do not dismiss the dialog; closing goes through the
        // cancel or save buttons.
        setCancelable(false);
    }

    /**
     * Pushes the item's fields into the form, then re-queries its live barcodes and recipes. It
     * runs again whenever the observer sees new attributes or variants, so it replaces the earlier
     * result sets and their listeners rather than adding to them.
     */
    private void prepareProductEdit(Item product) {
        // Set the keyboard focus to the SKU, not the description
        if (product.getStock_code() == null) {
            productSku.requestFocus();
        }
        productDescription.setText(product.getDescription());
        productSku.setText(product.getStock_code());
        productUnitType.setText(product.getUnit());
        productCostPrice.setValue(product.getCostPrice());
        productInclusivePrice.setValue(product.getSellingPrice());

        // The position is looked up before the null check, but it is applied only when the item
        // has a tax type, so a product without one leaves the spinner on its default entry.
        int taxTypeSpinnerPosition = ((RealmSpinnerAdapter<TaxType>)taxTypeSpinnerAdapter)
                .getPositionOfItem("id", product.getTax_type_id());
        if (product.getTax_type_id() != null) {
            taxTypesSpinner.setSelection(taxTypeSpinnerPosition, true);
        }

        int categoryPosition = ((RealmSpinnerAdapter<ProductCategory>) categoriesSpinnerAdapter)
                .getPositionOfItem("id", product.getItem_category_id());
        if (product.getItem_category_id() != null) {
            productCategories.setSelection(categoryPosition, true);
        }

        productIsActiveCheckbox.setChecked(product.getEnabled());
        productIsSerialCheckbox.setChecked(product.is_serialised());
        // Both radio buttons are set explicitly, so exactly one of them reflects the item's
        // physical flag.
        productTypePhysical.setChecked(product.is_physical());
        productTypeService.setChecked(!product.is_physical());


        Realm realm = Realm.getDefaultInstance();

        RealmQuery<Barcode> barcodeQuery = realm.where(Barcode.class);
        barcodeQuery.equalTo("product_id", product.getId());
        barcodeQuery.isNull("deleted_at");
        // Detaches listeners from the previous barcode and recipe results before these fields are
        // reassigned, so repeated calls do not leave old listeners updating the labels.
        removeChangeListeners();
        barcodes = barcodeQuery.findAll();
        // Called once straight away because the listener below fires only on later changes.
        updateBarcodeCount();
        barcodes.addChangeListener(results -> {
            updateBarcodeCount();
        });

        RealmQuery<Recipe> ingredientQuery = realm.where(Recipe.class);
        ingredientQuery.equalTo("product_id", product.getId());
        ingredientQuery.isNull("deleted_at");
        ingredients = ingredientQuery.findAll();
        onIngredientCountChanged();
        ingredients.addChangeListener(results -> {
            onIngredientCountChanged();
        });

        if (product.getVariantsSet().size() == 0) {
            productEditVariants.setText(R.string.no_variants);
        } else {
            // The variant count is passed twice: once to choose the plural form and once as the
            // value formatted into the text.
            productEditVariants.setText(getResources().getQuantityString(
                    R.plurals.settings_variants_count,
                    product.getVariantsSet().size(),
                    product.getVariantsSet().size()
            ));
        }

        // If this product can have its own attributes
        if (product.getHas_variants()) {
            // disable the edit ingredient button
            productEditIngredients.setEnabled(false);
            // and enable the attributes button
            productEditVariants.setEnabled(true);
        }

        // For a variant, this text replaces the count set just above.
        if (product.is_a_variant()) {
            productEditVariants.setText(R.string.this_product_is_a_variant);
        }

        // Runs after the has-variants block, so a product that has recipes ends with ingredients
        // enabled and variants disabled even if it also has variants.
        if (ingredients.size() > 0) {
            productEditIngredients.setEnabled(true);
            productEditVariants.setEnabled(false);
        }

        realm.close();
    }

    private void removeChangeListeners() {
        if (barcodes != null)
            barcodes.removeAllChangeListeners();

        if (ingredients != null)
            ingredients.removeAllChangeListeners();
    }

    /**
     * Finds every live recipe that uses this product as an ingredient and relinks it to the
     * product. It then sets the owning product's cost to the sum of getIngredientUnitCost over all
     * of that product's live recipes, marks it dirty and stores it. For example, recipes costing
     * 2.50 and 1.25 give a cost price of 3.75.
     */
    private void updateRecipes(Item product) {
        timber.log.Timber.i("Updating recipes");
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Recipe> recipeQuery = realm.where(Recipe.class);
        recipeQuery.equalTo("ingredient_id", product.getId());
        recipeQuery.isNull("deleted_at");

        for(Recipe recipe : recipeQuery.findAll()) {
            timber.log.Timber.i("Updating recipe %s", recipe.realmGet$id());
            realm.executeTransaction((realmInstance) -> {
                recipe.setIngredient(product);
                recipe.setQuantity(recipe.getQuantity());
            });

            Item itemOfRecipe = itemViewModel.getProductById(recipe.realmGet$product_id());
            // A recipe whose owning product cannot be found is skipped after its relink; no cost
            // is recalculated for it.
            if (itemOfRecipe == null) continue;

            timber.log.Timber.i("Updating recipe product %s", itemOfRecipe.getDescription());

            RealmQuery<Recipe> productRecipeQuery = realm.where(Recipe.class);
            productRecipeQuery.equalTo("product_id", itemOfRecipe.getId());
            productRecipeQuery.isNull("deleted_at");
            RealmResults<Recipe> itemRecipes = productRecipeQuery.findAll();

            // The sum starts at zero and takes the value returned by each plus call, so a product
            // with no live recipes ends with a cost of zero.
            Money cost = new Money(0);

            for (Recipe productRecipe:itemRecipes) {
                cost = cost.plus(productRecipe.getIngredientUnitCost());
            }

            // The cost and dirty flag are written inside an explicit transaction because the item
            // is a Realm-managed object; only after the commit is it handed to the view model.
            realm.beginTransaction();
            itemOfRecipe.setCostPrice(cost);
            timber.log.Timber.i("Updated recipe product cost price to %s", itemOfRecipe.getCostPrice());
            itemOfRecipe.set_dirty(true);
            realm.commitTransaction();
            itemViewModel.storeProduct(itemOfRecipe);
        }

        realm.close();
    }

    void beginPriceChange() {
        priceChangeInProgress = true;
    }

    /**
     * The gross profit percent and amount are not stored from the form; they are derived from the
     * item's current cost, price and tax type and shown again after any of those change.
     */
    @SuppressLint("SetTextI18n")
    void calculateNonModelValues() {
        productGrossProfitPercent.setValue(product.getGrossProfitPercent().doubleValue());
        productGrossProfitAmount.setValue(product.getGrossProfit());
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.settings_product_edit_modal, viewGroup, false);
    }

    void descriptionChanged() {
        descriptionValidate();
    }

    /**
     * An empty description sets the inline error and returns false; the text is not trimmed here,
     * so a description of only spaces passes this check.
     */
    boolean descriptionValidate() {
        String descriptionText = productDescription.getText().toString();

        if (descriptionText.isEmpty() || descriptionText.equals("") || descriptionText.length() == 0) {
            productDescription.setError("This field is required");
            return false;
        } else {
            productDescription.setError(null);
            return true;
        }
    }

    void finishPriceChange() {
        priceChangeInProgress = false;
    }

    /**
     * Enables saving and the sub-editor buttons only when both checks pass. Because &&
     * short-circuits, an invalid description skips skuValidate, so the SKU error text keeps its
     * previous state. The variants button also stays off for an item that is itself a variant.
     */
    void formValidate() {
        if (descriptionValidate() && skuValidate()) {
            saveButton.setEnabled(true);
            productEditBarcodes.setEnabled(true);
            productEditIngredients.setEnabled(true);
            productEditVariants.setEnabled(!product.is_a_variant());
        } else {
            saveButton.setEnabled(false);
            productEditBarcodes.setEnabled(false);
            productEditIngredients.setEnabled(false);
            productEditVariants.setEnabled(false);
        }
    }


    @Override
    public void lifecycleViewDestroyed() {
        // Listeners come off before unbinding so that a late Realm change cannot write to views
        // that are already released.
        removeChangeListeners();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void lifecycleViewReady(View view) {
        unbinder = ButterKnife.bind(this, view);
        // getArguments must be present; a missing "product_id" puts the dialog in add mode, which
        // also sets the toolbar title below.
        String productId = getArguments().getString("product_id");

        // The ingredient editor is keyed on the product's id, so a new product must be saved
        // first; the positive button saves and then opens the editor, in that order.
        productEditIngredients.setOnClickListener((view1) -> {
            if(!productIsNewProduct) {
                showIngredientEditDialog();
            } else {
                new AlertDialog.Builder(requireContext())
                        .setTitle("Product Not Created")
                        .setMessage(
                                "You need to save this product before editing its " +
                                        "ingredients. Would you like to save it now?\n\n" +
                                        "You can continue editing the product once you close the ingredient editor."
                        ).setPositiveButton("Save Product & Edit Ingredients", (dialog, which) -> {
                            performSave();
                            showIngredientEditDialog();
                        }).setNegativeButton("Cancel", null).show();
            }
        });

        productEditVariants.setOnClickListener((view1) -> {
            if(!productIsNewProduct) {
                showVariantEditDialog();
            } else {
                // Same save-first flow as the ingredient button, but built through the Utils
                // helper; the builder callback configures the dialog and returns null as its
                // result.
                Utils.displayContextSafeAlertDialog(getContext(), (builder -> {
                    builder.setTitle("Product Not Created")
                            .setMessage(
                                    "You need to save this product before editing its attributes. " +
                                    "Would you like to save it now?\n\n" +
                                    "You can continue editing the product once you close the attribute editor."
                            ).setPositiveButton("Save Product & Edit Attributes", (dialog, which) -> {
                                performSave();
                                showVariantEditDialog();
                            }).setNegativeButton("Cancel", null);
                    return null;
                }));
            }
        });

        productEditBarcodes.setOnClickListener(view1 -> {
            if(!productIsNewProduct) {
                showBarcodeEditDialog();
            } else {
                new AlertDialog.Builder(requireContext())
                        .setTitle("Product Not Created")
                        .setMessage(
                                "You need to save this product before editing its " +
                                        "barcodes. Would you like to save it now?\n\n" +
                                        "You can continue editing the product once you close the barcode editor."
                        ).setPositiveButton("Save Product & Edit Barcodes", (dialog, which) -> {
                            performSave();
                            showBarcodeEditDialog();
                        }).setNegativeButton("Cancel", null).show();
            }
        });

        cancelButton.setOnClickListener(view1 -> {
            // Cancelling the dialog routes through onCancel rather than dismiss.
            getDialog().cancel();
        });

        printLabel.setVisibility(View.GONE);

        saveButton.setOnClickListener(view1 -> {
            // Listeners are detached first, so the Realm writes made while saving do not rerun the
            // barcode and ingredient label updates. performSave has no false return, so a
            // completed save always posts the event and dismisses.
            removeChangeListeners();
            if(performSave()) {
                EBus.post(new EventProductUpdatedOrCreated());
                dismiss();
            }
        });

        printLabel.setOnClickListener(EditProductDialog::throwNotImplemented);

        if(productId != null)
            toolbar.setTitle("Edit Product");
        else
            toolbar.setTitle("Add Product");

        Realm realm = Realm.getDefaultInstance();

        RealmQuery<TaxType> taxQuery = realm.where(TaxType.class);
        // Only tax types for the current company's country are offered; the adapter shows "name"
        // and also uses "percentage".
        taxQuery.equalTo("country_id", Company.getCurrent().realmGet$country_code());
        RealmResults<TaxType> taxTypes = taxQuery.findAll();
        taxTypeSpinnerAdapter = new RealmSpinnerAdapter<>(
                getContext(), taxTypes, new String[]{"name"}, "percentage"
        );
        taxTypesSpinner.setAdapter(taxTypeSpinnerAdapter);

        RealmQuery<ProductCategory> categoryQuery = realm.where(ProductCategory.class);
        // Only categories marked live appear, so a product whose category is not live finds no
        // matching position.
        categoryQuery.equalTo("is_live", true);
        RealmResults<ProductCategory> categories = categoryQuery.findAll();
        categoriesSpinnerAdapter = new RealmSpinnerAdapter<>(getContext(), categories, new String[]{"description"});
        productCategories.setAdapter(categoriesSpinnerAdapter);

        if (productId != null) {
            observedItem = itemViewModel.getLiveProductById(productId);
            // The first non-null emission loads the form. Later emissions reload it only when the
            // new attribute or variant set holds a member the current item lacks: adding an
            // attribute refills the form, but removing one alone does not. Other changes leave
            // unsaved edits in the form untouched.
            observedItem.observe(this, (productChanged) -> {
                if (productChanged == null) return;
                if (product == null) {
                    product = productChanged;
                    prepareProductEdit(product);
                    return;
                }

                if(!product.getAttributesSet().containsAll(productChanged.getAttributesSet())
                        || !product.getVariantsSet().containsAll(productChanged.getVariantsSet())){
                    // Attribute or Variant changes detected
                    product = productChanged;
                    prepareProductEdit(productChanged);
                }
            });
        } else {
            product = itemViewModel.getNewProduct();
            productIsNewProduct = true;
            prepareProductEdit(product);
        }

        realm.close();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if(productIsNewProduct){
        }
        super.onCancel(dialog);
    }

    /**
     * Writes the new cost to the item and redisplays the derived gross figures; the selling price
     * is left as it was. Any handlers fired by those setValue calls see the flag and return.
     */
    void onCostChanged(CharSequence text) {
        if (!priceChangeInProgress) {
            beginPriceChange();
            product.setCostPrice(productCostPrice.getValue());
            calculateNonModelValues();
            finishPriceChange();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = new Dialog(requireContext(), R.style.HumbleDialog_Large);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return d;
    }

    /**
     * A new gross amount makes the item recompute its selling price, and both the price and the
     * percent are redisplayed. For example, cost 10 and gross 5 give a new inclusive price derived
     * from 15 by the item.
     */
    void onGrossAmountChanged(CharSequence text) {
        if (!priceChangeInProgress) {
            beginPriceChange();

            product.setGrossAmount(productGrossProfitAmount.getValue());
            productInclusivePrice.setValue(product.getSellingPrice());
            productGrossProfitPercent.setValue(product.getGrossProfitPercent().doubleValue());
            finishPriceChange();
        }
    }

    /**
     * The percent is passed to the item as a BigDecimal; the item recomputes gross amount and
     * selling price, which are then shown in that order.
     */
    void onGrossPercentageChanged(CharSequence text) {
        if (!priceChangeInProgress) {
            beginPriceChange();

            product.setGrossPercentage(productGrossProfitPercent.getValue().getBigDecimalValue());
            productGrossProfitAmount.setValue(product.getGrossProfit());
            productInclusivePrice.setValue(product.getSellingPrice());
            finishPriceChange();
        }
    }

    /**
     * Working backwards from an inclusive price, the item derives the gross amount and percent;
     * the cost field is left unchanged.
     */
    void onInclusiveChanged(CharSequence text) {
        if (!priceChangeInProgress) {
            beginPriceChange();

            product.setInclusivePrice(productInclusivePrice.getValue());
            productGrossProfitAmount.setValue(product.getGrossProfit());
            productGrossProfitPercent.setValue(product.getGrossProfitPercent().doubleValue());

            finishPriceChange();
        }
    }


    /**
     * The label is first set to the plural count and then replaced when there are no recipes. When
     * recipes exist, cost becomes read-only and equals the sum of their unit costs; that sum is
     * written to the item and stored right away, not only on save.
     */
    void onIngredientCountChanged() {
        productEditIngredients.setText(
                getContext().getResources().getQuantityString(R.plurals.ingredient_count, ingredients.size(), ingredients.size()));
        if (ingredients.size() == 0) {
            productEditIngredients.setText(R.string.no_ingredients);
            productCostPrice.setEnabled(true);
        } else {
            productCostPrice.setEnabled(false);

            Money cost = new Money(0);

            for (Recipe productRecipe:ingredients) {
                cost = cost.plus(productRecipe.getIngredientUnitCost());
            }

            productCostPrice.setValue(cost);
            product.setCostPrice(cost);
            itemViewModel.storeProduct(product);
        }
    }

    void onProductCategorySelected(AdapterView<?> parent, View itemView, int position, long id) {
        ProductCategory productCategory = (ProductCategory) productCategories.getItemAtPosition(position);
        // The selected category's id goes straight into the item; the rest of the form is read
        // again only in performSave.
        product.setItem_category_id(productCategory.realmGet$id());
    }

    /**
     * Changing the tax type changes the derived gross figures, so they are recalculated with the
     * guard held to keep the price handlers from firing.
     */
    void onTaxTypeSelected(AdapterView<?> parent, View itemView, int position, long id) {
        TaxType taxType = (TaxType) taxTypesSpinner.getItemAtPosition(position);

        beginPriceChange();

        product.setTax_type_id(taxType.realmGet$id());
        calculateNonModelValues();

        finishPriceChange();
    }

    /**
     * Copies every form value into the item, trimming the text fields, and marks it dirty.
     * updateRecipes runs before the store, so dependent products are costed with this product's
     * new values. The item returned by storeProduct replaces the field, and a null creation date
     * afterwards logs an Intercom "product-add" event.
     */
    public boolean performSave() {
        product.setDescription(productDescription.getText().toString().trim());
        product.setStock_code(productSku.getText().toString().trim());
        product.setUnit(productUnitType.getText().toString().trim());
        product.setEnabled(productIsActiveCheckbox.isChecked());
        product.set_physical(productTypePhysical.isChecked());
        product.set_serialised(productIsSerialCheckbox.isChecked());
        product.setCostPrice(productCostPrice.getValue());
        product.setSellingPrice(productInclusivePrice.getValue());
        product.setTax_type_id(((TaxType)taxTypesSpinner.getSelectedItem()).realmGet$id());
        product.setItem_category_id(((ProductCategory)productCategories.getSelectedItem()).realmGet$id());
        product.realmSet$is_dirty(true);

        updateRecipes(product);

        product = itemViewModel.storeProduct(product);
        productIsNewProduct = false;

        if (product.getCreated_at() == null) {
            Intercom.client().logEvent("product-add");
        }

        if(product.getHas_variants()){
        }

        return true;
    }


    /**
     * Child dialogs are keyed by product id and shown through the child fragment manager, so they
     * live inside this dialog; the ingredient editor follows the same pattern.
     */
    void showBarcodeEditDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product.getId());
        EditBarcodesDialog dialog = new EditBarcodesDialog();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "edit_barcode");
    }

    void showIngredientEditDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product.getId());
        EditIngredientsDialog dialog = new EditIngredientsDialog();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "edit_ingredient");
    }

    void showVariantEditDialog() {
        Bundle bundle = new Bundle();
        // The variant selector reads its id under "item_id", not "product_id".
        bundle.putString("item_id", product.getId());
        bundle.putString("item_id", product.getId());
        SelectItemVariantDialog dialog = new SelectItemVariantDialog();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "edit_variant");
    }

    static void throwNotImplemented(View view) {
        throw new RuntimeException("Not implemented");
    }

    void skuChanged(){
        skuValidate();
    }

    /**
     * Fails when the SKU is blank or belongs to a different product; a product's own SKU passes.
     * The local variable shadows the field, hence this.product in the comparison. When both checks
     * fail, the "exists" message overwrites the "required" one. For example, SKU "A1" on item X
     * fails while item Y is being edited.
     */
    boolean skuValidate(){
        String skuText = productSku.getText().toString();
        boolean isBlank = skuText.isEmpty() || skuText.equals("") || skuText.length() == 0;
        boolean skuExists = false;
        Item product = itemViewModel.getProductByStockCode(skuText);
        if(product != null){
            skuExists = !product.getId().contentEquals(this.product.getId());
        }

        if(isBlank){
            productSku.setError("This field is required");
        }
        if(skuExists){
            productSku.setError("This SKU Exists for another product");
        }
        if(!isBlank && !skuExists){
            productSku.setError(null);
            return true;
        }else {
            return false;
        }
    }
    /**
     * Starts from the plural count label; with no barcodes it shows the "no barcodes" text
     * instead, and with exactly one it shows that barcode's value.
     */
    void updateBarcodeCount() {
        productEditBarcodes.setText(
                getContext().getResources().getQuantityString(R.plurals.barcode_count, barcodes.size(), barcodes.size()));
        if (barcodes.size() == 0) {
            productEditBarcodes.setText(R.string.no_barcodes);
        } else if (barcodes.size() == 1) {
            Barcode firstBarcode = barcodes.first();
            productEditBarcodes.setText(firstBarcode.realmGet$barcode());
        }
    }
}
