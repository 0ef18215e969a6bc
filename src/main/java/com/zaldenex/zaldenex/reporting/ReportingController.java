/*
 * Drives a report editor screen: bind attaches the views and opens a Realm, then
 * setSelectedDefinition turns a report definition's filters and sort options into input controls
 * whose listeners write into two shared parameter builders. The download buttons hand those
 * builders and the selected definition to PdfXlsDownloader as PDF or XLS and log the download.
 * Resource filters list local Realm data, some of it refreshed by background HTTP syncs, and
 * certain pairs of resource selectors are linked so a child depends on its parent's choice. bind
 * must run before getReportCategories and setSelectedDefinition, which throw otherwise, and unbind
 * releases the views, the event bus subscription and the Realm.
 */
package com.zaldenex.zaldenex.reporting;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.coretools.PdfXlsDownloader;
import com.zaldenex.zaldenex.event_bus_events.EventPermissionsGranted;
import com.zaldenex.zaldenex.event_bus_events.EventRequestPermissions;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.SyncMultipleObjectCallback;
import com.zaldenex.zaldenex.models.CashUp;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.models.ProductCategory;
import com.zaldenex.zaldenex.models.ReportCategory;
import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.models.SerialMovement;
import com.zaldenex.zaldenex.models.Store;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.reporting.views.ReportDateSelectionButton;
import com.zaldenex.zaldenex.reporting.views.ReportOptionSelector;
import com.zaldenex.zaldenex.reporting.views.ReportResourceSelector;
import com.zaldenex.zaldenex.utils.JSONQueryBuilder;
import com.zaldenex.zaldenex.utils.ReportParameterBuilder;
import com.zaldenex.zaldenex.utils.Resource;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ReportingController {
    private Context context;
    /**
     * Set by bind and cleared by unbind; getReportCategories and setSelectedDefinition throw while
     * it is false.
     */
    boolean bound = false;
    /**
     * Collects filter values keyed by filter field; every control listener writes here and the
     * download buttons pass it on, so it lives across selections and is only emptied when a new
     * definition is chosen.
     */
    ReportParameterBuilder filterParamsBuilder = new ReportParameterBuilder();
    /**
     * Holds at most one key once a sort option is picked, because the sort listener empties it
     * before adding.
     */
    ReportParameterBuilder sortParamsBuilder = new ReportParameterBuilder();
    ReportDefinition selectedDefinition;
    /**
     * Resource selectors keyed by filter field, read by setupSpinnerDependencies to find the
     * parent and child it links.
     */
    ArrayMap<String, ReportResourceSelector> resourceSelectors = new ArrayMap<>();

    LinearLayout dateContainer;
    LinearLayout requiredResourceContainer;
    LinearLayout filterResourceContainer;
    Toolbar reportToolbar;
    Button downloadReportPDF;
    Button downloadReportExcel;
    TextView requirePermissionsMessage;
    Unbinder unbinder;
    Realm realm;
    /**
     * True while subscribed to the event bus awaiting the storage permission result, so unbind
     * knows whether it must unregister.
     */
    private boolean registeredForPermissions = false;

    public ReportingController() {
    }

    public void bind(Context context, View view) {
        this.context = context;
        this.bound = true;
        // ButterKnife fills the view fields here; every view field is null before this call.
        unbinder = ButterKnife.bind(this, view);
        realm = Realm.getDefaultInstance();

        // Date controls go into the required-resource container in place of the bound date layout,
        // so both names refer to one layout and clearing either clears the same children.
        dateContainer = requiredResourceContainer;

        // Hidden until a definition is chosen, so clicks on these buttons only arrive after
        // selectedDefinition has been set.
        downloadReportPDF.setVisibility(View.INVISIBLE);
        downloadReportExcel.setVisibility(View.INVISIBLE);

        // Each click starts a PDF download with the current filter and sort builders, then logs a
        // viewed-report event carrying the method and report id, plus an analytics event.
        downloadReportPDF.setOnClickListener(view1 -> {
            new PdfXlsDownloader(getContext(), selectedDefinition, "pdf", filterParamsBuilder, sortParamsBuilder);
            ArrayMap<String, String> event = new ArrayMap<>();
            event.put("method", "pdf");
            event.put("report", selectedDefinition.realmGet$id());
            Intercom.client().logEvent("viewed-report", event);
            Analytics.event("report_download", selectedDefinition.realmGet$id(), "pdf");
        });

        // Same flow as the PDF handler, with the xls format.
        downloadReportExcel.setOnClickListener(view1 -> {
            new PdfXlsDownloader(getContext(), selectedDefinition, "xls", filterParamsBuilder, sortParamsBuilder);
            ArrayMap<String, String> event = new ArrayMap<>();
            event.put("method", "xls");
            event.put("report", selectedDefinition.realmGet$id());
            Intercom.client().logEvent("viewed-report", event);
            Analytics.event("report_download", selectedDefinition.realmGet$id(), "xls");
        });

        // Without write storage permission, a request with code 0 is posted and the controller
        // subscribes so permissionGranted can hide the notice later; with it, the notice is hidden
        // at once.
        int permissionCheck = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            EBus.post(new EventRequestPermissions(0, Resource.getString(R.string.access_to_your_device_s_storage_is_required_for_downloading_reports_please_enable_the_write_storage_permission_from_your_device_settings),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE));
            EBus.register(this);
            registeredForPermissions = true;
        } else {
            requirePermissionsMessage.setVisibility(View.GONE);
        }
    }

    public List<ReportCategory> getReportCategories() {
        if (!bound) {
            throw new IllegalStateException("ReportingController is not bound! Call ReportingController.bind(context, view) first.");
        }
        // copyFromRealm returns detached copies, so callers can keep the categories after unbind
        // closes the Realm.
        return realm.copyFromRealm(realm.where(ReportCategory.class).findAll());
    }

    @Subscribe
    public void permissionGranted(EventPermissionsGranted event) {
        // Only code 0, the code posted from bind, is handled; other grant events leave the notice
        // and the subscription as they are.
        if (event.requestCode == 0) {
            requirePermissionsMessage.setVisibility(View.GONE);
            EBus.unregister(this);
            registeredForPermissions = false;
        }
    }

    public void setSelectedDefinition(ReportDefinition selectedDefinition) {
        if (!bound) {
            throw new IllegalStateException("ReportingController is not bound! Call ReportingController.bind(context, view) first.");
        }
        // Each selection rebuilds every control from scratch and clears previous filter and sort
        // values. resourceSelectors is not cleared here.
        filterParamsBuilder.removeAllKeys();
        sortParamsBuilder.removeAllKeys();
        filterResourceContainer.removeAllViews();
        requiredResourceContainer.removeAllViews();
        dateContainer.removeAllViews();

        // A null name keeps whatever title the toolbar already shows.
        if (selectedDefinition.realmGet$name() != null) {
            reportToolbar.setTitle(selectedDefinition.realmGet$name());
        }
        this.selectedDefinition = selectedDefinition;

        downloadReportPDF.setVisibility(View.VISIBLE);
        // The Excel button appears only when the remote config flag is on; once shown, later
        // selections do not hide it again.
        if (Config.getBoolean("enable_reports_excel_download")) {
            downloadReportExcel.setVisibility(View.VISIBLE);
        }

        // Filters are built first because setupSpinnerDependencies reads the selectors that
        // createResourceSelectorForFilter registers.
        setupReportDefinitionFilters(selectedDefinition);
        setupReportDefinitionSorting(selectedDefinition);
        setupSpinnerDependencies(selectedDefinition);
    }

    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        reportToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        reportToolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Returns null when the resource has no matching query, and the caller then adds no control
     * for that filter.
     */
    private View createResourceSelectorForFilter(ReportFilter filter, String reportDefinitionId) {
        RealmQuery query = getResourceQuery(filter.realmGet$resource(), reportDefinitionId);
        if (query == null) {
            timber.log.Timber.w("Resource filter %s is returning null control. Reason: no query returned", filter.realmGet$resource());
            return null;
        }

        ReportResourceSelector instance = new ReportResourceSelector(getContext())
                .reportFilter(filter)
                .onResourceSelected((payload, keys) -> {
                    // The selected row's value, read with the selector's value key, becomes the
                    // filter parameter for this field.
                    filterParamsBuilder.add(filter.realmGet$field(), payload.getString(keys.valueKey()));
                    // For stock-category reports, picking a store also requests that site's active
                    // move headers from the server.
                    if (filter.realmGet$resource().equalsIgnoreCase("store")
                            && selectedDefinition.realmGet$category().equalsIgnoreCase("stock")) {
                        loadMovementsForSite(payload.getString(keys.valueKey()));
                    }
                })
                .query(query)
                .build();

        // Store selectors start on the current store, matched by its id.
        if (filter.realmGet$resource().equals("store")) {
            instance.setSelectedItem("id", Store.getCurrent(realm).realmGet$id());
        }

        // Registered under its field so dependencies can be linked; a later filter with the same
        // field replaces the entry.
        resourceSelectors.put(filter.realmGet$field(), instance);

        return instance;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Maps a resource name to a Realm query over locally stored records; a name with no case
     * returns null.
     */
    private RealmQuery getResourceQuery(String resource, String reportDefinitionId) {
        RealmQuery query = null;
        timber.log.Timber.d("Resource query generator: %s with report id %s", resource, reportDefinitionId);
        switch (resource) {
            case "store":
                query = realm.where(Store.class);
                break;
            // The cash-up sync is only enqueued, so the returned query covers whatever cash-ups
            // are already stored at this moment.
            case "cash-up":
                String queryFilter = new JSONQueryBuilder()
                                .isNull("deleted_at")
                                .build();
                Http.get().cashups(queryFilter).enqueue(new SyncMultipleObjectCallback<>());
                query = realm.where(CashUp.class);
                break;
            case "customer-account":
                query = realm.where(Community.class);
                query.equalTo("community_type", Community.Types.ACCOUNT_CUSTOMER);
                break;
            case "supplier-account":
                query = realm.where(Community.class);
                query.equalTo("community_type", Community.Types.SUPPLIER);
                break;
            case "serial-item":
                query = realm.where(Item.class);
                query.equalTo("is_serialised", true);
                break;
            case "item":
                query = realm.where(Item.class);
                break;
            case "item-category":
                query = realm.where(ProductCategory.class);
                break;
            case "serial-number":
                query = realm.where(SerialMovement.class);
                query.isNotNull("serial");
                break;

            // All transaction-like resources list move headers in state 1, then narrow them by
            // move type according to the report id.
            case "branch-transaction":
            case "supplier-transaction":
            case "supplier-order":
            case "stock-take":
            case "stock-adjustment":
                query = realm.where(MoveHeader.class);
                query.equalTo("state", 1);
                resourceQueryMoveHeaderSubFilter(query, reportDefinitionId);

                break;
            case "user":
                query = realm.where(User.class);
                break;
            default:
                break;
        }

        return query;
    }

    /**
     * Requests move headers in state 1 for the given site that have no deleted_at; the response
     * goes to the sync callback and nothing is returned here.
     */
    private void loadMovementsForSite(String siteId) {
        timber.log.Timber.i("Loading movements for site: %s", siteId);
        String queryFilter = new JSONQueryBuilder()
                .query("state", "=", 1)
                .query("site_id", "=", siteId)
                .isNull("deleted_at")
                .build();
        Http.get().move_headers(queryFilter).enqueue(new SyncMultipleObjectCallback<>());
    }

    /**
     * Report ids not listed leave every state-1 move header selectable. Realm's between includes
     * both bounds, so each range matches both of its types.
     */
    private RealmQuery resourceQueryMoveHeaderSubFilter(RealmQuery query, String reportDefinitionId) {
        switch (reportDefinitionId) {
            case "stock-take-adjustments":
            case "stock-take-differences":
            case "stock-take":
                query.equalTo("move_type_id", MoveHeader.Types.STOCK_TAKE);
                break;
            case "supplier-transaction-reprint":
                query.between("move_type_id", MoveHeader.Types.SUPPLIER_INVOICE, MoveHeader.Types.SUPPLIER_RETURNS);
                break;
            case "branch-transaction":
                query.between("move_type_id", MoveHeader.Types.BRANCH_TRANSFER_IN, MoveHeader.Types.BRANCH_TRANSFER_OUT);
                break;
            case "adjustment-reprint":
                query.between("move_type_id", MoveHeader.Types.ADJUSTMENT_IN, MoveHeader.Types.ADJUSTMENT_OUT);
                break;
            case "order-reprint":
                timber.log.Timber.d("Yes, supplier order was filtered correctly");
                query.equalTo("move_type_id", MoveHeader.Types.SUPPLIER_ORDER);
                break;
            default:
                // Do nothing
                break;
        }

        return query;
    }

    /**
     * Builds one control per filter according to its type, plus a Filter spinner that reveals one
     * optional resource selector at a time.
     */
    private void setupReportDefinitionFilters(ReportDefinition definition) {
        View resourceSelector;
        // Entries for the Filter spinner; the first is All, so the spinner is built only when an
        // optional resource filter adds a second entry.
        List<Map<String, String>> resourceSelectorIds = new ArrayList<>();
        Map<String, String> idPair = new ArrayMap<>();
        idPair.put("name", "All");
        idPair.put("value", "all");
        resourceSelectorIds.add(idPair);

        for (ReportFilter filter : definition.realmGet$filters()) {
            switch (filter.realmGet$type()) {
                case "date":
                    LinearLayout dateSelectionButtons = new ReportDateSelectionButton(getContext())
                            .setFilter(filter)
                            .setFilterParamBuilder(filterParamsBuilder)
                            .build();
                    dateSelectionButtons.setId(filter.realmGet$field().hashCode());
                    dateContainer.addView(dateSelectionButtons);
                    break;
                case "boolean":
                    SwitchCompat toggle = (SwitchCompat) View.inflate(getContext(), R.layout.reports_switch, null);
                    toggle.setChecked(false);
                    toggle.setOnCheckedChangeListener((compoundButton, status) -> filterParamsBuilder.add(filter.realmGet$field(), status));
                    toggle.setText((filter.realmGet$name()));
                    toggle.setId(filter.realmGet$field().hashCode());
                    // Seeds the builder with false so an untouched switch still sends its field.
                    filterParamsBuilder.add(filter.realmGet$field(), toggle.isChecked());
                    requiredResourceContainer.addView(toggle);
                    break;
                case "resource":
                    resourceSelector = createResourceSelectorForFilter(filter, definition.realmGet$id());
                    if (resourceSelector == null) {
                        break;
                    }

                    // Required resource selectors stay visible; optional ones start hidden and are
                    // reached only through the Filter spinner.
                    if (filter.realmGet$required()) {
                        requiredResourceContainer.addView(resourceSelector);
                    } else {
                        // The id is the absolute field hash, the same number the Filter spinner
                        // derives from an entry's value, which is that field; for field abc,
                        // hashCode is 96354, so the id is 96354.
                        int id = Math.abs(filter.realmGet$field().hashCode());
                        resourceSelector.setId(id);
                        filterResourceContainer.addView(resourceSelector);
                        timber.log.Timber.d("Setting resource selector %s an id of %s", filter.realmGet$resource(), id);
                        resourceSelector.setVisibility(View.GONE);

                        Map<String, String> map = new ArrayMap<>();
                        map.put("name", filter.realmGet$name());
                        map.put("value", filter.realmGet$field());
                        resourceSelectorIds.add(map);
                    }
                    break;
                case "timestamp":
                    // Timestamp filters get no control.
                    break;
                case "text":
                    TextInputLayout textInput = (TextInputLayout) View.inflate(getContext(), R.layout.reports_edit_text, null);
                    textInput.setId(filter.realmGet$field().hashCode());
                    textInput.setHint(filter.realmGet$name());
                    textInput.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
                        @Override
                        public void textChanged(String s) {
                            // Each change overwrites the field's value, including with an empty
                            // string when the input is cleared.
                            filterParamsBuilder.add(filter.realmGet$field(), s);
                        }
                    });
                    requiredResourceContainer.addView(textInput);
                    break;
                case "number":
                    TextInputLayout numberInput = (TextInputLayout) View.inflate(getContext(), R.layout.reports_edit_text, null);
                    // Here the id goes on the inner edit text, not on the surrounding layout as it
                    // does for text filters.
                    numberInput.findViewById(R.id.edit_text).setId(filter.realmGet$field().hashCode());
                    numberInput.setHint(filter.realmGet$name());
                    numberInput.getEditText().addTextChangedListener(new SimpleTextChangeListener() {
                        @Override
                        public void textChanged(String s) {
                            try {
                                // Text that does not parse as a double is ignored, so the builder
                                // keeps the last parsed value, or has no entry if nothing has
                                // parsed yet.
                                filterParamsBuilder.add(filter.realmGet$field(), Double.parseDouble(s));
                            } catch (NumberFormatException e) {
                                // Do nothing
                            }
                        }
                    });

                    // Set after the listener is attached, so a default such as 2.5 fires the
                    // listener and is stored as 2.5 without user input.
                    if (filter.realmGet$default_() != null) {
                        numberInput.getEditText().setText(filter.realmGet$default_());
                    }

                    numberInput.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    requiredResourceContainer.addView(numberInput);
                    break;
                case "options":
                    ReportOptionSelector optionSelector = (ReportOptionSelector) new ReportOptionSelector(getContext())
                            .setFilter(filter)
                            .onItemSelected(item -> {
                                timber.log.Timber.d("Report Option item type selected: %s with value %s", filter.realmGet$field(), item.get("value"));
                                String value = item.get("value");
                                // A null value removes the field instead of storing null.
                                if (value == null) {
                                    filterParamsBuilder.removeKey(filter.realmGet$field());
                                } else {
                                    filterParamsBuilder.add(filter.realmGet$field(), value);
                                }
                            })
                            .build();
                    requiredResourceContainer.addView(optionSelector);
                    break;
            }
        }

        if (resourceSelectorIds.size() > 1) {
            ReportOptionSelector resourceSelectionSpinner = (ReportOptionSelector) new ReportOptionSelector(getContext())
                    .setItems(resourceSelectorIds)
                    .setLabel("Filter")
                    .onItemSelected(item -> {
                        // Each pick hides every optional selector and, below, drops all optional
                        // resource values from the builder before revealing the chosen one.
                        for (int i = 0; i < filterResourceContainer.getChildCount(); i++) {
                            filterResourceContainer.getChildAt(i).setVisibility(View.GONE);
                        }

                        // Clear any previously chosen optional resource filters
                        for (ReportFilter filter : definition.realmGet$filters()) {
                            // Required filters and filters without a resource keep their values.
                            if (filter.realmGet$resource() == null || filter.realmGet$required()) {
                                continue;
                            }

                            filterParamsBuilder.removeKey(filter.realmGet$field());
                        }

                        String value = item.get("value");
                        timber.log.Timber.d("Resource selected id %s", value.hashCode());
                        // All leaves every optional selector hidden; any other value is a field
                        // whose selector was given the id Math.abs of its hash.
                        if (!value.equals("all")) {
                            filterResourceContainer.findViewById(Math.abs(value.hashCode())).setVisibility(View.VISIBLE);
                        }
                    })
                    .build();
            requiredResourceContainer.addView(resourceSelectionSpinner);
        }
    }

    private void setupReportDefinitionSorting(ReportDefinition reportDefinition) {
        // No sort spinner when the definition has no sorting entries.
        if (reportDefinition.realmGet$sorting().size() < 1) {
            return;
        }

        List<Map<String, String>> items = reportDefinition.sortingAsMapList();
        ReportOptionSelector optionsSpinner = (ReportOptionSelector) new ReportOptionSelector(getContext())
                .setItems(items)
                .setLabel("Sort")
                .onItemSelected(item -> {
                    // Only one sort key is kept and it is always descending; picking an entry with
                    // value date leaves just date mapped to descending.
                    sortParamsBuilder.removeAllKeys();
                    sortParamsBuilder.add(item.get("value"), "descending");
                })
                .build();
        requiredResourceContainer.addView(optionsSpinner);
    }

    private void setupSpinnerDependencies(ReportDefinition reportDefinition) {
        Pair definitions[];
        ReportResourceSelector parent;
        ReportResourceSelector child;
        // For the listed report ids, the child selector is linked to its parent along with the
        // field pairs that connect them, such as the parent's id to site_id.
        switch (reportDefinition.realmGet$id()) {
            case "stock-take":
            case "supplier-transaction-reprint":
            case "order-reprint":
            case "cash-up":
            case "branch-transaction":
            case "stock-take-differences":
            case "stock-take-adjustments":
            case "adjustment-reprint":
                // Link the Site with the move header
                // (Move header depends on site to be chosen before it is selectable)
                parent = resourceSelectors.get("site_id");
                child = resourceSelectors.get("moveheader_id");
                definitions = new Pair[]{ new Pair<>("id", "site_id") };
                break;
            case "serial-audit":
                // Link the item with serial spinner
                // (Serial spinner depends on item to be chosen before it is selectable)
                parent = resourceSelectors.get("item");
                child = resourceSelectors.get("serial");
                definitions = new Pair[]{ new Pair<>("id", "product_id") };
                break;
            default:
                return;
        }

        // Parent and child are the selectors registered under those fields by
        // createResourceSelectorForFilter.
        parent.addDependent(child, definitions);
    }

    public void unbind() {
        // Views are released first, then any pending event bus subscription, then the Realm; a
        // later bind reassigns all of these.
        unbinder.unbind();
        bound = false;
        if (registeredForPermissions) {
            EBus.unregister(this);
            registeredForPermissions = false;
        }
        realm.close();
    }
}
