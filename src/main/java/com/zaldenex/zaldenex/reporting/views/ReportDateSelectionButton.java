/*
 * A labelled button that holds one date for a report filter and writes it into a shared parameter
 * builder. The constructor that takes only a Context inflates the layout and finds the button and
 * label. setFilter and setFilterParamBuilder must both be called before build(), because build
 * reads the filter and the builder. build() seeds the date with the current moment and snaps its
 * time to the start or end of the day from the field name. It stores that date as a timestamp and
 * shows it in readable form. A click opens a date picker whose choice goes through the same
 * snap-and-store path.
 */
package com.zaldenex.zaldenex.reporting.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.models.ReportFilter;
import com.zaldenex.zaldenex.utils.DateFormatter;
import com.zaldenex.zaldenex.utils.ReportParameterBuilder;

import java.util.Calendar;

public class ReportDateSelectionButton extends LinearLayout {
    private ReportFilter filter;
    Button btn;
    TextView label;
    ReportParameterBuilder builder;

    public ReportDateSelectionButton(Context context) {
        super(context);
        // The inflated layout is added as a child first, so the findViewById calls below can reach
        // its button and label.
        addView(inflate(context, R.layout.reports_date_selection_button_group, null));
        btn = findViewById(R.id.report_filter_control);
        label = findViewById(R.id.report_filter_label);
    }

    public ReportDateSelectionButton(Context context, AttributeSet set) {
        super(context, set);
    }

    public ReportDateSelectionButton setFilter(ReportFilter filter) {
        this.filter = filter;
        return this;
    }

    public ReportDateSelectionButton build() {
        label.setText(filter.realmGet$name());
        Calendar now = Calendar.getInstance();
        // A field name containing "start" becomes 00:00:00 and one containing "end" becomes
        // 23:59:59, so a range covers whole days; a name containing neither keeps the current time
        // of day.
        if (filter.realmGet$field().contains("start")) {
            now.set(Calendar.HOUR_OF_DAY, 0);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
        } else if(filter.realmGet$field().contains("end")) {
            now.set(Calendar.HOUR_OF_DAY, 23);
            now.set(Calendar.MINUTE, 59);
            now.set(Calendar.SECOND, 59);
        }
        // The parameter value carries the zone offset, so a start field built in UTC+02:00 reads
        // as ...T00:00:00+02:00. The button text uses a separate weekday-and-month format.
        this.builder.add(filter.realmGet$field(), DateFormatter.format(now.getTime(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
        btn.setText(DateFormatter.format(now.getTime(), "cccc, dd MMMM yyyy"));
        // The picker always opens on the date captured when build ran, not on the last date the
        // user picked.
        btn.setOnClickListener((v) -> new DatePickerDialog(getContext(), (datePicker, year, month, day) -> {
            Calendar then = Calendar.getInstance();
            // DatePicker months are zero-based like Calendar's, so they pass straight through. The
            // time is zeroed here before any end-of-day adjustment.
            then.set(year, month, day, 0, 0, 0);
            if (filter.realmGet$field().contains("start")) {
                then.set(Calendar.HOUR_OF_DAY, 0);
                then.set(Calendar.MINUTE, 0);
                then.set(Calendar.SECOND, 0);
            } else if(filter.realmGet$field().contains("end")) {
                then.set(Calendar.HOUR_OF_DAY, 23);
                then.set(Calendar.MINUTE, 59);
                then.set(Calendar.SECOND, 59);
            }
            // Writes under the same field key that build used, so the builder sees the picked date
            // in place of the initial one.
            builder.add(filter.realmGet$field(), DateFormatter.format(then.getTime(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ"));
            btn.setText(DateFormatter.format(then.getTime(), "cccc, dd MMMM yyyy"));
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show());
        return this;
    }

    public ReportDateSelectionButton setFilterParamBuilder(ReportParameterBuilder paramBuilder) {
        this.builder = paramBuilder;
        return this;
    }
}
