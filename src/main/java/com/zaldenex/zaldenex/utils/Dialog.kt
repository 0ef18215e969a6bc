/*
 * Shows modal dialogs that ask for a money amount, a number or a line of text and pass the result
 * to a callback. Each public prompt sets up its own input view. It then hands that view and a
 * builder lambda to createPromptDialog, which adds the view, applies the caller's title and
 * buttons, routes the keyboard's done key to the positive button and keeps the soft keyboard open.
 * After show(), an optional validator is attached to text changes to enable or disable the
 * positive button. This happens after show() because the dialog's buttons exist only once it has
 * been shown.
 */
@file:JvmName("Dialog")

package com.zaldenex.zaldenex.utils

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.zaldenex.zaldenex.SimpleTextChangeListener
import com.zaldenex.zaldenex.core.Money
import com.zaldenex.zaldenex.views.MoneyEditText

/**
 * Builds an unshown dialog around the given input view; callers must show() it themselves.
 */
private fun <T : EditText> createPromptDialog(context: Context,
                                              view: T,
                                              properties: AlertDialog.Builder.() -> Unit): AlertDialog {
    // Makes the keyboard offer a done key, whose action is handled by the editor-action listener
    // set below.
    view.imeOptions = EditorInfo.IME_ACTION_DONE
    val builder = AlertDialog.Builder(context).setView(view)

    // Runs the caller's settings before the dismiss listener is added and the dialog is created,
    // so they are part of the built dialog.
    builder.properties()

    // Calls hideKeyboard on the view whenever the dialog goes away, since the window below asks
    // for the keyboard to stay visible.
    val dialog = builder.setOnDismissListener { view.hideKeyboard() }.create()

    view.setOnEditorActionListener { _, _, _ ->
        // Mimic pressing the positive button
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // A disabled button means the validator rejected the text; returning false leaves the done
        // action unconsumed instead of accepting it.
        if (positiveButton.isEnabled) {
            positiveButton.performClick()
        } else {
            false
        }
    }

    // Clearing these flags lets the dialog window take focus and keyboard input, and the
    // soft-input mode opens the keyboard when it does.
    dialog.window?.run {
        clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    return dialog
}

@JvmOverloads
fun promptMoney(context: Context,
                title: String,
                message: String = "",
                hint: String? = null,
                positiveButtonStringResource: Int = android.R.string.ok,
                cancellable: Boolean = true,
                initValue: Money? = null,
                selectAll: Boolean = true,
                validator: ((view: MoneyEditText) -> Boolean)? = null,
                onCancel: (() -> Unit)? = null,
                onAccept: (result: Money) -> Unit) {

    val view = MoneyEditText(context)
    if (initValue != null) view.value = initValue
    if (hint != null) view.hint = hint
    // Puts the cursor after any initial value (0 when the text is null); selectAll below can
    // replace this with a full selection.
    view.setSelection(view.text?.length ?: 0)
    if (selectAll) view.selectAll()

    val dialog = createPromptDialog(context, view) {
        setTitle(title)
        if (message.isNotBlank()) setMessage(message)
        setCancelable(cancellable)
        setNegativeButton(android.R.string.cancel) { _, _ -> onCancel?.invoke() }
        // The negative button and a back or outside-touch cancel both end up calling onCancel.
        setOnCancelListener { onCancel?.invoke() }
        setPositiveButton(
                positiveButtonStringResource) { _, _ -> onAccept(view.value) }
    }

    dialog.show()

    // The validator first runs on the first text change, so the positive button starts enabled.
    validator?.let {
        view.addTextChangedListener(object : SimpleTextChangeListener() {
            override fun textChanged(text: String?) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = validator(view)
            }
        })
    }
}

@JvmOverloads
fun promptNumber(context: Context,
                 title: String,
                 message: String = "",
                 hint: String? = null,
                 positiveButtonStringResource: Int = android.R.string.ok,
                 cancellable: Boolean = true,
                 allowDecimals: Boolean = true,
                 initValue: Double? = null,
                 selectAll: Boolean = true,
                 validator: ((view: EditText) -> Boolean)? = null,
                 onCancel: (() -> Unit)? = null,
                 onAccept: (result: Double) -> Unit) {

    val view = EditText(context)
    view.inputType = if (allowDecimals) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    else InputType.TYPE_CLASS_NUMBER
    if (hint != null) view.hint = hint
    // Double.toString always shows a fraction, so initValue 5.0 appears as "5.0" even when
    // allowDecimals is false.
    if (initValue != null) view.setText(initValue.toString())
    view.gravity = Gravity.RIGHT
    view.setSelection(view.text.length)
    if (selectAll) view.selectAll()

    val dialog = createPromptDialog(context, view) {
        setTitle(title)
        if (message.isNotBlank()) setMessage(message)
        setCancelable(cancellable)
        setNegativeButton(android.R.string.cancel) { _, _ -> onCancel?.invoke() }
        setOnCancelListener { onCancel?.invoke() }
        setPositiveButton(
                positiveButtonStringResource) { _, _ -> onAccept(view.text.toString().toDoubleOrNull() ?: 0.0) }
    }

    dialog.show()

    validator?.let {
        view.addTextChangedListener(object : SimpleTextChangeListener() {
            override fun textChanged(text: String?) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = validator(view)
            }
        })
    }
}

@JvmOverloads
fun promptString(context: Context,
                 title: String,
                 message: String = "",
                 hint: String? = null,
                 positiveButtonStringResource: Int = android.R.string.ok,
                 neuteralButtonString: String? = null,
                 cancellable: Boolean = true,
                 initValue: String? = null,
                 selectAll: Boolean = true,
                 validator: ((view: EditText) -> Boolean)? = null,
                 onNeutral: (() -> Unit)? = null,
                 onCancel: (() -> Unit)? = null,
                 onAccept: (result: String) -> Unit) {

    val view = EditText(context)
    view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    // A blank initial string such as "  " is not set, so the field stays empty and the hint stays
    // visible.
    if (initValue?.isNotBlank() == true) view.setText(initValue)
    if (hint != null) view.hint = hint
    view.setSelection(view.text.length)
    if (selectAll) view.selectAll()

    val dialog = createPromptDialog(context, view) {
        setTitle(title)
        if (message.isNotBlank()) setMessage(message)
        setCancelable(cancellable)
        // The neutral button appears only when it has both a non-blank label and a callback.
        if (!neuteralButtonString.isNullOrBlank() && onNeutral != null) {
            setNeutralButton(neuteralButtonString) { _, _ -> onNeutral.invoke() }
        }
        setNegativeButton(android.R.string.cancel) { _, _ -> onCancel?.invoke() }
        setOnCancelListener { onCancel?.invoke() }
        setPositiveButton(
                positiveButtonStringResource) { _, _ -> onAccept(view.text.toString()) }
    }

    dialog.show()

    // Same validator wiring as in the other prompts: the validator is re-checked after each edit
    // to set whether the positive button is enabled.
    validator?.let {
        view.addTextChangedListener(object : SimpleTextChangeListener() {
            override fun textChanged(text: String?) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = validator(view)
            }
        })
    }

}
