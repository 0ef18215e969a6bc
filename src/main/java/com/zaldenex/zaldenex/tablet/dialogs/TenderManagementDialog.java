/*
 * Lets the user view, drag to reorder and add tender types, listing those without a deleted_at
 * value in ascending index order. The default Realm is opened when the view is ready and closed
 * when it is destroyed, just after a sync of TenderType is requested through ApiV2SyncManager.
 * Adding is capped at ten and done in CreateEditTenderTypeDialog, after which the list is redrawn.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.LifecycleDialogFragment;
import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.core.sync.ApiV2SyncManager;
import com.zaldenex.zaldenex.models.TenderType;
import com.zaldenex.zaldenex.tablet.TenderTypesDragDetector;
import com.zaldenex.zaldenex.tablet.adapters.TenderTypeRecycleAdapter;

import timber.log.Timber;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class TenderManagementDialog extends LifecycleDialogFragment {

  public Button addTenderType;
  public RecyclerView tenderRecycler;

  /**
   * Open from lifecycleViewReady until lifecycleViewDestroyed; the live results used by setupView
   * depend on it staying open.
   */
  Realm realm;

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.tender_management_dialog, container, false);
  }

  @Override
  public void lifecycleViewReady(View view) {
    realm = Realm.getDefaultInstance();
    // The Realm is opened before binding and setupView, because setupView both queries it and uses
    // the bound views.
    ButterKnife.bind(this, view);
    setupView();
  }

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
  }

  @Override
  public void lifecycleViewDestroyed() {
    // Sync is requested before the Realm is closed, once the user has left the dialog.
    ApiV2SyncManager.synchronize(TenderType.class);
    realm.close();
  }

  void setupView() {
    RealmQuery<TenderType> query = realm.where(TenderType.class);
    // Only rows without a deleted_at value are shown, and sorting by index fixes the display
    // order.
    query.isNull("deleted_at");
    query.sort("index", Sort.ASCENDING);
    // Realm results update live, so both the adapter and the size check on the add button see
    // newly added tender types without a new query.
    final RealmResults<TenderType> tenderTypes = query.findAll();

    for (TenderType tenderType : tenderTypes) {
      Timber.d("Index: %s", tenderType.getIndex());
    }

    final TenderTypeRecycleAdapter adapter = new TenderTypeRecycleAdapter(getContext(), tenderTypes);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
    tenderRecycler.setLayoutManager(layoutManager);
    tenderRecycler.setAdapter(adapter);
    tenderRecycler.addItemDecoration(itemDecorator);

    TenderTypesDragDetector dragDetector = new TenderTypesDragDetector(adapter);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragDetector);
    itemTouchHelper.attachToRecyclerView(tenderRecycler);

    addTenderType.setOnClickListener(v -> {
      // More than nine rows means ten already exist, the limit; with 10 listed, the alert appears
      // instead of the create dialog.
      if (tenderTypes.size() > 9) {
        new AlertDialog.Builder(getContext())
          .setTitle("Maximum Tender Types Reached")
          .setMessage("You may have up to 10 custom tender types.")
          .setPositiveButton(android.R.string.ok, null)
          .show();
      } else {
        CreateEditTenderTypeDialog dialog = new CreateEditTenderTypeDialog(getContext(), null);
        // The list is redrawn on every dismissal, whether or not a tender type was saved.
        dialog.setOnDismissListener(dialog1 -> adapter.notifyDataSetChanged());
        dialog.show();
      }
    });
  }
}
