@file:JvmName("ViewHelpers")

package com.zaldenex.zaldenex.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Extension to allow for fragments to easily have a keyboard displayed or removed DRYing up all the part.
 */
fun EditText.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A flags value of 0 hides the keyboard however it was shown.
    imm.hideSoftInputFromWindow(windowToken, 0)
    Timber.d("Keyboard hidden from view: $id")
}

@JvmOverloads
fun EditText.showKeyboard(delayTime: Long = 250) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(delayTime)
        // The input method shows the keyboard only for a focused view, so focus is requested
        // first, after waiting delayTime ms (250 by default).
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this@showKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** The window a snackbar is shown in: the activity's, or the fragment's dialog's. */
enum class UiWindow { ACTIVITY, DIALOG }

fun Fragment.snackbar(window: UiWindow, text: String): Snackbar {
    val view = if (window == UiWindow.DIALOG) (this as DialogFragment).requireDialog().window!!.decorView
    else requireActivity().findViewById(android.R.id.content)
    return Snackbar.make(view, text, Snackbar.LENGTH_LONG)
}
