/*
 * Builds a dialog in code with a name field and a category spinner fed from TenderType.Categories.
 * Save runs in a Realm transaction through write. When tenderType is null, it first creates a type
 * with a new UUID, the current company and the next index. In both cases it then sets the name and
 * the category. Delete appears only for an existing type and calls markAsDeleted in a transaction.
 */
package com.zaldenex.zaldenex.tablet.dialogs;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.zaldenex.zaldenex.models.Company;
import com.zaldenex.zaldenex.models.TenderType;
import com.zaldenex.zaldenex.utils.IDGenerator;

import java.util.Arrays;

import io.realm.Realm;

/**
 * Creates a tender type (tenderType null) or edits one: its name and category. An existing type
 * can also be deleted. A new type goes last in the till's order.
 */
public class CreateEditTenderTypeDialog extends AlertDialog {

    private final TenderType tenderType;
    private final EditText name;
    private final Spinner category;

    public CreateEditTenderTypeDialog(Context context, TenderType tenderType) {
        super(context);
        this.tenderType = tenderType;
        setTitle(tenderType == null ? "New Tender Type" : "Edit Tender Type");

        name = new EditText(context);
        name.setHint("Name");
        category = new Spinner(context);
        category.setAdapter(new SimpleAdapter(context, TenderType.Categories.asListMap(), android.R.layout.simple_spinner_dropdown_item,
                new String[]{"name"}, new int[]{android.R.id.text1}));
        if (tenderType != null) {
            name.setText(tenderType.getName());
            // The spinner position is the category's position in asArray. An unknown category
            // gives -1, which falls back to the first entry. save maps the position back through
            // asArray, so asListMap and asArray must keep the same order.
            category.setSelection(Math.max(0, Arrays.asList(TenderType.Categories.asArray()).indexOf(tenderType.getCategory())));
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(category);
        setView(layout);

        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, w) -> dismiss());
        setButton(BUTTON_POSITIVE, "Save", (d, w) -> save());
        if (tenderType != null) setButton(BUTTON_NEUTRAL, "Delete", (d, w) -> write(r -> tenderType.markAsDeleted()));
    }

    private void save() {
        // Surrounding spaces are trimmed, so "  Cash " is saved as "Cash".
        String newName = name.getText().toString().trim();
        String newCategory = TenderType.Categories.asArray()[category.getSelectedItemPosition()];
        write(realm -> {
            TenderType type = tenderType;
            if (type == null) {
                // The index is counted before the new object exists. With four live types the new
                // one gets 4, placing it last if they use indices 0 to 3.
                int index = (int) realm.where(TenderType.class).isNull("deleted_at").count();
                type = realm.createObject(TenderType.class, IDGenerator.generateUUIDString());
                type.company_id = Company.getCurrent().id;
                type.setIndex(index);
            }
            type.setName(newName);
            type.setCategory(newCategory);
        });
    }

    /**
     * The change runs synchronously on a default instance, which is closed right after.
     */
    private void write(Realm.Transaction change) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(change);
        realm.close();
    }
}
