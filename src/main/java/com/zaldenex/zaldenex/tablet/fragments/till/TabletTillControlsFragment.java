/*
 * Runs the tablet till's control strip, with buttons for the cash drawer, payments, saving and
 * loading pending sales, searching sales and quick sale. Toothpick fills the activity, view model,
 * session and scanner fields, and TabletTillControlsFragment_ViewBinding wires each click to a
 * handler here. Loading a sale can first offer to store the current unsaved sale. It then resets
 * the chosen sale's open baskets and lines in one Realm transaction, records the sale and first
 * basket ids in preferences and posts EventSaleCreated. Saving asks for a description, stores the
 * sale through the view model, may print kitchen slips and starts a sync of the three pending-sale
 * resources. The scanner listener is added when the view is ready and removed when the view is
 * destroyed.
 */
package com.zaldenex.zaldenex.tablet.fragments.till;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldenex.zaldenex.EBus;
import com.zaldenex.zaldenex.LifecycleFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.TillActivity;
import com.zaldenex.zaldenex.core.Session;
import com.zaldenex.zaldenex.core.sync.SyncApiSyncManager;
import com.zaldenex.zaldenex.coretools.PreferenceManager;
import com.zaldenex.zaldenex.event_bus_events.EventSaleCreated;
import com.zaldenex.zaldenex.mobile_scanner.ScanEventListener;
import com.zaldenex.zaldenex.mobile_scanner.SocketMobileEventDispatcher;
import com.zaldenex.zaldenex.mobile_scanner.support_classes.DeviceInfo;
import com.zaldenex.zaldenex.models.Audit;
import com.zaldenex.zaldenex.models.PendingBasket;
import com.zaldenex.zaldenex.models.PendingSale;
import com.zaldenex.zaldenex.models.PendingSaleLine;
import com.zaldenex.zaldenex.models.ReceiptPrinter;
import com.zaldenex.zaldenex.models.User;
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter;
import com.zaldenex.zaldenex.pos_printers.receipts.KitchenSlipReceipt;
import com.zaldenex.zaldenex.tablet.dialogs.CustomerPaymentDialog;
import com.zaldenex.zaldenex.tablet.dialogs.LoadSaleDialog;
import com.zaldenex.zaldenex.tablet.dialogs.PayOutDialog;
import com.zaldenex.zaldenex.tablet.dialogs.QuickSaleDialog;
import com.zaldenex.zaldenex.tablet.dialogs.SearchSalesDialog;
import com.zaldenex.zaldenex.utils.Resource;
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class TabletTillControlsFragment extends LifecycleFragment implements ScanEventListener {

  /**
   * The view binding assigns these buttons and its unbind sets them back to null, so they are only
   * usable between lifecycleViewReady and lifecycleViewDestroyed.
   */
  Button openDrawer;
  Button payments;
  Button saveSale;
  Button loadSale;
  Button searchSales;
  Button printLastSaleBtn;
  Button quickSale;

  /**
   * TabletTillControlsFragment__MemberInjector sets these four from the scope, and the handlers
   * use them without null checks.
   */
  PendingSaleViewModel viewModel;
  public TillActivity activity;
  public SocketMobileEventDispatcher scanner;
  Session session;

  /**
   * Kept so lifecycleViewDestroyed can release the bindings made in lifecycleViewReady.
   */
  Unbinder unbinder;

  @Override public View createView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle extras
  ) {
    // attachToRoot is false, so the returned view is not added to the container here.
    return inflater.inflate(R.layout.tablet_till_control, container, false);
  }


  /**
   * Returns null when no user row has the session's user id. The realm is closed before returning,
   * so a found row is handed back through realm.copyFromRealm.
   */
  public User getUser() {
    Realm realm = Realm.getDefaultInstance();
    RealmQuery<User> query = realm.where(User.class);
    query.equalTo("id", session.getUserId());
    User user = query.findFirst();
    User result = user != null ? realm.copyFromRealm(user) : user;
    realm.close();
    return result;
  }

  @Override public void lifecycleViewDestroyed() {
    // Removing the listener matches the add in lifecycleViewReady, so scanner callbacks stop
    // reaching a fragment whose buttons are about to be cleared.
    scanner.removeScanEventListener(this);
    unbinder.unbind();
  }

  @Override
  public void lifecycleViewReady(View view, Bundle savedInstanceState) {
    // Binding has to come first because it assigns the button fields, and the hide at the end of
    // this method depends on them.
    unbinder = ButterKnife.bind(this, view);

    scanner.addScanEventListener(this);
    // Refreshing right after registering also counts scanners that connected before the listener
    // existed.
    updateScannerCount();

    printLastSaleBtn.setVisibility(View.GONE);
  }

  public void onLoadSaleClicked() {
    final PendingSale sale = viewModel.getStaticSale();
    // The prompt appears only for a sale that has at least one line and a null updated_at. For
    // example, a new sale with 2 lines shows the dialog, while a sale stored earlier skips it
    // because loadSale stores it again itself.
    if (sale != null && viewModel.getLines().getValue().size() > 0
        && sale.realmGet$updated_at() == null) {
      new AlertDialog.Builder(requireContext())
          .setTitle(R.string.remove_or_store_sale)
          .setMessage(R.string.loading_sale_remove_current_sale)
          .setPositiveButton(R.string.store_sale, (dialog, which) -> {
            // The load dialog is opened from the save dialog's dismiss listener, so it appears
            // after that dialog closes, whether the user stored or cancelled.
            saveSale(dialog1 -> loadSale(null));
          })
          .setNeutralButton(R.string.remove, (dialog, which) -> {
            // Remove goes straight to loading, and the current sale is not stored.
            loadSale(null);
          })
          .show();
    } else {
      loadSale(null);
    }
  }

  /**
   * The listener is attached to the load dialog's dismissal, and the callers in this class pass
   * null.
   */
  void loadSale(DialogInterface.OnDismissListener onDismissListener) {
    Realm realm = Realm.getDefaultInstance();
    try {
      final PendingSale updatingSale = viewModel.getStaticSale();
      DialogInterface.OnDismissListener finalOnDismissListener = onDismissListener;
      // This callback runs when the user picks a sale, and all its writes happen inside the
      // transaction opened next.
      Dialog loadSaleDialog = new LoadSaleDialog(getContext(), sale -> {
        try {
          realm.beginTransaction();

          // A sale that was already stored (updated_at set) is stored again under its existing
          // description before it is replaced.
          if (updatingSale != null && updatingSale.realmGet$updated_at() != null) {
            viewModel.storeSale(updatingSale.realmGet$description());
          }

          // Reset the state of the chosen sale, its open baskets and their open lines
          sale.realmSet$state(0);

          // The baskets selected are those of the chosen sale with state 1, not complete and not
          // deleted, sorted by index so that the first result has the lowest index.
          RealmQuery<PendingBasket> baskQuery = realm.where(PendingBasket.class);
          baskQuery.equalTo("sale_id", sale.realmGet$id());
          baskQuery.equalTo("state", 1);
          baskQuery.equalTo("is_complete", false);
          baskQuery.isNull("deleted_at");
          baskQuery.sort("index");
          RealmResults<PendingBasket> baskets = baskQuery.findAll();

          String selectedBasketId = null;

          for (PendingBasket basket : baskets) {
            // The lowest-index open basket becomes the selected one. If no basket matches,
            // selectedBasketId stays null and null is written to the preference.
            if (selectedBasketId == null) {
              selectedBasketId = basket.realmGet$id();
            }

            basket.realmSet$state(0);

            // Each basket's lines are filtered the same way (state 1, is_complete 0, not deleted),
            // and every match is set to state 0.
            RealmQuery<PendingSaleLine> linesQuery =
                realm.where(PendingSaleLine.class);
            linesQuery.equalTo("basket_id", basket.realmGet$id());
            linesQuery.equalTo("state", 1);
            linesQuery.equalTo("is_complete", 0);
            linesQuery.isNull("deleted_at");
            RealmResults<PendingSaleLine> lines = linesQuery.findAll();
            for (PendingSaleLine line : lines) {
              line.realmSet$state(0);
            }
          }

          sale.loadRelations(realm);

          realm.commitTransaction();

          // The preferences are written only after the commit, so they never name a sale whose
          // changes were rolled back.
          PreferenceManager.setString("STATE_PENDING_SALE_ID", sale.realmGet$id());
          PreferenceManager.setString("STATE_SELECTED_BASKET_ID", selectedBasketId);

          EBus.post(new EventSaleCreated());
        } catch (IndexOutOfBoundsException exp) {
          // Cancelling discards every state change made so far in this transaction, and the user
          // sees a failure alert instead of a crash.
          realm.cancelTransaction();
          timber.log.Timber.w(exp, "Failed to load pending sale");
          new AlertDialog.Builder(getContext())
              .setTitle(String.format("Failed to %s", Resource.getString(R.string.load_sale)))
              .setMessage("Please contact support if you keep experiencing this issue")
              .setPositiveButton(android.R.string.ok, null)
              .show();
        }
      });
      loadSaleDialog.setOnDismissListener(finalOnDismissListener);
      loadSaleDialog.show();
    } catch (WindowManager.BadTokenException exp) {
      timber.log.Timber.e(exp, "Cannot open load sales dialog");
    } finally {
      realm.close();
    }
  }

  public void onSaveSaleClicked() {
    saveSale(null);
  }

  /**
   * The description is pre-filled with the sale's non-empty description, otherwise the user's full
   * name, otherwise left blank. selectAll makes typing replace the pre-filled text.
   */
  public void saveSale(DialogInterface.OnDismissListener onDismissListener) {
    EditText text = new EditText(getContext());

    text.setHint(R.string.sale_description);
    text.setImeOptions(EditorInfo.IME_ACTION_PREVIOUS);

    PendingSale sale = viewModel.getStaticSale();

    if (sale != null && sale.realmGet$description() != null && !sale.realmGet$description().isEmpty()) {
      text.setText(sale.realmGet$description());
    } else {
      User user = getUser();
      if (user != null) {
        text.setText(user.fullName());
      }
    }

    text.selectAll();

    new AlertDialog.Builder(requireContext())
        .setTitle(R.string.store_sale)
        .setView(text)
        .setPositiveButton(R.string.store_sale, (dialog, which) -> {

          Realm realm = Realm.getDefaultInstance();
          try {
            // storeSale's returned sale is what each kitchen slip prints.
            PendingSale s = viewModel.storeSale(text.getText().toString());
            // With kitchen printing on, one slip is sent to each printer that is not deleted, and
            // with no such printer nothing prints.
            if (PreferenceManager.getBoolean("KITCHEN_PRINTING_ENABLED")) {
              RealmQuery<ReceiptPrinter> query = realm.where(ReceiptPrinter.class);
              query.isNull("deleted_at");
              RealmResults<ReceiptPrinter> printers = query.findAll();

              for (ReceiptPrinter printer : printers) {
                PosPrinterAdapter.adapterFor(getContext(), printer)
                    .addReceipt(KitchenSlipReceipt.class, s)
                    .print();
              }
            }

            // The sync of all three resources runs whether or not kitchen printing is enabled.
            SyncApiSyncManager.synchronizeResource(PendingSale.class);
            SyncApiSyncManager.synchronizeResource(PendingBasket.class);
            SyncApiSyncManager.synchronizeResource(PendingSaleLine.class);
          } finally {
            realm.close();
          }
        })
        .setOnDismissListener(onDismissListener)
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  /**
   * Scanner arrivals and departures both trigger a recount from the dispatcher's device list.
   */
  @Override public void onScannerDeviceArrived(DeviceInfo deviceInfo) {
    updateScannerCount();
  }

  @Override public void onScannerDeviceDisappeared(DeviceInfo deviceInfo) {
    updateScannerCount();
  }

  @Override public void onScannerBarcodeScanned(DeviceInfo deviceInfo, String barcode) {
  }

  @Override public void onScannerError(long errorCode) {

  }

  void updateScannerCount() {
    // The work is posted with runOnUiThread, so it can be called from any thread, and nothing is
    // posted once the fragment is detached.
    if (!isDetached()) {
      activity.runOnUiThread(() -> {
        final int deviceCount = scanner.getDeviceList().size();
        // The label text is built but not shown anywhere
        String remainingItems = getResources().getQuantityString(
            R.plurals.scanner_count,
            deviceCount,
            deviceCount
        );

        if (deviceCount == 0) {
          remainingItems = Resource.getString(R.string.no_scanners);
        }
      });
    }
  }

  void showPettyCashDialog() {
    // The child fragment manager ties these dialogs to this fragment's lifecycle. PayOutDialog,
    // QuickSaleDialog and SearchSalesDialog all use the tag "dialog".
    new PayOutDialog().show(getChildFragmentManager(), "dialog");
  }

  void showReceiveCustomerAccountDialog() {
    new CustomerPaymentDialog().show(getChildFragmentManager(), "customer-payment-dialog");
  }

  public void openQuickSaleDialog() {
    new QuickSaleDialog().show(getChildFragmentManager(), "dialog");
  }

  public void openSearchSalesDialog() {
    new SearchSalesDialog().show(getChildFragmentManager(), "dialog");
  }


  public void paymentClicked() {

    // The popup is anchored to the payments button. The listener returns true for every item, so
    // unknown ids are consumed without doing anything.
    PopupMenu popupMenu = new PopupMenu(getContext(), payments);
    popupMenu.getMenuInflater().inflate(R.menu.payments_popup, popupMenu.getMenu());

    popupMenu.setOnMenuItemClickListener(item -> {
      switch (item.getItemId()) {
        case R.id.payment_popup_petty_cash:
          showPettyCashDialog();
          break;
        case R.id.payment_popup_customer_account:
          showReceiveCustomerAccountDialog();
          break;
        default:
          break;
      }
      return true;
    });

    popupMenu.show();
  }


  public void openDrawerClicked() {
    // ReceiptPrinter.getMain() is called once for the check and again for the adapter.
    if (ReceiptPrinter.getMain() != null) {
      PosPrinterAdapter.adapterFor(getContext(), ReceiptPrinter.getMain())
          .drawer()
          .addCompletionListener(posPrinterResult -> {
            // The drawer opening is audited only when the printer reports success.
            if (posPrinterResult.success) {
              Audit.auditAction(Audit.Types.STANDARD, "Opening cash drawer outside sale");
            }
          })
          .print();
    } else {
      new AlertDialog.Builder(getContext())
          .setTitle("Printer not set up")
          .setMessage("Your printer is not set up.\nPlease go to Settings > Receipt Printers")
          .setPositiveButton(android.R.string.ok, null)
          .show();
    }
  }


}
