/*
 * A dialog over one stock movement's lines, read through a Realm opened in onCreateDialog and
 * closed in onDestroy. The header's move type decides whether the line adapter treats the movement
 * as incoming. Add Item opens SelectItemDialog, and its pick is written as a new line in a
 * transaction on that same Realm.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.zaldenex.adapters.StockMoveLineRealmAdapter;
import com.zaldenex.zaldenex.models.MoveHeader;
import com.zaldenex.zaldenex.models.MoveLine;

import io.realm.Realm;

/**
 * The lines of the stock movement given by argument "move_header_id": edit quantity, cost,
 * selling price, labels and serials per line, or add a product as a new line.
 */
public class StockMovementItemList extends DialogFragment {

    private Realm realm;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Realm stays open for the dialog's life because the adapter and the add-item callback
        // both use its managed objects.
        realm = Realm.getDefaultInstance();
        // Neither the arguments nor the found header are null-checked, so the argument must name
        // an existing MoveHeader.
        MoveHeader header = realm.where(MoveHeader.class).equalTo("id", getArguments().getString("move_header_id")).findFirst();
        boolean incoming = MoveHeader.Direction.IN.equals(MoveHeader.getDirectionForType(header.move_type_id));

        StockMoveLineRealmAdapter adapter = new StockMoveLineRealmAdapter(requireContext(), header.lines(realm), true, incoming, header);
        adapter.setOnMoveLineSerialEditListener(line -> new EditMoveLineSerialsDialog(requireContext(), line).show());
        RecyclerView lines = new RecyclerView(requireContext());
        lines.setLayoutManager(new LinearLayoutManager(requireContext()));
        lines.setAdapter(adapter);

        Button addItem = new Button(requireContext());
        addItem.setText("Add Item");
        addItem.setOnClickListener(v -> {
            SelectItemDialog selectItem = new SelectItemDialog();
            selectItem.setListener(item -> realm.executeTransaction(r -> {
                MoveLine line = r.copyToRealm(new MoveLine());
                line.move_header_id = header.id;
                // The count is read after move_header_id is set on the new line, and
                // header.line_count is given the same value as the line's number.
                line.line_number = header.lines(r).size();
                header.line_count = line.line_number;
                line.createFromProduct(item);
                line.setQuantity(r, 1);
            }));
            selectItem.show(getChildFragmentManager(), "select-item");
        });

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 lets the list take the space left over, so the Add Item button
        // stays visible below it.
        layout.addView(lines, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(addItem);
        return new AlertDialog.Builder(requireContext())
                .setTitle(header.getPluralTypeName())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm is still null if the dialog was never created.
        if (realm != null) realm.close();
    }
}
