/*
 * Renders one tender as a row with a title, an optional customer balance, an amount button and a
 * remove button. Construction inflates the layout and binds the four views. setTender and
 * setListener each store their value and call invalidate, which redraws the row from the tender.
 * invalidate opens a default Realm only for the length of a redraw, to resolve the tender's type
 * and, for account tenders, the matching Community. Clicks go back through TenderLineEventListener
 * so the owner can remove the tender or adjust its amount.
 */
package com.zaldenex.zaldenex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.Community;
import com.zaldenex.zaldenex.models.Tender;
import com.zaldenex.zaldenex.models.TenderType;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Locale;

public class TabletTenderLine extends RelativeLayout {

    TextView tenderTitle;
    TextView tenderCustomerBalance;
    ImageButton tenderRemoveButton;
    Button tenderAmountButton;
    Tender tender;

    TenderLineEventListener listener;

    TypedArray attributes;

    /**
     * Implemented by the owning screen; both callbacks receive the tender that was shown at the
     * last redraw.
     */
    public interface TenderLineEventListener {
        void removeTender(Tender tender);

        void promptTenderValueAdjust(Tender tender);
    }

    private void init() {
        inflate(getContext(), R.layout.tablet_tender_line, this);
        // Fills the four view fields through TabletTenderLine_ViewBinding, so it must run after
        // inflate has created the child views.
        ButterKnife.bind(this);
        // The layout preview has no tender, so it shows placeholder text instead.
        if (this.isInEditMode()) {
            tenderTitle.setText("Example Tender");
        }
    }

    @Override
    public void invalidate() {

        // Nothing is redrawn until a tender is set, so calling setListener before setTender does
        // no harm.
        if (tender != null) {
            Realm realm = Realm.getDefaultInstance();
            // Defaults are reset on every redraw so a row reused for another tender does not keep
            // the previous tender's hidden remove button, disabled amount button or balance.
            setIsRemovable(false);
            tenderAmountButton.setEnabled(true);
            tenderCustomerBalance.setText(null);
            TenderType tendertype = tender.getTenderType(realm);
            // Uses the category of the stored TenderType when one is found, otherwise the tender's
            // raw type string.
            String category = tendertype != null ? tendertype.getCategory() : tender.realmGet$type();

            switch (category) {
                case "fastpay":
                    tenderTitle.setText(String.format(Locale.ENGLISH, "%s", tender.realmGet$reference()));
                    break;
                case "blumobi":
                    tenderTitle.setText(String.format(Locale.ENGLISH, "%s", tender.realmGet$reference()));
                    break;
                case "pebble":
                    tenderTitle.setText(String.format(Locale.ENGLISH, "%s", tender.realmGet$reference()));
                    break;
                // Sureswipe tenders are locked, so they can be neither removed nor adjusted.
                case "sureswipe":
                    tenderTitle.setText(String.format(Locale.ENGLISH, "%s", tender.realmGet$reference()));
                    setIsRemovable(false);
                    tenderAmountButton.setEnabled(false);
                    break;
                case "acc":
                    // For account_id 7, the Community with id 7 supplies the description and
                    // balance; if none matches, the reference is shown and the balance stays
                    // empty.
                    RealmQuery<Community> query = realm.where(Community.class);
                    query.equalTo("id", tender.realmGet$account_id());
                    Community selectedUser = query.findFirst();
                    tenderTitle.setText(String.format(Locale.ENGLISH, "Account: %s", selectedUser != null ? selectedUser.realmGet$description() : tender.realmGet$reference()));
                    if (selectedUser != null) {
                        tenderCustomerBalance.setText(String.format(Locale.ENGLISH, "Current Balance: %s", selectedUser.current_balance()));
                    }
                    setIsRemovable(true);
                    break;
                case "snapscan":
                case "loyalty":
                    tenderTitle.setText(String.format(Locale.ENGLISH, "Account: %s", tender.realmGet$reference()));
                    setIsRemovable(true);
                    break;
                case "cash":
                case "card":
                default:
                    setIsRemovable(true);
                    tenderTitle.setText(String.format("%s", tender.realmGet$reference()));
                    break;
            }
            tenderAmountButton.setText(tender.getAmount().toString());
            // Listeners are reattached on each redraw so the callbacks receive the current tender.
            tenderRemoveButton.setOnClickListener((view) -> listener.removeTender(tender));
            tenderAmountButton.setOnClickListener((view) -> listener.promptTenderValueAdjust(tender));
            // Closed only after every Realm read for this redraw has finished.
            realm.close();
        }
        super.invalidate();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift.
     */
    public void setIsRemovable(boolean isRemovable) {
        tenderRemoveButton.setVisibility(isRemovable ? View.VISIBLE : View.INVISIBLE);
        tenderRemoveButton.setEnabled(isRemovable);
    }

    public void setListener(TenderLineEventListener listener) {
        this.listener = listener;
        invalidate();
    }

    public void setTender(Tender tender) {
        this.tender = tender;
        this.invalidate();
    }

    public TabletTenderLine(Context context) {
        super(context);
        this.init();
    }

    public TabletTenderLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributes = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TabletTenderLine, 0, 0);
        this.init();
    }

    public TabletTenderLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributes = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TabletTenderLine, 0, 0);
        this.init();
    }
}
