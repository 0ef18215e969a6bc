/*
 * Shows a summary of one stock take: how many products are correct, have variances or have zero
 * cost, accuracy and completion percentages with animated progress bars, the number of helpers and
 * the last take date. lifecycleViewReady opens a Realm, binds the views, wires the buttons to the
 * StockTakeManagerInterface given through setManagerInterface, and registers on the event bus;
 * lifecycleViewDestroyed undoes these steps. Each EventStockTakeReceivedUpdate runs updateWithTake
 * on the UI thread, which reads the take by its id and rewrites every label.
 */
package com.zaldenex.zaldenex.tablet.fragments.stock_take;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.event_bus_events.EventStockTakeReceivedUpdate;
import com.zaldenex.zaldenex.models.v3StockTake;
import com.zaldenex.zaldenex.models.v3StockTakeItem;
import com.zaldenex.zaldenex.utils.ProgressBarAnimation;
import com.zaldenex.zaldenex.utils.Resource;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class StockTakeDashboardFragment extends LifecycleFragment {
    Realm realm;
    Unbinder unbinder;

    TextView dashboard_started_details;

    ProgressBar progress_completion;

    TextView correct_count;

    TextView product_variance;

    TextView invalid_cost_price_count;

    TextView inventory_correctness;

    TextView inventory_over_under;

    ProgressBar progress_management_accuracy;

    TextView product_in_take_count;

    TextView counted_count;

    TextView to_count_count;

    TextView users_count;

    TextView last_take_date;

    TextView completeness_label;

    Button deleteTake;

    Button viewItems;

    Button diffReport;

    Button completeTake;

    Button debugPush;

    /**
     * Receives every button action. The click handlers call it without a null check, so it must be
     * set through setManagerInterface before any button is pressed.
     */
    StockTakeManagerInterface listener;

    public StockTakeDashboardFragment() {
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.tablet_stock_take_dashboard, viewGroup, false);
    }

    @Override
    public void lifecycleViewDestroyed() {
        // Unregistering comes first so no update event reaches updateWithTake while the views are
        // unbound and the Realm is closed.
        EBus.unregister(this);
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void lifecycleViewReady(View view, Bundle bundle) {
        // This Realm stays open for the life of the view; updateWithTake queries it, and
        // lifecycleViewDestroyed closes it.
        realm = Realm.getDefaultInstance();
        // Binds against the fragment's current view, filling all the label, progress bar and
        // button fields; this has to happen before the listeners below are attached.
        unbinder = ButterKnife.bind(this, this.getView());

        viewItems.setOnClickListener(v -> listener.onStockTakeViewItems());
        debugPush.setOnClickListener(v -> listener.triggerForcePush(null));
        // The force-push button is wired but hidden, so it can't be pressed from this screen.
        debugPush.setVisibility(View.GONE);

        completeTake.setOnClickListener(v -> listener.triggerStockTakeProcess());

        // Deleting goes through a confirmation dialog. Only the positive button calls
        // triggerStockTakeDelete; cancel just dismisses the dialog.
        deleteTake.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("Delete Stock Take")
                    .setMessage("Are you sure you want to delete this Stock Take")
                    .setPositiveButton("Delete Stock Take", (dialogInterface, i) -> {
                        listener.triggerStockTakeDelete();
                    })
                    .setNegativeButton(android.R.string.cancel, null).show();
        });

        diffReport.setOnClickListener(view1 -> {
            Snackbar.make(getView(), "Preparing differences report…", Snackbar.LENGTH_LONG).show();
            // Opening the differences report is posted to the main looper, so it runs on the UI
            // thread whatever thread runs the push callback.
            listener.triggerForcePush(() -> {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {listener.onStockTakeViewDifferencesReport();});
            });
        });

        // Registering last means no update event arrives before the Realm and the views are ready.
        EBus.register(this);
    }

    @Subscribe
    public void onEventStockTakeUpdated(EventStockTakeReceivedUpdate event) {
        // The event may be posted from a thread other than the UI thread, so the update switches
        // to the UI thread. The Realm check then drops any update that arrives after the view was
        // destroyed.
        this.getActivity().runOnUiThread(() -> {
            if (realm == null || realm.isClosed()) {
                return;
            }
            updateWithTake(event.stockTakeId);
        });
    }

    /**
     * Picks the singular or plural form of a plurals resource for quantity and formats it with
     * extras. The zero-cost label, for example, passes the count both as the quantity and as the
     * format argument.
     */
    String pluralText(int itemsKey, int quantity, Object... extras) {
        return getContext().getResources().getQuantityString(itemsKey, quantity, extras);
    }

    public void setManagerInterface(StockTakeManagerInterface listener) {
        this.listener = listener;
    }

    /**
     * Finds the first v3StockTake whose takeguid equals takeGuid in the fragment's Realm and
     * writes its totals into every label and both progress bars. It expects the take to exist and
     * the views to be bound.
     */
    void updateWithTake(String takeGuid) {
        RealmQuery<v3StockTake> take = realm.where(v3StockTake.class);
        take.equalTo("takeguid", takeGuid);

        v3StockTake take_ = take.findFirst();
        // Logs each item description for debugging; it has no effect on what is displayed.
        for(v3StockTakeItem it: take_.realmGet$data()) {
            Timber.d("StockTake Item: %s", it.realmGet$productdescr());
        }

        dashboard_started_details.setText(String.format("Take started by %s at %s", take_.getUserName(), take_.getDateStarted()));
        correct_count.setText(String.format("%s products are counted correctly", take_.realmGet$items_correct()));
        product_variance.setText(String.format("%s products have variances", take_.realmGet$items_incorrect()));
        /**
         * Cost Price Label
         */

        if (take_.realmGet$items_zerocost() > 0) {
            // A count of 3 selects the plural form and fills in 3; a count of zero instead uses
            // the separate no-invalid-costs string.
            invalid_cost_price_count.setText(pluralText(R.plurals.stock_take_invalid_costs, take_.realmGet$items_zerocost(), take_.realmGet$items_zerocost()));
        } else {
            invalid_cost_price_count.setText(getString(R.string.stock_take_no_invalid_costs));
        }

        /**
         * Inventory Accuracy and Accuracy Bar
         */
        Double accuracy = ((double)(take_.realmGet$items_correct()) / (double)(take_.realmGet$items_correct() + take_.realmGet$items_incorrect())) * 100;
        // Accuracy is correct / (correct + incorrect) * 100, so 45 correct and 5 incorrect give
        // 90.00%. When nothing is correct or incorrect this is 0 / 0, which is NaN, and it is
        // shown as 0.
        if(accuracy.isNaN()) {
            accuracy = 0.0;
        }
        inventory_correctness.setText(String.format("Inventory management is %.2f%% accurate", accuracy));
        // The accuracy bar animates over 350 ms toward the same percentage shown in the text.
        ProgressBarAnimation progAnim = new ProgressBarAnimation(progress_management_accuracy, accuracy.floatValue());
        progAnim.setDuration(350);
        progress_management_accuracy.startAnimation(progAnim);

        /**
         * Inventory over/under
         */

        if(take_.realmGet$items_variance() < 0) {
            // A negative variance is shown as a positive shortage in red: -12 becomes "Inventory
            // short by 12.0", because multiplying by -1.0 turns the value into a double.
            inventory_over_under.setText(String.format("Inventory short by %s", take_.realmGet$items_variance() * (double)-1.0));
            inventory_over_under.setTextColor(Resource.getColor(R.color.text_red));
        } else if (take_.realmGet$items_variance() == 0 && take_.realmGet$items_counted() == 0) {
            // A zero variance with nothing counted means counting hasn't started, so the text uses
            // the neutral colour instead of the green congratulation.
            inventory_over_under.setText("Your inventory needs to be counted");
            inventory_over_under.setTextColor(Resource.getColor(R.color.text_normal));
        } else {
            // Reached for a positive variance, and for a zero variance once at least one item is
            // counted.
            inventory_over_under.setText("There is nothing short. Well Done!");
            inventory_over_under.setTextColor(Resource.getColor(R.color.text_green));
        }

        /**
         * Progress Completion
         */
        Double percentCompleted = ((double)take_.realmGet$items_counted() / (double)take_.realmGet$items_total()) * 100;
        // A take with no items is 0 / 0: shown as 0.00%, as the accuracy is.
        if (percentCompleted.isNaN()) {
            percentCompleted = 0.0;
        }
        // Completion is counted / total * 100, so 30 counted out of 120 gives 25.00%. The same
        // value later fills completeness_label.
        ProgressBarAnimation completedAnimation = new ProgressBarAnimation(progress_completion, (float) percentCompleted.doubleValue());
        completedAnimation.setDuration(350);
        progress_completion.startAnimation(completedAnimation);

        product_in_take_count.setText(String.format("%s products in this Stock Take", take_.realmGet$items_total()));
        counted_count.setText(String.format("%s already counted", take_.realmGet$items_counted()));
        to_count_count.setText(String.format("%s still need to be counted", take_.realmGet$items_tocount()));

        // One helper gets its own fixed string, more than one is formatted with the count, and
        // zero uses the no-one-has-started string.
        if(take_.getUserCount() > 0) {
            if(take_.getUserCount() == 1)
                users_count.setText(R.string.stock_take_only_one_user_helping);
            else
                users_count.setText(String.format("%s people are helping", take_.getUserCount()));
        } else {
            users_count.setText(R.string.no_one_has_started_counting);
        }

        last_take_date.setText(String.format("Last Stock Take was on %s", take_.realmGet$last()));


        // %.2f rounds to two decimals, so 1 of 3 counted shows as 33.33%.
        completeness_label.setText(String.format("This Stock Take is %.2f%% complete", percentCompleted));
    }
}
