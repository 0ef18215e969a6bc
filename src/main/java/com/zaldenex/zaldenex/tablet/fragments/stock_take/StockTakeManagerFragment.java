/*
 * Hosts the stock take screens as child fragments and runs a stock take against the server. It
 * checks the take's status, downloads its items into Realm, stores each barcode scan as a dirty
 * count item, and pushes those counts in bulk. Child screens call back through
 * StockTakeManagerInterface to start, complete or delete a take, force a push or switch views, and
 * setFragment swaps the shown child. The Realm field lives from lifecycleViewReady to
 * lifecycleViewDestroyed. A Timer started in onResume and cancelled in onPause pushes counts every
 * three minutes.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.coretools.PdfXlsDownloader;
import com.zaldenex.zaldenex.event_bus_events.EventStockTakeReceivedUpdate;
import com.zaldenex.zaldenex.event_bus_events.EventStockTakeScanItemCount;
import com.zaldenex.zaldenex.event_bus_events.EventStockTakeUpdateStarted;
import com.zaldenex.zaldenex.event_bus_events._ScanEvent;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.http.Http;
import com.zaldenex.zaldenex.http.gson.IgnoreSerializationStrategy;
import com.zaldenex.zaldenex.mobile_scanner.ScanEventListener;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;
import com.zaldenex.zaldenex.models.Item;
import com.zaldenex.zaldenex.models.ReportDefinition;
import com.zaldenex.zaldenex.models.v3StockTake;
import com.zaldenex.zaldenex.models.v3StockTakeCountItem;
import com.zaldenex.zaldenex.models.v3StockTakeItem;
import com.zaldenex.zaldenex.utils.BarcodeUtilities;
import com.zaldenex.zaldenex.utils.ReportParameterBuilder;

import okhttp3.ResponseBody;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Children get this fragment as their manager through the interface it implements, and it receives
 * scans while its view exists.
 */
public class StockTakeManagerFragment
        extends LifecycleFragment
        implements StockTakeManagerInterface, ScanEventListener {

    // interfaced fragment that is currently being displayed
    StockTakeManagerInterface fragmentInterface;

    // toolbar used for navigation and snackbar messages
    Toolbar toolbar;

    // synchronise local count with server regularly, at this interval in millis
    int SYNCHRONISE_INTERVAL = 180000;

    /**
     * Filled by the Toothpick member injector; supplies the site id and token that every server
     * call sends.
     */
    @Inject SessionDataStore sessionDataStore;

    /**
     * Id of the take whose items are held locally; set at the end of a background download, nulled
     * whenever local take data is cleared, and read by the dashboard and the differences report.
     */
    String currentTakeId;

    /**
     * Main-thread Realm, opened in lifecycleViewReady and closed in lifecycleViewDestroyed;
     * background work opens its own instance because a Realm instance is bound to the thread that
     * opened it.
     */
    Realm realm;

    /**
     * Reads the same "store_id" key as siteId.
     */
    private String getStoreId() {
        return sessionDataStore.getString("store_id", null);
    }

    private static void postTestScan(View v) {
        EBus.post(new _ScanEvent(_ScanEvent.Event.SCAN, null, "1234"));
    }

    // called when a request fails; shows an error and offers to reload the stock take status
    public void alertNetworkError(Throwable t) {
        // Posted to the main looper because this runs from the download thread as well as from
        // request callbacks, and fragments and dialogs must be touched on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Timber.w(t);
            StockTakeProgressStartFragment startFragment = new StockTakeProgressStartFragment();
            setFragment(startFragment);
            startFragment.setMessage("Could not load Stock Take status", false);

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.network_error_occurred_title)
                    .setMessage(R.string.network_error_occurred_message)
                    .setPositiveButton("Reload Stock Take", (dialog, which) -> {
                        // Reloading shows the loading screen again before asking the server.
                        loadStockTakeStatus(true);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
    }

    /**
     * Deletes every local take and take item, not just the current take's; count items are not
     * deleted, so scans not yet pushed are kept.
     */
    void clearAllExistingStockTakeData() {
        realm.executeTransaction(realm -> {
            // clear all current stock take data
            realm.delete(v3StockTake.class);
            realm.delete(v3StockTakeItem.class);
        });
        currentTakeId = null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout holds the inner_fragment_holder container that setFragment places
        // children into.
        return inflater.inflate(R.layout.inner_fragment_holder, container, false);
    }

    // retrieve and download PDF report
    void downloadReport(String takeId) {
        // Uses the report definition stored locally under id "stock-take"; findFirst gives null
        // when none is stored.
        ReportDefinition rDef = realm.where(ReportDefinition.class)
                .equalTo("id", "stock-take")
                .findFirst();

        ReportParameterBuilder parameterBuilder = new ReportParameterBuilder();
        // The take id is sent as moveheader_id, together with the site id and show_uncounted set
        // to false.
        parameterBuilder.add("moveheader_id", takeId);
        parameterBuilder.add("site_id", getStoreId());
        parameterBuilder.add("show_uncounted", false);

        new PdfXlsDownloader(getContext(), rDef, "pdf", parameterBuilder, new ReportParameterBuilder());
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Mirrors lifecycleViewReady; after this the realm field is closed and must not be used
        // until the view is created again.
        Application.scanner().removeScanEventListener(this);
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, @Nullable Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();

        Application.scanner().addScanEventListener(this, true);
    }

    // manage load stock take, replacing all local items with current stock take ones from server
    void loadStockTake(v3StockTake take) {
        Timber.i("Stock Take to load: %s", take);

        // Local data is kept only when exactly one take is stored and its id matches the incoming
        // take; otherwise every stored take is deleted along with its items, matched by takeguid.
        // For example, a stored take A and an incoming take B clears A and its items before B is
        // written.
        RealmResults<v3StockTake> existingTakes = realm.where(v3StockTake.class).findAll();
        if (existingTakes.size() > 1 || existingTakes.size() != 1 || !existingTakes.first().getTakeId().equals(take.getTakeId())) {
            // we only want data to be relating to a single stock take
            realm.executeTransaction(r -> {
                for (v3StockTake t : existingTakes)
                    r.where(v3StockTakeItem.class).equalTo("takeguid", t.getTakeId()).findAll().deleteAllFromRealm();

                existingTakes.deleteAllFromRealm();
            });
        }

        // Listeners are told a download is starting before the thread begins.
        EBus.post(new EventStockTakeUpdateStarted());

        // register async thread since loading will take time
        new Thread(() -> {
            // A separate Realm for this thread, closed in the finally block whatever the outcome.
            Realm async = Realm.getDefaultInstance();
            async.beginTransaction();
            // Writes the header from the status call, replacing any stored take with the same
            // primary key, and returns a managed object bound to this thread's Realm.
            final v3StockTake managedTake = async.copyToRealmOrUpdate(take);
            async.commitTransaction();
            Timber.i("Take %s", managedTake);
            // async loop through batches of stock take items until complete
            int numLoops = (int) Math.ceil((managedTake.realmGet$total() / managedTake.realmGet$returned()));
            Timber.i("returned: %s, download: %s, diff: %s", managedTake.realmGet$returned(), managedTake.realmGet$download(), managedTake.realmGet$total() / managedTake.realmGet$returned());
            Timber.i("NumDownloadLoops: %s", numLoops);
            try {
                // A download value above zero means the status response announced items to fetch;
                // otherwise only the blank response is confirmed.
                if (managedTake.realmGet$download() > 0) {
                    // there is a valid stock take to be loaded
                    for (int loop = 0; loop < numLoops; loop ++) {
                        Timber.i("Downloading stock take data, pass %s of %s", loop + 1, numLoops);
                        // Synchronous execute is used because this already runs on the background
                        // thread.
                        final v3StockTake v3StockTakeData = Http.v1_3()
                                .getStockTakeStatus(token(), siteId())
                                .execute()
                                .body();
                        Timber.i("Delta: %s", v3StockTakeData);
                        // An empty batch ends the loop early, even if passes remain.
                        if (v3StockTakeData.realmGet$data().size() == 0)
                            // no new data was received
                            break;

                        async.executeTransaction(realm -> {
                            // Items are upserted by primary key, so an item received again
                            // replaces its earlier copy.
                            async.copyToRealmOrUpdate(v3StockTakeData.realmGet$data());
                        });

                        v3StockTakeData.realmGet$download();
                        Timber.d("Delta Items downloaded: %s", v3StockTakeData.realmGet$data());

                        // Each batch is confirmed with its own confirm id after it is stored; the
                        // response code is only logged, never checked.
                        Response confirmResponse = Http.v1_3()
                                .confirmStockTake(token(), v3StockTakeData.getConfirmId())
                                .execute();
                        Timber.i("Stock Take Confirmation Response: %s %s", confirmResponse.code(), confirmResponse.message());
                    }
                } else {
                    // no data, but confirm blank response
                    Timber.i("Confirming blank stock take response");
                    Response confirmResponse = Http.v1_3()
                            .confirmStockTake(token(), managedTake.getConfirmId())
                            .execute();

                    Timber.i("Stock Take Confirmation Response: %s %s", confirmResponse.code(), confirmResponse.message());
                }

                // After all passes, the take's item list is rebuilt from every stored item
                // carrying its takeguid, so items written batch by batch become part of the take.
                async.executeTransaction(realm -> {
                    // manage Realm list through child thread rather than nested managed take objects
                    managedTake.realmGet$data().clear();
                    managedTake.realmGet$data().addAll(async.where(v3StockTakeItem.class).equalTo("takeguid", managedTake.realmGet$takeguid()).findAll());
                });

                // currentTakeId is set only after the items are linked, and then listeners receive
                // the take id.
                currentTakeId = managedTake.getTakeId();
                EBus.post(new EventStockTakeReceivedUpdate(managedTake.getTakeId()));
            } catch (IOException e) {
                // An IO failure in any status or confirm call stops the loop and shows the reload
                // dialog; batches already stored stay in Realm.
                alertNetworkError(e);
            } finally {
                async.close();
            }
        }).start();
    }

    /**
     * Asks the server for the current take. A take in progress is downloaded through
     * loadStockTake; otherwise local take data is cleared and the start screen waits for a start.
     * With showLoadingScreen false the current child stays in place, and only a snackbar shows
     * when the fragment is visible.
     */
    void loadStockTakeStatus(boolean showLoadingScreen) {
        StockTakeProgressStartFragment startFragment = new StockTakeProgressStartFragment();
        startFragment.setStockTakeManager(this);

        if (showLoadingScreen) {
            setFragment(startFragment);
            startFragment.setMessage("Checking Stock Take status...", true);
        } else {
            if (isVisible())
                Snackbar.make(getView(), "Refreshing stock take…", Snackbar.LENGTH_SHORT).show();
        }

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread.
        Http.v1_3().getStockTakeStatus(token(), siteId()).enqueue(new Callback<v3StockTake>() {
            @Override
            public void onFailure(Call<v3StockTake> call, Throwable t) {
                alertNetworkError(t);
            }

            @Override
            public void onResponse(Call<v3StockTake> call, Response<v3StockTake> response) {
                Timber.i("Stock take response status: %s", response.isSuccessful());

                if (response.isSuccessful()) {
                    v3StockTake take = response.body();

                    if (take.inProgress()) {
                        Timber.i("Stock take in progress, continuing...");
                        loadStockTake(take);
                    } else {
                        Timber.i("Stock take not in progress, prompting start...");
                        // The start screen is swapped in here only when a take was loaded before,
                        // so a screen showing the previous take is replaced.
                        if (currentTakeId != null)
                            getActivity().runOnUiThread(() -> {
                                setFragment(startFragment);
                                startFragment.setIsAwaitingStart();
                            });

                        clearAllExistingStockTakeData();

                        // When the loading screen was shown at the start, that same start fragment
                        // is now marked as awaiting a start.
                        if (showLoadingScreen && startFragment.isVisible())
                            startFragment.setIsAwaitingStart();

                        currentTakeId = null;
                    }
                } else {
                    // An unsuccessful HTTP status passes no throwable, but the reload dialog is
                    // still shown.
                    alertNetworkError(null);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Stops periodic pushes while paused; onResume creates a new Timer, because a cancelled
        // java.util.Timer cannot schedule again.
        if (synchroniseTask != null)
            synchroniseTask.cancel();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Status is loaded and the timer started only when the fragment is visible; the first push
        // runs one interval, 180000 ms, after resuming.
        if (isVisible()) {
            loadStockTakeStatus(true);
            synchroniseTask = new Timer();
            synchroniseTask.scheduleAtFixedRate(new StockTakeSynchroniseTask(), SYNCHRONISE_INTERVAL, SYNCHRONISE_INTERVAL);
        }
    }

    // listen for scan event, called when scan detected
    @Override
    public void onScannerBarcodeScanned(DeviceInfo info, String barcode) {
        // The work is posted to the main thread and uses a Realm opened and closed inside the
        // posted block.
        new Handler(Looper.getMainLooper()).post(() -> {
            Realm realm = Realm.getDefaultInstance();

            Item product = BarcodeUtilities.getProductByBarcode(barcode);

            if (product != null) {
                // found the local product
                String productId = product.getId();
                String productName = product.getDescription();

                // loadStockTake keeps only one take locally, so matching by product id alone finds
                // that take's item.
                v3StockTakeItem takeItem = realm.where(v3StockTakeItem.class).equalTo("productguid", productId).findFirst();

                // A product that is not part of the take is ignored with no message, unlike an
                // unknown barcode.
                if (takeItem != null) {
                    realm.executeTransaction(r -> {
                        takeItem.setIsChecked(true);
                        // Each scan adds a separate count item with a random UUID key and quantity
                        // 1; scanning the same product three times makes three items, and each one
                        // is later pushed and added to counted.
                        v3StockTakeCountItem countItem = r.createObject(v3StockTakeCountItem.class, UUID.randomUUID().toString());
                        countItem.fromStockListItem(takeItem);
                        countItem.realmSet$qty(1);
                        // is_dirty marks the item for the next bulk push in synchroniseLocalCount.
                        countItem.realmSet$is_dirty(true);

                        Timber.i("Count transaction concluded for %s", takeItem.getProductDescription());
                    });

                    Snackbar.make(toolbar, String.format(Locale.ENGLISH, "Counted 1 x %s", productName), Snackbar.LENGTH_SHORT).show();

                    EBus.post(new EventStockTakeScanItemCount());
                }

                realm.close();
            } else {
                Snackbar.make(toolbar, String.format(Locale.ENGLISH, "Unknown barcode %s", barcode), Snackbar.LENGTH_LONG).show();
                realm.close();
            }
        });
    }

    @Override
    public void onScannerDeviceArrived(DeviceInfo deviceInfo) {

    }

    @Override
    public void onScannerDeviceDisappeared(DeviceInfo deviceInfo) {

    }

    @Override
    public void onScannerError(long errorCode) {

    }

    @Override
    public void onStockTakeViewDifferencesReport() {
        // Built in memory rather than read from Realm; the endpoint joins the HTTP base URL with
        // the differences path.
        ReportDefinition rDef = new ReportDefinition();
        rDef.realmSet$id("stock-take-differences");
        rDef.realmSet$category("stock");
        rDef.realmSet$name("Stock Take Differences Report");
        rDef.realmSet$endpoint(String.format("%s/%s", Http.INSTANCE.getBaseUrl(), "reporting/stock-take-differences"));

        ReportParameterBuilder parameterBuilder = new ReportParameterBuilder();
        // Uses currentTakeId, so the value is null when no take has been loaded.
        parameterBuilder.add("moveheader_id", currentTakeId);
        parameterBuilder.add("site_id", getStoreId());
        parameterBuilder.add("show_uncounted", false);

        new PdfXlsDownloader(getContext(), rDef, "pdf", parameterBuilder, new ReportParameterBuilder());
    }

    @Override
    public void onStockTakeViewItems() {
        StockTakeItemsFragment f = new StockTakeItemsFragment();
        // The back arrow set next returns to a new dashboard wired to this manager.
        final StockTakeManagerFragment managerInterface = this;

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> {
            // The arrow clears itself, so it appears only while the items list is shown.
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
            StockTakeDashboardFragment dashboard = new StockTakeDashboardFragment();
            dashboard.setManagerInterface(managerInterface);
            setFragment(dashboard);
            // The dashboard gets the id of the first stored take rather than currentTakeId, and a
            // push of local counts follows.
            dashboard.updateWithTake(realm.where(v3StockTake.class).findFirst().getTakeId());
            // synchronise local count
            synchroniseLocalCount(null);
        });
        setFragment(f);
    }

    void setFragment(Fragment fragment) {
        // The reference to the child is kept only when the child implements the manager interface;
        // other children leave the previous one in place.
        if (fragment instanceof StockTakeManagerInterface)
            fragmentInterface = (StockTakeManagerInterface) fragment;

        // perform the fragment transaction
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.inner_fragment_holder, fragment);
        // When not visible, for example after state is saved, a plain commit would throw, so state
        // loss is allowed instead. Committed at once, so callers can fill in the child's views.
        if (isVisible())
            transaction.commitNow();
        else
            transaction.commitNowAllowingStateLoss();
    }

    /**
     * Scan feedback and the items view both use this toolbar directly.
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    String siteId() {
        return sessionDataStore.getString("store_id", null);
    }

    /**
     * Pushes every dirty count item in one JSON upload. On success it adds each item's qty to the
     * matching take item's counted value, deletes the count item, reloads status quietly and runs
     * onPushComplete. On failure the items stay dirty for the next push, and onPushComplete is not
     * run.
     */
    void synchroniseLocalCount(@Nullable Runnable onPushComplete) {
        Timber.i("Pushing stock take...");
        // copyFromRealm detaches the items, so the list can be serialised and still read after the
        // managed rows are deleted below.
        final List stockCountItems = realm.copyFromRealm(realm.where(v3StockTakeCountItem.class).equalTo("is_dirty", true).findAll());

        // Fields selected by IgnoreSerializationStrategy are left out of the JSON.
        String countData = new GsonBuilder()
                .addSerializationExclusionStrategy(new IgnoreSerializationStrategy())
                .create()
                .toJson(stockCountItems);

        Timber.i("Generated JSON: %s", countData);

        Http.v1_3()
                .uploadStockTakeBulk(token(), siteId(), countData)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Timber.i("Stock take push request success: %s", response.isSuccessful());
                        Timber.i("%s %s", response.code(), response.message());

                        if (response.isSuccessful()) {
                            try {
                                Timber.i("%s", response.body().string());
                            } catch (Exception e) {
                                // no content
                            }

                            // delete all local objects that were pushed
                            for (Object o : stockCountItems) {
                                v3StockTakeCountItem object = (v3StockTakeCountItem) o;
                                Timber.i("Adding object to upload list");

                                // One transaction per item, so an error while handling one item
                                // does not undo the counted updates of the others.
                                realm.executeTransaction(r -> {
                                    // skip count items already applied by an earlier push
                                    if (r.where(v3StockTakeCountItem.class).equalTo("guid", object.realmGet$guid()).findFirst() == null)
                                        return;
                                    // update `counted` quantity on original take item
                                    v3StockTakeItem takeItem = r.where(v3StockTakeItem.class)
                                            .equalTo("takeguid", object.realmGet$takeguid())
                                            .equalTo("productguid", object.realmGet$productguid())
                                            .findFirst();

                                    // For example, counted 4 plus a count item with qty 1 gives
                                    // counted 5.
                                    if (takeItem != null)
                                        takeItem.realmSet$counted(takeItem.realmGet$counted() + object.realmGet$qty());
                                    else
                                        Timber.e("takeItem is null. `takeguid`=%s, `productguid`=%s", object.realmGet$takeguid(), object.realmGet$productguid());

                                    // A delete error is only logged, and the counted update in the
                                    // same transaction still commits.
                                    try {
                                        // delete pushed count item
                                        r.where(v3StockTakeCountItem.class).equalTo("guid", object.realmGet$guid())
                                                .findFirst().deleteFromRealm();
                                    } catch (Exception e) {
                                        Timber.e(e, "Error deleting stock take count item %s", object.realmGet$guid());
                                    }
                                });
                                Timber.w("Object was deleted: %s", !object.isValid());
                            }
                            // A quiet reload, without the loading screen, refreshes status after
                            // the push.
                            loadStockTakeStatus(false);
                            if (onPushComplete != null)
                                onPushComplete.run();

                        } else {
                            try {
                                Timber.i("%s", response.errorBody().string());
                            } catch (Exception e) {
                                // no content
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Timber.w(t);
                        // Only a message is shown on failure; the dirty items stay in Realm for
                        // the next timed or forced push.
                        if (isVisible())
                            Snackbar.make(getView(), "Could not upload counts, they will be sent again later", Snackbar.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Timer for periodic pushes; stays null until the first visible onResume, which is why onPause
     * checks it.
     */
    Timer synchroniseTask;

    /**
     * Runs on the Timer's own thread, so it moves to the UI thread before the main-thread Realm is
     * touched.
     */
    class StockTakeSynchroniseTask extends TimerTask {
        @Override
        public void run() {
            getActivity().runOnUiThread(() -> synchroniseLocalCount(null));
        }
    }

    /**
     * Session token read from the same store and sent with every stock take request.
     */
    String token() {
        return sessionDataStore.getString("token_id", null);
    }

    @Override
    public void triggerForcePush(Runnable onComplete) {
        synchroniseLocalCount(onComplete);
    }

    @Override
    public void triggerStockTakeDelete() {
        // The start fragment shows a progress message while the delete request runs.
        StockTakeProgressStartFragment startFragment = new StockTakeProgressStartFragment();
        startFragment.setStockTakeManager(this);
        setFragment(startFragment);
        startFragment.setMessage("Deleting Stock Take…", true);

        StockTakeManagerFragment that = this;

        Http.v1_3().triggerStockTakeDelete(token(), siteId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.e(t);
                Snackbar.make(that.getView(), "Error deleting Stock Take, reloading...", Snackbar.LENGTH_LONG).show();
                loadStockTakeStatus(true);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Snackbar.make(that.getView(), "Stock Take was deleted", Snackbar.LENGTH_LONG).show();
                    // Local take data is cleared only when the server accepts the delete; every
                    // outcome then reloads status with the loading screen.
                    clearAllExistingStockTakeData();
                    Analytics.event("stock_take_delete", null, null);
                }
                else {
                    Snackbar.make(that.getView(), "Error deleting Stock Take, reloading...", Snackbar.LENGTH_LONG).show();
                }

                loadStockTakeStatus(true);
            }
        });
    }

    @Override
    public void triggerStockTakeProcess() {
        StockTakeProgressStartFragment startFragment = new StockTakeProgressStartFragment();
        startFragment.setStockTakeManager(this);
        setFragment(startFragment);
        startFragment.setMessage("Completing stock take…", true);

        StockTakeManagerFragment that = this;

        Http.v1_3().triggerStockTakeProcess(token(), siteId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Timber.e(t);
                Snackbar.make(that.getView(), "Error processing Stock Take, reloading...", Snackbar.LENGTH_LONG).show();
                loadStockTakeStatus(true);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Snackbar.make(that.getView(), "Stock Take completed successfully", Snackbar.LENGTH_LONG).show();
                    // Stops periodic pushes once the take has been processed.
                    synchroniseTask.cancel();

                    // Saved before clearAllExistingStockTakeData nulls the field, so the report
                    // below still gets the completed take's id.
                    String currentTakeId = StockTakeManagerFragment.this.currentTakeId;
                    clearAllExistingStockTakeData();

                    startFragment.setIsAwaitingStart();
                    // The PDF report for the completed take is fetched after local data is
                    // cleared.
                    downloadReport(currentTakeId);
                    Analytics.event("stock_take_complete", null, null);
                } else {
                    // An error status only shows a message; no reload follows here.
                    Snackbar.make(that.getView(), "Error processing Stock Take, reloading...", Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void triggerStockTakeStart() {
        StockTakeProgressStartFragment startFragment = new StockTakeProgressStartFragment();
        startFragment.setStockTakeManager(this);
        setFragment(startFragment);
        startFragment.setMessage("Starting stock take…", true);

        Http.v1_3()
                .triggerStockTakeStart(token(), siteId())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Timber.i("%s %s", response.code(), response.message());
                        Timber.i("Response successful: %s", response.isSuccessful());
                        if (response.isSuccessful()) {
                            try {
                                // reload the stock take status after 1.5 seconds
                                Timer ti = new Timer();
                                // The Timer fires on its own thread, so the reload is posted to
                                // the main looper, and it runs without the loading screen.
                                ti.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        new Handler(Looper.getMainLooper()).post(() -> loadStockTakeStatus(false));
                                    }
                                }, 1500);

                                Analytics.event("stock_take_begin", null, null);
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                Timber.i(response.errorBody().string());
                            } catch (Exception e) {
                                Timber.i("%s %s", response.code(), response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        alertNetworkError(t);
                    }
                });
    }

    @Override
    public void triggerStockTakeViewDashboard() {
        StockTakeDashboardFragment f = new StockTakeDashboardFragment();
        f.setManagerInterface(this);
        setFragment(f);

        // The dashboard gets currentTakeId, which stays null until a download finishes.
        f.updateWithTake(currentTakeId);
    }
}
