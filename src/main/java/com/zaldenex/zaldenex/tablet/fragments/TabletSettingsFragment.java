/*
 * Builds the tablet settings screen, where a navigation drawer either swaps a settings panel into
 * the child holder or starts an outside action such as a browser page, the chat messenger or
 * scanner discovery. When the view is ready it binds the drawer, opens a Realm and fills the
 * drawer header. It also decides which menu items are visible from the user's permission,
 * preferences, a build flag and a live query of tender types. lifecycleViewDestroyed reverses each
 * of these steps. The chosen item id is saved with the instance state and chosen again in
 * onViewStateRestored, so the same panel is attached after the view is rebuilt.
 */
package com.zaldenex.zaldenex.tablet.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.zaldenex.zaldenex.Application;
import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.BuildConfig;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.SessionDataStore;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventLabelPrintingEnabledChanged;
import com.zaldenex.zaldenex.firebase.Analytics;
import com.zaldenex.zaldenex.firebase.Config;
import com.zaldenex.zaldenex.label_printer.BrotherPrinterHandler;
import com.zaldenex.zaldenex.mobile_scanner.MobileScannerDiscoveryActivity;
import com.zaldenex.zaldenex.models.TenderType;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.settings_fragments.CustomerSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.GeneralSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.LabelPrinterSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.LoyaltySettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.PaymentDeviceSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.PosPrinterSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.ProductCategoriesSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.ProductSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.SageSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.SiteSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.SnapScanSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.SupplierSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.SureSwipeDeviceSettingsFragment;
import com.zaldenex.zaldenex.settings_fragments.UserSettingsFragment;
import com.zaldenex.zaldenex.utils.ExternalActions;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.exceptions.RealmFileException;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class TabletSettingsFragment extends LifecycleFragment
{
	/**
	 * Starts on the general panel. It changes only when an item that shows a panel is chosen,
	 * because the items that start outside actions return before the id is stored.
	 */
	int	selectedMenuItemId = R.id.settings_item_general;
	SessionDataStore		sessionDataStore;
	NavigationView	navigationView;

	/**
	 * Belongs to the view's lifetime: it is opened in lifecycleViewReady and closed in
	 * lifecycleViewDestroyed, and the sureswipe query is built on it.
	 */
	private Realm	realm;
	RealmResults<TenderType>  sureswipeTenderResults;
	/**
	 * Each change to the set of non-deleted sureswipe tender types resets the menu item's
	 * visibility. For example, deleting the last such tender leaves size 0 and hides the item.
	 */
	RealmChangeListener<RealmResults<TenderType>> sureswipeListener = results ->
	{
		enableNavigationItem(R.id.settings_item_sureswipe, results.size() > 0);
	};
	Unbinder unbinder;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.tablet_settings_fragment, container, false);
	}

	/**
	 * Shows or hides the item rather than greying it out. itemId must be in the drawer menu, or
	 * findItem returns null.
	 */
	void enableNavigationItem(int itemId, boolean enabled)
	{
		navigationView.getMenu().findItem(itemId).setVisible(enabled);
	}

	/**
	 * Copies the whole default Realm to a file in the public Downloads folder and reports the
	 * result in a toast.
	 */
	public void exportDatabaseToPublicStorage()
	{
		String state = Environment.getExternalStorageState();
		// Only a writable, mounted state gets past this check. Any other state shows the failure
		// toast and writes nothing.
		if (!Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
		{
			Toast.makeText(getContext(), "Cannot export to external storage", Toast.LENGTH_LONG).show();
			timber.log.Timber.i("Writing database to external storage denied, either not mounted or read only");
			return;
		}

		// Every export uses the same file name, so an earlier export is deleted first and
		// replaced. The return value of delete is ignored.
		final File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pos_db.realm");
		// A separate instance, not the field. It is closed after both the success path and the
		// RealmFileException path.
		final Realm realm = Realm.getDefaultInstance();
		try
		{
			timber.log.Timber.i("Writing database to local storage...");
			newFile.delete();
			realm.writeCopyTo(newFile);
			Toast.makeText(getContext(), "Database exported to external storage", Toast.LENGTH_LONG).show();
			timber.log.Timber.i("Database exported.");
		}
		catch ( RealmFileException ex )
		{
			timber.log.Timber.i(ex);
			Toast.makeText(getContext(), "Failed to write database to storage", Toast.LENGTH_LONG).show();
		}
		realm.close();
	}


	/**
	 * Runs when label printing is switched on or off elsewhere. The item is shown only if the user
	 * has general permission, the preference is on and the device supports the printer; any one
	 * false hides it.
	 */
	@Subscribe
	public void labelPrintingChanged(EventLabelPrintingEnabledChanged event)
	{
		enableNavigationItem(R.id.settings_item_label_printers,
							 User.getCurrent().realmGet$allow_general() && PreferenceManager.getBoolean("LABEL_PRINTER_ENABLED") && BrotherPrinterHandler.printerSupportedByDevice());
	}

	/**
	 * Undoes lifecycleViewReady. The change listener is removed before the Realm that owns the
	 * results is closed.
	 */
	@Override
	public void lifecycleViewDestroyed()
	{
		EBus.unregister(this);
		sureswipeTenderResults.removeChangeListener(sureswipeListener);
		realm.close();
		unbinder.unbind();
	}

	@Override
	public void lifecycleViewReady(View view, Bundle savedInstanceState)
	{
		// Must come first, because navigationView is filled by this bind and every line below uses
		// it.
		unbinder = ButterKnife.bind(this, getView());

		realm = Realm.getDefaultInstance();

		// Both header fields are read from the drawer's first header view.
		TextView version = navigationView.getHeaderView(0).findViewById(R.id._settings_version);
		TextView copyright = navigationView.getHeaderView(0).findViewById(R.id.__copyright);
		version.setText(String.format(Locale.ENGLISH, "Version %s (%s)", "3376ca3", 20021701));
		copyright.setText(getString(R.string.copyright, String.format("%s", Calendar.getInstance().get(Calendar.YEAR))));

		// A long press on the version opens a device info dialog. Values missing from the session
		// store show as null. The neutral button starts the database export, and returning true
		// consumes the press.
		version.setOnLongClickListener(v ->
		{
			new AlertDialog.Builder(getContext()).setTitle("Device Info")
												 .setMessage(String.format(Locale.ENGLISH,
																		   "Device ID: %s\nDevice Model: %s\nCompany ID: %s\nSite ID: %s\nUser ID: %s\nLast Sync: %s",
																		   Application.getInstance().getApplicationID(),
																		   Build.MODEL, sessionDataStore.getString("company_id", null), sessionDataStore.getString("store_id", null),
																		   sessionDataStore.getString("user_id", null), PreferenceManager.getDate("SYNC_DATE")))
												 .setPositiveButton("Close", null)
												 .setNeutralButton("Export Database", (dialog, which) -> exportDatabaseToPublicStorage())
												 .show();
			return true;
		});

		// The one-argument overload passes force=false, so tapping the item that is already
		// checked does nothing.
		navigationView.setNavigationItemSelectedListener(this::setSelectedMenuItem);

		enableNavigationItem(R.id.settings_item_label_printers,
							 User.getCurrent().realmGet$allow_general() && PreferenceManager.getBoolean("LABEL_PRINTER_ENABLED") && BrotherPrinterHandler.printerSupportedByDevice());

		enableNavigationItem(R.id.settings_item_payment_devices, BuildConfig.ENABLE_PAYMENT_DEVICES);

		// Finds live sureswipe tender types that are not soft-deleted. The listener keeps the
		// item's visibility in step with later changes.
		sureswipeTenderResults = realm.where(TenderType.class).equalTo("category", "sureswipe").isNull("deleted_at").findAll();
		sureswipeTenderResults.addChangeListener(sureswipeListener);

		// Registered only after the drawer is bound and set up, so labelPrintingChanged cannot
		// reach a null navigationView.
		EBus.register(this);

		Analytics.top_navigate(this, null);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Read back under the same key in onViewStateRestored.
		outState.putInt("selected_item_id", selectedMenuItemId);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);
		int defaultSelected = selectedMenuItemId;
		// With no saved state the current field value is used. On a fresh fragment that is the
		// general item.
		int selectedItem = savedInstanceState != null ? savedInstanceState.getInt("selected_item_id", defaultSelected) : defaultSelected;
		// force=true skips the already-checked guard, so the panel is attached even if the menu
		// still shows the item checked. The saved id must still exist in the menu.
		setSelectedMenuItem(navigationView.getMenu().findItem(selectedItem), true);
	}

	boolean setSelectedMenuItem(MenuItem menuItem)
	{
		return setSelectedMenuItem(menuItem, false);
	}

	/**
	 * Replaces whatever panel the holder has. The commit runs asynchronously, not right away.
	 */
	void setSettingsFragment(Fragment fragment)
	{
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		timber.log.Timber.d("Attaching fragment to settings area");
		transaction.replace(R.id.tablet_settings_fragment_holder, fragment);
		transaction.commit();
	}

	/**
	 * Returns false only when the item is already checked and force is false. Items that start a
	 * browser, the messenger or an activity return true early, without checking the item or
	 * changing selectedMenuItemId, so the current panel stays. An id the switch does not list
	 * still gets checked, and no panel changes.
	 */
	boolean setSelectedMenuItem(MenuItem menuItem, boolean force)
	{
		if (menuItem.isChecked() && !force)
		{
			timber.log.Timber.i("Already on tab for navigation");
			return false;
		}

		Analytics.sub_navigate(menuItem, null);

		switch ( menuItem.getItemId() )
		{
			case R.id.settings_item_categories:
				setSettingsFragment(new ProductCategoriesSettingsFragment());
				break;
			case R.id.settings_item_customers:
				setSettingsFragment(new CustomerSettingsFragment());
				break;
			case R.id.settings_item_general:
				setSettingsFragment(new GeneralSettingsFragment());
				break;
			case R.id.settings_item_help_center:
				// The URL comes from remote config under this key.
				ExternalActions.launchBrowser(getContext(), Config.getString("humble_support_url"));
				return true;
			case R.id.settings_item_intercom_chat:
				Intercom.client().displayMessenger();
				return true;
			case R.id.settings_item_label_printers:
				setSettingsFragment(new LabelPrinterSettingsFragment());
				break;
			case R.id.settings_item_loyalty:
				setSettingsFragment(new LoyaltySettingsFragment());
				break;
			case R.id.settings_item_payment_devices:
				setSettingsFragment(new PaymentDeviceSettingsFragment());
				break;
			case R.id.settings_item_pos_printers:
				setSettingsFragment(new PosPrinterSettingsFragment());
				break;
			case R.id.settings_item_products:
				setSettingsFragment(new ProductSettingsFragment());
				break;
			case R.id.settings_item_scanners:
				startActivity(new Intent(getContext(), MobileScannerDiscoveryActivity.class));
				return true;
			case R.id.settings_item_sage:
				setSettingsFragment(new SageSettingsFragment());
				break;
			case R.id.settings_item_sites:
				setSettingsFragment(new SiteSettingsFragment());
				break;
			case R.id.settings_item_snapscan:
				setSettingsFragment(new SnapScanSettingsFragment());
				break;
			case R.id.settings_item_suppliers:
				setSettingsFragment(new SupplierSettingsFragment());
				break;
			case R.id.settings_item_sureswipe:
				setSettingsFragment(new SureSwipeDeviceSettingsFragment());
				break;
			case R.id.settings_item_users:
				setSettingsFragment(new UserSettingsFragment());
				break;
			case R.id.settings_item_videos:
				ExternalActions.launchBrowser(getContext(), Config.getString("humble_android_videos_url"));
				return true;
		}

		// Reached only by items that attach a panel, or by ids the switch does not list.
		selectedMenuItemId = menuItem.getItemId();
		menuItem.setChecked(true);

		return true;
	}
}
