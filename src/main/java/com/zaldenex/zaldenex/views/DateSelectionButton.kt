/*
 * Keeps one nullable Joda LocalDate and shows it as the button text through showDate. A click
 * opens a platform DatePickerDialog seeded with that date, or with today when none is set. A pick
 * stores the new date, redraws the text and calls the listener. setJavaDate and setDateFormat
 * redraw at once, while setJavaMinDate is only read when the next dialog opens.
 */
package com.zaldenex.zaldenex.views

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import org.joda.time.LocalDate
import java.util.Date

/**
 * A button that shows a date in the given format and opens a date picker when tapped; the picked
 * date goes to the listener.
 */
class DateSelectionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    private var dateFormat = "dd MMMM yyyy"
    private var date: LocalDate? = null
    private var minDate: Date? = null
    private var listener: ((LocalDate?) -> Unit)? = null

    init {
        setOnClickListener {
            val shown = date ?: LocalDate.now()
            val picker = DatePickerDialog(context, { _, year, month, day ->
                date = LocalDate(year, month + 1, day)
                showDate()
                listener?.invoke(date)
            }, shown.year, shown.monthOfYear - 1, shown.dayOfMonth)
            minDate?.let { picker.datePicker.minDate = it.time }
            picker.show()
        }
    }

    fun setDateFormat(format: String) {
        dateFormat = format
        showDate()
    }

    fun setOnLocalDateSelectedListener(listener: (LocalDate?) -> Unit) {
        this.listener = listener
    }

    fun setJavaMinDate(date: Date?) {
        minDate = date
    }

    fun setJavaDate(date: Date?) {
        this.date = date?.let { LocalDate.fromDateFields(it) }
        showDate()
    }

    private fun showDate() {
        // A null date clears the text instead of formatting it.
        text = date?.toString(dateFormat) ?: ""
    }
}
