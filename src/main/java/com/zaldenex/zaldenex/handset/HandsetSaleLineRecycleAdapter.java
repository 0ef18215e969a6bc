/*
 * Shows the lines of a pending sale in a RecyclerView from live Realm results, with a description,
 * a quantity-at-price summary, an optional serial and a red refund marker on each row. Tapping a
 * row makes its basket and line active in a transaction on the adapter's own Realm, which is open
 * only while the adapter is attached. The edit button or a long press opens a popup whose price
 * and discount items are hidden for users without product rights and whose quantity item is
 * disabled for serial lines.
 */
package com.zaldenex.zaldenex.handset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.SaleUIFunctions;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.models.PendingSaleLine;
import com.zaldenex.zaldenex.models.User;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.util.Locale;

import toothpick.Toothpick;

public class HandsetSaleLineRecycleAdapter extends RealmRecyclerViewAdapter<PendingSaleLine, HandsetSaleLineRecycleAdapter.SaleLineViewHolder> {

    /**
     * Opened while attached to a RecyclerView and used for the select-line transaction in onBindViewHolder.
     */
    Realm realm;
    private TillActivity app;

    public HandsetSaleLineRecycleAdapter(TillActivity app, RealmResults<PendingSaleLine> list) {

        // The second argument turns on automatic updates, so changes to the results refresh the
        // list without manual notify calls.
        super(list, true);
        this.app = app;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        super.onDetachedFromRecyclerView(recyclerView);
        realm.close();
    }

    @Override
    public SaleLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.handset_sale_line, parent, false);
        return new SaleLineViewHolder(view);
    }

    public void showPopup(View view,  PendingSaleLine saleLine) {

        // Menu actions work on the line passed in: removal goes through the activity, and the
        // other three go through SaleUIFunctions.
        PopupMenu popupMenu = new PopupMenu(this.app, view);
        popupMenu.getMenuInflater().inflate(R.menu.handset_sale_line_edit_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.handset_change_quantity:
                    SaleUIFunctions.setSaleLineQuantity(view.getContext(), saleLine);
                    break;
                case R.id.handset_change_selling_price:
                    SaleUIFunctions.setSaleLineSellingPrice(view.getContext(), saleLine);
                    break;
                case R.id.handset_change_discount:
                    SaleUIFunctions.setSaleLineDiscount(view.getContext(), saleLine);
                    break;
                case R.id.handset_remove_from_basket:
                    app.removeSaleline(saleLine);
                    break;
            }
            return true;
        });

        SessionDataStore sessionDataStore = Toothpick.openScopes(Application.class).getInstance(SessionDataStore.class);
        // A separate Realm is opened for the user lookup and closed once the menu items are
        // adjusted, independent of the adapter's own instance.
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<User> userQuery = realm.where(User.class);
        // The user id comes from the session store; if it is missing or matches no user, findFirst
        // gives null and every item stays enabled.
        userQuery.equalTo("id", sessionDataStore.getString("user_id", null));

        User user = userQuery.findFirst();
        if(user != null && !user.realmGet$allow_products()) {
            popupMenu.getMenu().findItem(R.id.handset_change_selling_price).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.handset_change_discount).setEnabled(false);
            popupMenu.getMenu().findItem(R.id.handset_change_selling_price).setVisible(false);
            popupMenu.getMenu().findItem(R.id.handset_change_discount).setVisible(false);

        }
        realm.close();

        // The test is only for null, so an empty serial also disables quantity change, while
        // onBindViewHolder treats an empty serial as none.
        if(saleLine.realmGet$serial_number() != null) {
            popupMenu.getMenu().findItem(R.id.handset_change_quantity).setEnabled(false);
        }


        // Show popup menu
        popupMenu.show();

    }



    @Override
    public void onBindViewHolder(SaleLineViewHolder holder, int position) {

        // Reads the holder's current adapter position rather than the position argument.
        final PendingSaleLine saleLine = getItem(holder.getAdapterPosition());
        Timber.d("Loaded pendingSale line %s", saleLine.toString());
        holder.textViewProductDescription.setText(saleLine.realmGet$description());
        // Text color is reset to black on every bind because holders are reused and an earlier
        // refund row may have left it red.
        holder.textQuantityAtPrice.setTextColor(this.app.getResources().getColor(R.color.black));

        // With the strings 2.000, 10.00, 5.00 and 19.00, the discount format gives "2.000 @ 10.00
        // - 5.00% = 19.00", where %% prints one percent sign. A zero discount uses the shorter
        // form without the percentage.
        if(saleLine.getLineDiscountPercent(2).compareTo(BigDecimal.ZERO) != 0) {
            holder.textQuantityAtPrice.setText(
                String.format(Locale.ENGLISH, "%s @ %s - %s%% = %s" ,
                    saleLine.getQuantity(3).toString(),
                    saleLine.getUnitSellingPrice().toString(),
                    saleLine.getLineDiscountPercent(2).toString(),
                    saleLine.getTotalVatInclusive().toString()
                )
            );
        } else {
            holder.textQuantityAtPrice.setText(
                String.format(Locale.ENGLISH, "%s @ %s = %s" ,
                    saleLine.getQuantity(3).toString(),
                    saleLine.getUnitSellingPrice().toString(),
                    saleLine.getTotalVatInclusive().toString()
                )
            );
        }

        if (saleLine.realmGet$serial_number() != null && saleLine.realmGet$serial_number().isEmpty() == false) {

            holder.textSerialNumber.setVisibility(View.VISIBLE);
            holder.textSerialNumber.setText(String.format(Locale.ENGLISH, "Serial Number: %s", saleLine.realmGet$serial_number()));

        } else {

            // GONE hides the view so a reused holder does not keep an earlier line's serial, and
            // the row collapses.
            holder.textSerialNumber.setVisibility(View.GONE);
        }

        // Runs after the summary is set, so the Refund prefix wraps whichever format was chosen.
        if (saleLine.getQuantity(3).doubleValue() < 0) {
            holder.textQuantityAtPrice.setText(
                String.format("Refund: %s", holder.textQuantityAtPrice.getText()));
            holder.textQuantityAtPrice.setTextColor(this.app.getResources().getColor(R.color.red));
        }

        holder.saleLineContainer.setOnClickListener((View v) -> {
            this.realm.executeTransaction((Realm rm) -> {
                // The line's basket becomes the sale's active basket and the line becomes that
                // basket's active line, both in one transaction on the adapter's Realm.
                saleLine.parentBasket(realm).parentSale(realm).realmSet$activeBasket(saleLine.parentBasket(realm).realmGet$id());
                saleLine.parentBasket(realm).setActivePendingSaleLine(saleLine);
            });
        });

        holder.btnEdit.setOnClickListener((View v) -> {
            showPopup(v, saleLine);
        });

        // A long press on the row and the edit button open the same popup.
        holder.saleLineContainer.setOnLongClickListener((View v) -> {
            showPopup(v, saleLine);
            return true;
        });
    }

    public static class SaleLineViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout saleLineContainer;
        TextView textViewProductDescription;
        TextView textQuantityAtPrice;
        TextView textSerialNumber;
        ImageButton btnEdit;

        public SaleLineViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
