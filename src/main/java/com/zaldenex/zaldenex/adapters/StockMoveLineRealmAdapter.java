/*
 * Shows the lines of one stock move in a RecyclerView, one row per MoveLine from a Realm
 * collection, and lets the user edit quantity, unit cost and selling price in small dialogs,
 * toggle label printing and delete a line. Each ViewHolder attaches its click listeners once when
 * created, then onBindViewHolder points it at the current line; the listeners read the holder's
 * moveLine when clicked, so they act on whichever line is bound at that moment. Each write opens
 * the default Realm, runs a synchronous transaction and closes it. The header given to the
 * constructor is shared by every row and decides which controls can be edited.
 */
package com.zaldenex.zaldenex.adapters;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.SimpleTextChangeListener;
import com.zaldenex.zaldenex.core.Money;
import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.views.MoneyEditText;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class StockMoveLineRealmAdapter extends RealmRecyclerViewAdapter<MoveLine, StockMoveLineRealmAdapter.ViewHolder> {
	/**
	 * Set through setOnMoveLineSerialEditListener and called when the serials button of a
	 * serialised row is clicked.
	 */
	private OnMoveLineSerialEditListener serialEditListener;
	/**
	 * Shared header of the move; its move type decides whether unit cost is adjustable and whether
	 * quantity follows the serial count, and promptRemoveItem lowers its line count.
	 */
	private MoveHeader header;
	/**
	 * When false, every row's selling button is disabled on bind.
	 */
	private boolean showSellingPriceColumn;
	/**
	 * Used to build the adjustment dialogs in promptAdjustMoney and promptAdjustNumber.
	 */
	private Context context;

	/**
	 * autoUpdate is passed to RealmRecyclerViewAdapter, which uses it to decide whether changes to
	 * the collection refresh the list.
	 */
	public StockMoveLineRealmAdapter(Context context, OrderedRealmCollection<MoveLine> data, boolean autoUpdate, boolean showSellingPriceColumn, MoveHeader header) {
		super(data, autoUpdate);
		this.showSellingPriceColumn = showSellingPriceColumn;
		this.showSellingPriceColumn = showSellingPriceColumn;
		this.header = header;
		this.context = context;
	}

	/**
	 * Prefills a MoneyEditText with the current amount and selects it so typing replaces it; only
	 * OK reports the entered amount, as a double, to adjustComplete, and dismissing the dialog
	 * leaves the value unchanged.
	 */
	void promptAdjustMoney(Money money, OnAdjustComplete adjustComplete) {
		final MoneyEditText moneyEditText = new MoneyEditText(context);
		moneyEditText.setValue(money);
		moneyEditText.selectAll();

		Dialog dialog = new AlertDialog.Builder(context)
				.setTitle("Adjust Amount")
				.setView(moneyEditText)
				.setPositiveButton(android.R.string.ok, (dialog1, which) -> adjustComplete.complete(moneyEditText.getValue().getDoubleValue()))
				.create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
	}

	/**
	 * Prefills a decimal number field from number.doubleValue(), so a quantity of 3 shows as
	 * "3.0".
	 */
	void promptAdjustNumber(Number number, OnAdjustComplete adjustComplete) {
		final EditText editText = new EditText(context);
		editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
		editText.setText(String.format("%s", number.doubleValue()));
		editText.selectAll();
		Dialog dialog = new AlertDialog.Builder(context)
				.setTitle("Adjust Amount")
				.setView(editText)
				.setPositiveButton(android.R.string.ok, (dialog1, which) -> {
					double val;
					try {
						val = Double.parseDouble(editText.getText().toString());
					} catch (NumberFormatException e) {
						// Text that can't be parsed, such as an empty field or a lone ".", closes
						// the dialog without calling adjustComplete, so the stored value stays as
						// it was.
						return;
					}
					adjustComplete.complete(val);
				})
				.create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
	}

	public void setOnMoveLineSerialEditListener(OnMoveLineSerialEditListener listener) {
		this.serialEditListener = listener;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// The holder is rebound to the line at its adapter position, and the selling button's
		// enabled state is reset from showSellingPriceColumn on every bind.
		MoveLine line = getData().get(holder.getAdapterPosition());
		holder.updateHolderMoveitems(header, line);
		holder.selling.setEnabled(showSellingPriceColumn);
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_management_move_line, parent, false));
	}

	/**
	 * Receives the value confirmed in an adjustment dialog.
	 */
	interface OnAdjustComplete {
		void complete(double value);
	}

	/**
	 * View fields are filled by ButterKnife in the constructor; moveLine is assigned later in
	 * updateHolderMoveitems, before any click can happen.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView description;
		Button quantity;
		TextView unit;
		Button cost;
		Button selling;
		TextView total;
		Button serials;
		ImageButton extras;

		MoveHeader moveHeader;
		MoveLine moveLine;

		Unbinder unbinder;
		SimpleTextChangeListener costListener;

		public ViewHolder(View itemView) {
			super(itemView);
			// Binding must come before createClickListeners, because the listeners are attached to
			// the views assigned here.
			unbinder = ButterKnife.bind(this, itemView);
			createClickListeners();
		}

		/**
		 * Cost adjustability is checked once per holder against the adapter's header, so on branch
		 * transfers the cost button gets no listener and clicks on it do nothing.
		 */
		private void createClickListeners() {
			// Unit cost can't be adjusted for branch transfers in or out
			boolean adjustable = !(header.realmGet$move_type_id() == MoveHeader.Types.BRANCH_TRANSFER_IN || header.realmGet$move_type_id() == MoveHeader.Types.BRANCH_TRANSFER_OUT);

			if (adjustable) {
				cost.setOnClickListener(v -> promptAdjustMoney(moveLine.getUnitCost(), value -> {
					final Realm realm = Realm.getDefaultInstance();
					realm.executeTransaction(realm1 -> moveLine.setUnitCost(realm, new Money(value)));
					realm.close();
				}));
			}

			// For serialised rows this button is disabled in updateHolder, so the listener can't
			// fire there.
			quantity.setOnClickListener(v -> promptAdjustNumber(moveLine.getQuantity(), value -> {
				final Realm realm = Realm.getDefaultInstance();
				realm.executeTransaction(realm1 -> moveLine.setQuantity(realm, value));
				realm.close();
			}));

			selling.setOnClickListener(v -> promptAdjustMoney(moveLine.getUnitSelling(), value -> {
				final Realm realm = Realm.getDefaultInstance();
				realm.executeTransaction(realm1 -> moveLine.setUnitSelling(new Money(value)));
				realm.close();
			}));

			// A new PopupMenu is built on each click; delete is handled and consumed, while print
			// labels flips the stored flag.
			extras.setOnClickListener(v -> {
				PopupMenu popupMenu = new PopupMenu(getContext(), v);
				popupMenu.inflate(R.menu.stock_movement_item_settings);
				popupMenu.setOnMenuItemClickListener(item -> {
					switch(item.getItemId()) {
						case R.id.stock_movement_item_delete:
							promptRemoveItem();
							return true;
						case R.id.stock_movement_item_print_labels:
							// The new state is the opposite of the item's current check, for
							// example unchecked becomes true, and it is written to moveLine's
							// print_labels.
							final boolean isChecked = !item.isChecked();
							item.setChecked(isChecked);
							final Realm realm = Realm.getDefaultInstance();
							realm.executeTransaction(realm1 -> moveLine.realmSet$print_labels(isChecked));
							realm.close();
							break;
					}

					return false;
				});

				// A Realm is opened just long enough to read the line's own header before the menu
				// is shown.
				final Realm realm = Realm.getDefaultInstance();
				// Print labels is offered only for a supplier invoice, reading the type through the
				// line's own header.
				popupMenu.getMenu().findItem(R.id.stock_movement_item_print_labels).setVisible(moveLine.header(realm).realmGet$move_type_id() == MoveHeader.Types.SUPPLIER_INVOICE);
				// The check mark is restored from the stored flag each time, since every click
				// creates a fresh menu.
				popupMenu.getMenu().findItem(R.id.stock_movement_item_print_labels).setChecked(moveLine.realmGet$print_labels());
				popupMenu.show();
				realm.close();
			});
		}

		private Context getContext() {
			return extras.getContext();
		}

		/**
		 * Every bound view is set again on each call because holders are reused across lines; a
		 * default Realm is opened to resolve the line's product for its unit and serialised flag.
		 */
		private void updateHolder() {
			Realm realm = Realm.getDefaultInstance();
			description.setText(moveLine.realmGet$description());
			total.setText(moveLine.getTotalLineCost().toString());
			unit.setText(moveLine.product(realm).getUnit());

			Timber.d("MoveLine is valid: %s, Managed: %s", moveLine.isValid(), moveLine.isManaged());
			Timber.d("MoveLine print labels: %s", moveLine.realmGet$print_labels());

			// For serialised products on any move type but a supplier order, the quantity is the
			// serial count and can't be typed. Edits go through the serial listener, which must be
			// set before such a row is clicked.
			if (moveLine.product(realm).is_serialised() && header.realmGet$move_type_id() != MoveHeader.Types.SUPPLIER_ORDER) {
				// The quantity shows the serial count, so a line with 4 serials displays "4".
				quantity.setText(String.format("%s", moveLine.serials().size()));
				quantity.setEnabled(false);
				serials.setVisibility(View.VISIBLE);
				serials.setOnClickListener(v -> serialEditListener.handleSerialEdit(moveLine));
			} else {
				quantity.setText(String.format("%s", moveLine.getQuantity()));
				quantity.setEnabled(true);
				// INVISIBLE rather than GONE keeps the button's space in the row layout.
				serials.setVisibility(View.INVISIBLE);
			}

			cost.setText(moveLine.getUnitCost().toString());
			selling.setText(moveLine.getUnitSelling().toString());
			realm.close();
		}

		void updateHolderMoveitems(MoveHeader moveHeader, @NonNull MoveLine moveLine) {
			this.moveHeader = moveHeader;
			this.moveLine = moveLine;
			updateHolder();
		}

		/**
		 * On confirmation, the line is deleted, the header's line count drops by one (5 becomes 4)
		 * and totals are recalculated, all in one transaction so they change together; cancel does
		 * nothing.
		 */
		void promptRemoveItem() {
			Dialog dialog = new AlertDialog.Builder(getContext())
					.setTitle("Remove Item")
					.setMessage("Are you sure you want to remove " + moveLine.realmGet$description())
					.setPositiveButton("Remove Item", (dialog1, which) -> {
						final Realm realm = Realm.getDefaultInstance();
						Timber.d("Header line count, before: %s", header.realmGet$line_count());
						realm.executeTransaction(realm1 -> {
							moveLine.deleteFromRealm();
							header.realmSet$line_count(header.realmGet$line_count() - 1);
							header.updateTotals();
						});
						realm.close();
						Timber.d("Header line count, after: %s", header.realmGet$line_count());
					})
					.setNegativeButton(android.R.string.cancel, null)
					.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.show();
		}
	}

	/**
	 * Implemented by the screen that edits serial numbers for a serialised line.
	 */
	public interface OnMoveLineSerialEditListener {
		void handleSerialEdit(MoveLine moveLine);
	}
}
