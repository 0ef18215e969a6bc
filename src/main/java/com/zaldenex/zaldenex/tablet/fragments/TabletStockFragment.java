/*
 * Runs the tablet stock management screen. A drawer lists the kinds of stock movement, each with a
 * count of open movements for the current site. Choosing a kind sets the toolbar title, lists the
 * open movements of that kind and sets up a button that creates a new MoveHeader. The stock take
 * item instead hosts a StockTakeManagerFragment. The movement form child fragment edits the
 * movement picked from the list or just created. One Realm opened when the view is ready serves
 * the queries, writes and listeners, and EventMoveHeadersChanged refreshes the counters. Only
 * users with move permission may open the screen.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.PermissionGuardedFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.adapters.RealmRecyclerAdapter;
import com.zaldenex.zaldenex.adapters.StockMovementRecycleAdapter;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.core.sync.BackgroundSynchronousUploadTask;
import com.zaldenex.zaldenex.event_bus_events.EventMoveHeadersChanged;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.models.MoveLine;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.tablet.fragments.stock_take.StockTakeManagerFragment;
import com.zaldenex.zaldenex.utils.IDGenerator;
import com.zaldenex.zaldenex.views.StockMovementForm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class TabletStockFragment extends PermissionGuardedFragment implements NavigationView.OnNavigationItemSelectedListener
{

	Toolbar          toolbar;
	/**
	 * May be null after binding. Every use checks for this and then skips the drawer toggle and
	 * closing the drawer.
	 */
	DrawerLayout     drawerLayout;
	NavigationView   navigationView;
	LinearLayout     movementContainer;
	RecyclerView     movementList;
	Button           newMovement;
	/**
	 * Not bound with the views. It is found by tag among the child fragments in
	 * lifecycleViewReady.
	 */
	StockMovementForm movementForm;

	SessionDataStore sessionDataStore;

	Unbinder unbinder;

	private Realm                 realm;
	/**
	 * The header most recently created by the new-movement button.
	 */
	private MoveHeader            moveHeader;
	/**
	 * Non-null only while the stock take panel is attached, so removeStockFragment can tell
	 * whether there is anything to remove.
	 */
	private StockTakeManagerFragment stockTakeManager = null;
	/**
	 * Saved under selected_menu_id and restored in lifecycleViewReady.
	 */
	private int                      selectedMenuItemId = R.id.stock_menu_supplier_orders;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.tablet_stock_management_layout, container, false);
	}

	/**
	 * Counts headers of one move type whose state is 0 and whose site_id is the session's
	 * store_id. It uses the same filter as the list in setupMovementRecyclerAdapter, so each
	 * counter matches its list's length.
	 */
	public long getMoveCount(Realm realm, int type)
	{
		RealmQuery query = realm.where(MoveHeader.class);

		query.equalTo("state", 0);
		query.equalTo("site_id", sessionDataStore.getString("store_id", null));
		query.equalTo("move_type_id", type);

		return query.count();
	}

	@Override
	public void lifecycleViewDestroyed()
	{
		// The views are unbound before the Realm is closed. Listeners must not use either after
		// this.
		EBus.unregister(this);
		unbinder.unbind();
		realm.close();
	}

	@Override
	public void lifecycleViewReady(View view, Bundle savedInstanceState)
	{
		// Opened before the counters and the first selection below, since both run queries on it.
		realm = Realm.getDefaultInstance();
		unbinder = ButterKnife.bind(this, view);

		// The form must already be among the child fragments under this tag.
		// onNavigationItemSelected calls it without a null check.
		movementForm = (StockMovementForm) getChildFragmentManager().findFragmentByTag("stock_movement_form_fragment");

		EBus.register(this);

		if (drawerLayout != null)
		{
			ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.app_name, R.string.app_name);
			drawerLayout.addDrawerListener(actionBarDrawerToggle);
			actionBarDrawerToggle.syncState();
			drawerLayout.closeDrawer(navigationView, true);
		}

		navigationView.setNavigationItemSelectedListener(this);

		Analytics.top_navigate(this, null);

		// Called directly with a null event to fill every counter once. Later refreshes come from
		// the event bus.
		updateNavigationCounters(null);
		int defaultSelected = selectedMenuItemId;
		// Example: with no saved state the default id gives supplier orders, which maps to move
		// type 0.
		int selectedItem = savedInstanceState != null ? savedInstanceState.getInt("selected_menu_id", defaultSelected) : defaultSelected;
		onNavigationItemSelected(navigationView.getMenu().findItem(selectedItem));
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item)
	{
		Analytics.sub_navigate(item, null);

		// Clears the form so a movement of the previous type is not left open under the new list.
		movementForm.unsetMovement();
		item.setChecked(true);
		newMovement.setVisibility(View.VISIBLE);
		movementContainer.setVisibility(View.VISIBLE);
		removeStockFragment();
		if (drawerLayout != null) drawerLayout.closeDrawers();

		selectedMenuItemId = item.getItemId();
		// Final so the button listener below can capture the chosen type.
		final int moveType;
		switch (item.getItemId())
		{
			case R.id.stock_menu_adjustments_in:
				moveType = 9;
				break;

			case R.id.stock_menu_adjustments_out:
				moveType = 10;
				break;

			// Stock take has no move type. It hides the list and button, attaches its own panel
			// and returns before the list is set up.
			case R.id.stock_menu_stock_take:
				newMovement.setVisibility(View.GONE);
				movementContainer.setVisibility(View.GONE);
				toolbar.setTitle("Stock Take");
				setStockFragment();
				return true;

			case R.id.stock_menu_supplier_invoices:
				moveType = 1;
				break;

			case R.id.stock_menu_supplier_returns:
				moveType = 2;
				break;

			case R.id.stock_menu_transfer_in:
				moveType = 3;
				break;

			case R.id.stock_menu_transfer_out:
				moveType = 4;
				break;

			// Also catches any id not listed, so such an item shows supplier orders, type 0.
			case R.id.stock_menu_supplier_orders:
			default:
				moveType = 0;
				break;
		}

		toolbar.setTitle(MoveHeader.getPluralTypeName(moveType));

		newMovement.setText(String.format(Locale.ENGLISH, "New %s", MoveHeader.getSingularTypeName(moveType)));
		// Replaced on each selection and tied to the current type. Example: after choosing
		// transfer in, a click creates a header with move_type_id 3 and the direction given for
		// type 3.
		newMovement.setOnClickListener(v ->
		{
			timber.log.Timber.d("Creating new movement type %s", moveType);
			Analytics.event("stock_movement_begin", "move_type", MoveHeader.getSingularTypeName(moveType));
			realm.executeTransaction(tmpRealm ->
			{
				// Each new header gets a fresh UUID string as its key. Site, company and user come
				// from the session store.
				moveHeader = realm.createObject(MoveHeader.class, IDGenerator.generateUUIDString());
				moveHeader.realmSet$site_id(sessionDataStore.getString("store_id", null));
				moveHeader.realmSet$company_id(sessionDataStore.getString("company_id", null));
				moveHeader.realmSet$user_id(sessionDataStore.getString("user_id", null));
				moveHeader.realmSet$move_type_id(moveType);
				moveHeader.realmSet$direction(MoveHeader.getDirectionForType(moveType));
				EBus.post(new EventMoveHeadersChanged());
				timber.log.Timber.d("Movement copied to db: %s", moveHeader);
			});
			timber.log.Timber.d("New Movement: %s", moveHeader);
			// Runs after the transaction has committed, so the form gets a header that is already
			// stored.
			movementForm.setMovement(moveHeader);
		});

		setupMovementRecyclerAdapter(moveType);

		return true;
	}

	/**
	 * Left empty because the selection is restored in lifecycleViewReady from savedInstanceState.
	 */
	@Override
	public void onRestoreViewState(Bundle savedInstanceState)
	{

	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("selected_menu_id", selectedMenuItemId);
	}

	/**
	 * Does nothing when no stock take panel is attached. Setting the field to null keeps a later
	 * call from removing it a second time.
	 */
	void removeStockFragment()
	{
		if (stockTakeManager != null)
		{
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

			transaction.remove(stockTakeManager);
			transaction.commit();
			stockTakeManager = null;
		}
	}

	/**
	 * A new manager each time. It gets the toolbar before the transaction commits.
	 */
	void setStockFragment()
	{
		stockTakeManager = new StockTakeManagerFragment();
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

		stockTakeManager.setToolbar(toolbar);
		transaction.replace(R.id.stock_management_stock_take_fragment_container, stockTakeManager);
		transaction.commit();
	}

	/**
	 * Lists the open headers of one type for the current site. A tap loads the header's lines and
	 * opens it in the form. A long press asks to confirm and then soft-deletes it.
	 */
	void setupMovementRecyclerAdapter(final int moveType)
	{
		RealmQuery query = realm.where(MoveHeader.class);
		query.equalTo("move_type_id", moveType);
		query.equalTo("state", 0);
		query.equalTo("site_id", sessionDataStore.getString("store_id", null));

		RealmResults<MoveHeader> moveHeaders = query.findAll();
		timber.log.Timber.d("RealmResults: %s", moveHeaders);
		RealmRecyclerAdapter stockMovementRecycleAdapter = new StockMovementRecycleAdapter(getContext(), moveHeaders, true);
		stockMovementRecycleAdapter.setOnItemClickedListener((RealmRecyclerAdapter.OnItemClickedListener<MoveHeader>) moveHeader ->
		{
			moveHeader.loadLines(realm);
			movementForm.setMovement(moveHeader);
		});
		stockMovementRecycleAdapter.setOnItemLongClickedListener((RealmRecyclerAdapter.OnItemLongClickedListener<MoveHeader>) moveHeader ->
		{
			new AlertDialog.Builder(getContext()).setMessage(String.format(Locale.ENGLISH, "Are you sure you want to delete this %s?",
																																		 MoveHeader.getSingularTypeName(moveHeader
																																													  .realmGet$move_type_id()))).setPositiveButton(
					"Yes", (DialogInterface dialog, int which) ->
					{
						// In one transaction, marks the header and each of its lines with a
						// deleted_at time and sets the header's state to 2. The header then drops
						// out of queries that keep state 0.
						realm.executeTransaction(tmpRealm ->
																		 {
																			 moveHeader.realmSet$deleted_at(new Date());
																			 for (MoveLine moveLine : moveHeader.lines(realm))
																			 {
																				 moveLine.realmSet$deleted_at(new Date());
																			 }
																			 moveHeader.realmSet$state(2);
																		 });
						// The deleted lines are handed to a background upload task with an empty
						// completion callback.
						new BackgroundSynchronousUploadTask().objects(MoveLine.class, moveHeader.lines(realm)).onComplete(() -> {
						}).execute();
						movementForm.unsetMovement();
						// Posting the event recounts the drawer badges, so the deleted movement
						// leaves its type's count.
						EBus.post(new EventMoveHeadersChanged());
						// Logs the list's moveType, which equals the header's own type because the
						// list is filtered by it.
						Analytics.event("stock_movement_delete", "move_type", MoveHeader.getSingularTypeName(moveType));
					}).setNegativeButton(android.R.string.cancel, null).show();
		});

		LinearLayoutManager llm = new LinearLayoutManager(getContext());
		movementList.setLayoutManager(llm);
		movementList.setAdapter(stockMovementRecycleAdapter);
		movementList.invalidate();
		((SimpleItemAnimator) movementList.getItemAnimator()).setSupportsChangeAnimations(false);
	}

	@Subscribe
	public void updateNavigationCounters(EventMoveHeadersChanged moveHeaderChanged)
	{
		((TextView) navigationView.getMenu().findItem(R.id.stock_menu_supplier_orders)
															.getActionView()).setText(String.format("%s", getMoveCount(realm, 0)));

		((TextView) navigationView.getMenu().findItem(R.id.stock_menu_supplier_invoices)
															.getActionView()).setText(String.format("%s", getMoveCount(realm, 1)));

		((TextView) navigationView.getMenu().findItem(R.id.stock_menu_supplier_returns)
															.getActionView()).setText(String.format("%s", getMoveCount(realm, 2)));

		((TextView) navigationView.getMenu().findItem(R.id.stock_menu_transfer_in)
															.getActionView()).setText(String.format("%s", getMoveCount(realm, 3)));

		((TextView) navigationView.getMenu().findItem(R.id.stock_menu_transfer_out)
															.getActionView()).setText(String.format("%s", getMoveCount(realm, 4)));

		((TextView) navigationView.getMenu().findItem(R.id.stock_menu_adjustments_in)
															.getActionView()).setText(String.format("%s", getMoveCount(realm, 9)));

		((TextView) navigationView.getMenu().findItem(R.id.stock_menu_adjustments_out)
															.getActionView()).setText(String.format("%s", getMoveCount(realm, 10)));
	}

	@Override
	public boolean userCanAccessFragment(User user)
	{
		// Only users with move permission may open this screen.
		return user.realmGet$allow_move();
	}

	@Override
	public String fragmentTitle()
	{
		return "Stock";
	}
}
