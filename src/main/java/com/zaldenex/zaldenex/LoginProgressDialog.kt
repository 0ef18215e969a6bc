/*
 * Shows a login progress dialog with a status line and a progress bar that callers update in code.
 * Once its view is ready, it drops the window dim and background, blocks cancelling, clears the
 * text and puts the bar in indeterminate mode at zero; callers then set the mode, the maximum, the
 * progress and the status.
 */
package com.zaldenex.zaldenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ProgressBar
import android.widget.TextView
import com.zaldenex.zaldenex.utils.ProgressBarAnimation

class LoginProgressDialog : LifecycleDialogFragment() {

    init {
        setDialogStyle(R.style.HumbleDialog_Login)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.login_progress_dialog, container, false)
        return view
    }

    override fun lifecycleViewReady(view: View) {
        // Remove the built-in dim and background drawable of the dialog window.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.setDimAmount(0f)
        // With this false, back presses and outside taps cannot dismiss the dialog, so it has to
        // be dismissed in code.
        this.isCancelable = false

        // Reset values
        requireView().findViewById<TextView>(R.id.login_progress_text).text = ""
        val bar = requireView().findViewById<ProgressBar>(R.id.login_progress_bar)
        bar.isIndeterminate = true
        requireView().findViewById<ProgressBar>(R.id.login_progress_bar).progress = 0
    }

    fun setIndeterminate(indeterminate: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.login_progress_bar)?.let {
            it.isIndeterminate = indeterminate
        }
    }

    fun setMaxProgress(max: Int) {
        requireView().findViewById<ProgressBar>(R.id.login_progress_bar)?.let {
            it.max = max
        }
    }

    /**
     * Animates over 250 ms from the bar's current value to the new one, for example from 40 to 70;
     * like the other setters, requireView throws when no view exists.
     */
    fun updateProgress(progress: Int) {
        requireView().findViewById<ProgressBar>(R.id.login_progress_bar)?.let {
            val anim: Animation = ProgressBarAnimation(it, it.progress.toFloat(), progress.toFloat()).apply {
                this.duration = 250
            }
            it.startAnimation(anim)
        }
    }

    fun updateStatus(status: String) {
        requireView().findViewById<TextView>(R.id.login_progress_text).text = status
    }

    override fun lifecycleViewDestroyed() {
        // Do nothing
    }

}
