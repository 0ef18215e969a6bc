package com.zaldenex.zaldenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The lifecycle callbacks that [LifecycleFragment] and [PermissionGuardedFragment] forward to
 * their subclasses.
 */
interface FragmentLifecycleInterface {
    fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    fun lifecycleViewReady(view: View, savedInstanceState: Bundle?)

    fun lifecycleViewDestroyed()
}
