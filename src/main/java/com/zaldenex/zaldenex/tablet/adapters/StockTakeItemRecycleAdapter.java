/*
 * Lists stock take items with inline counting. The adapter pulls its rows from the supplied
 * interface at construction and on each refreshItems call, and it tracks one expanded row by item
 * id. Tapping a row expands it; the close area collapses it. In the expanded controls, changing
 * the counted value marks the item checked and adds a count record, and editing the cost writes it
 * to the item; both writes happen in Realm transactions. updateView redraws a row from its item.
 */
package com.zaldenex.zaldenex.tablet.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.models.v3StockTakeCountItem;
import com.zaldenex.zaldenex.models.v3StockTakeItem;
import com.zaldenex.zaldenex.utils.Resource;
import com.zaldenex.zaldenex.views.BetterEditText;
import com.zaldenex.zaldenex.views.IncrementView;

import timber.log.Timber;

import io.realm.Realm;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.UUID;

public class StockTakeItemRecycleAdapter extends RecyclerView.Adapter<StockTakeItemRecycleAdapter.ViewHolder> {

    /**
     * The rows come from the caller and are fetched again on every refreshItems, so any filtering
     * is done by the caller.
     */
    public interface StockTakeFilteredItemInterface {
        List<v3StockTakeItem> getFilteredItems();
    }

    private StockTakeFilteredItemInterface itemInterface;

    private List<v3StockTakeItem> itemList;

    /**
     * updateView compares selectedLineId with each item's id to decide which row shows its
     * controls. selectedPosition only says which row to redraw when the selection moves, and 0 is
     * its reset value, so collapsing also redraws row 0.
     */
    private String selectedLineId = null;
    private int selectedPosition = 0;

    public StockTakeItemRecycleAdapter(StockTakeFilteredItemInterface itemInterface) {
        this.itemInterface = itemInterface;
        refreshItems();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void refreshItems() {
        this.itemList = itemInterface.getFilteredItems();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.updateHolder(itemList.get(holder.getAdapterPosition()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout_ attributes on the XML root are not
        // applied against the RecyclerView.
        View container = View.inflate(parent.getContext(), R.layout.stock_take_item_line, null);

        return new ViewHolder(container);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;

        public TextView itemDescription;

        public TextView itemCountStatus;

        public PercentRelativeLayout controlsContainer;

        public TextView itemOnHandValue;

        public IncrementView itemCountIncrementer;

        public TextView itemDifferenceLabel;

        public TextView itemDifferenceValue;

        public BetterEditText itemCostInput;

        public LinearLayout itemCloseEditTouchTarget;

        v3StockTakeItem item;

        IncrementView.ValueChangedListener incrementListener;
        SimpleTextChangeListener textChangeListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.itemCloseEditTouchTarget.setOnClickListener(v -> {
                Timber.d("Closing item expanded view");
                // Both redraws are posted and run at the next layout pass. The selection is
                // cleared before that pass, so both rows rebind collapsed.
                notifyItemChanged(selectedPosition);
                notifyItemChanged(getAdapterPosition());
                selectedLineId = null;
                selectedPosition = 0;
            });

            this.container.setOnClickListener(v -> {
                Timber.d("Item container clicked");
                // The old row is notified first, then the selection moves, then this row is
                // notified. For example, with row 2 open, tapping row 5 redraws rows 2 and 5,
                // leaves selectedPosition at 5, and only row 5 expands.
                notifyItemChanged(selectedPosition);
                selectedLineId = item.getId();
                selectedPosition = getAdapterPosition();
                notifyItemChanged(getAdapterPosition());
            });

            // Sets the incrementer's floor at zero.
            this.itemCountIncrementer.setMinimumValue(0.0);

            this.textChangeListener = new SimpleTextChangeListener() {
                @Override
                public void textChanged(String text) {
                    // Text that does not parse as a double, such as an empty field, is logged and
                    // ignored, and the stored cost stays unchanged.
                    try {
                        double cost = Double.parseDouble(text);
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction((realm1) -> {
                            item.setCost(cost);
                        });
                        realm.close();
                    } catch (NumberFormatException e) {
                        Timber.i(e);
                    }
                }
            };

            this.incrementListener = (oldValue, newValue) -> {
                Timber.d("Value change event for %s; val: %s", this.item.getProductDescription(), newValue);
                // A write happens only for a real change. Each change adds a new count record with
                // qty equal to the new value minus the current count, rather than editing an
                // existing record. For example, a count of 3 raised to 5 creates a record with qty
                // 2.
                if (newValue != oldValue) {
                    Timber.d("Value is changed for %s; old val: %s, new val: %s", this.item.getProductDescription(), oldValue, newValue);
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction((realm1) -> {
                        this.item.setIsChecked(true);

                        v3StockTakeCountItem countItem = realm.createObject(v3StockTakeCountItem.class, UUID.randomUUID().toString());
                        countItem.fromStockListItem(this.item);
                        countItem.realmSet$qty((newValue - this.item.getCountQuantity()));
                        countItem.realmSet$is_dirty(true);

                        Timber.d("Count transaction concluded for %s", this.item.getProductDescription());
                    });
                    realm.close();
                }
                Timber.d("Sending update for view");
                // The row is redrawn whether or not the value changed, so the status texts follow
                // the incrementer.
                this.updateView();
            };
        }

        void attachListeners() {
            this.itemCostInput.addTextChangedListener(this.textChangeListener);
            this.itemCountIncrementer.setValueChangedListener(this.incrementListener);
        }

        void detachListeners() {
            this.itemCostInput.removeAllTextChangedListeners();
            this.itemCountIncrementer.setValueChangedListener(null);
        }

        String formatNumber(double val) {
            // new BigDecimal(double) takes the exact binary value, and HALF_EVEN then rounds it to
            // three decimals. For example, 2.5 gives "2.500" and 1.0/3 gives "0.333".
            return (new BigDecimal(val).setScale(3, RoundingMode.HALF_EVEN)).toString();
        }

        void updateHolder(v3StockTakeItem item) {

            this.item = item;
            updateView();
        }

        void updateView() {
            // Listeners are detached while the incrementer and the cost input are filled, so
            // loading a row does not save a cost or create a count record.
            detachListeners();
            // The count is not overwritten while the incrementer has focus, so a value being
            // entered is not replaced mid-edit.
            if (!itemCountIncrementer.isFocused()) {
                itemCountIncrementer.setValue(item.getCountQuantity());
            }
            itemCostInput.setText(new Money(item.getCost()).toString());
            attachListeners();
            itemDescription.setText(item.getProductDescription());


            // Checked items show the calculated difference. A positive value reads as over; a
            // negative value reads as missing with its sign flipped, so -2 shows "Missing 2.000"
            // in red. Zero shows the counted quantity in green.
            if (item.isChecked()) {
                if (item.getCalculatedDifference() > 0.0d) {
                    Timber.d("Calculated difference > 0");
                    itemCountStatus.setText(String.format("Over by %s", this.formatNumber(item.getCalculatedDifference())));
                    itemCountStatus.setTextColor(Resource.getColor(R.color.text_orange));
                } else if (item.getCalculatedDifference() < 0.0d) {
                    Timber.d("Calculated difference < 0");
                    itemCountStatus.setText(String.format("Missing %s", this.formatNumber((item.getCalculatedDifference() * -1))));
                    itemCountStatus.setTextColor(Resource.getColor(R.color.text_red));
                } else {
                    Timber.d("Calculated difference == 0");
                    itemCountStatus.setText(String.format("%s Counted", this.formatNumber(item.getCountQuantity())));
                    itemCountStatus.setTextColor(Resource.getColor(R.color.text_green));
                }
            } else {
                Timber.d("Item is unchecked");
                itemCountStatus.setTextColor(Resource.getColor(R.color.text_normal));
                // Unchecked items show the on-hand quantity, or a fixed text when the stored
                // on-hand value is exactly zero.
                if (item.realmGet$onhand() != 0.0d) {
                    itemCountStatus.setText(String.format("%s On Hand", this.formatNumber(item.getOnHand())));
                } else {
                    itemCountStatus.setText("Nothing on hand");
                }
            }

            if (item.getId().equals(selectedLineId)) {
                controlsContainer.setVisibility(View.VISIBLE);
            } else {
                controlsContainer.setVisibility(View.GONE);
            }

            itemOnHandValue.setText(String.format("%s", formatNumber(item.getOnHand())));
            itemDifferenceValue.setVisibility(View.VISIBLE);

            // The difference here is on hand minus counted. With 10 on hand, a count of 12 gives
            // -2, shown as "Over" with 2.000 in orange; a count of 7 gives 3, shown as "Missing"
            // in red. Only an exact zero reads "Correct", and then the value text is hidden but
            // still takes up its space.
            if ((item.getOnHand() - item.getCountQuantity()) == 0) {
                Timber.d("Item count correct");
                itemDifferenceLabel.setText("Correct");
                itemDifferenceLabel.setTextColor(Resource.getColor(R.color.text_green));
                itemDifferenceValue.setVisibility(View.INVISIBLE);
            } else if ((item.getOnHand() - item.getCountQuantity()) < 0) {
                Timber.d("Item count > 0");
                itemDifferenceLabel.setText("Over");
                itemDifferenceLabel.setTextColor(Resource.getColor(R.color.text_orange));
                itemDifferenceValue.setText(String.format("%s", formatNumber((item.getOnHand() - item.getCountQuantity()) * -1)));
                itemDifferenceValue.setTextColor(Resource.getColor(R.color.text_orange));
            } else {
                Timber.d("Item count < 0");
                itemDifferenceLabel.setText("Missing");
                itemDifferenceLabel.setTextColor(Resource.getColor(R.color.text_red));
                itemDifferenceValue.setText(String.format("%s", formatNumber((item.getOnHand() - item.getCountQuantity()))));
                itemDifferenceValue.setTextColor(Resource.getColor(R.color.text_red));
            }
        }
    }

}
