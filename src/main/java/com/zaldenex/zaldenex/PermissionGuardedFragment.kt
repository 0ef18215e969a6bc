/*
 * Shows a fragment's real content only when a current user passes userCanAccessFragment, and
 * otherwise shows a denial layout that names fragmentTitle(). The check made in onCreateView is
 * kept in isPermissionGranted, and the later callbacks read it. When access was granted,
 * onViewCreated opens and injects a Toothpick scope and then calls lifecycleViewReady, and
 * onDestroyView calls lifecycleViewDestroyed and closes that scope.
 */
package com.zaldenex.zaldenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zaldenex.zaldenex.models.User

import timber.log.Timber

import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

abstract class PermissionGuardedFragment : Fragment(), FragmentLifecycleInterface {

    lateinit var toothpickScope: Scope
    /**
     * These modules are installed into the scope in onViewCreated, so they must be added before
     * that callback runs. An empty list installs nothing.
     */
    var scopeInjections: MutableList<Module> = ArrayList()

    /**
     * Set in onCreateView, so the result seen when the view is created decides whether the scope
     * is opened and later closed.
     */
    private var isPermissionGranted: Boolean = false

    /**
     * Parent scope keys go to Toothpick.openScopes ahead of the fragment itself, so by default the
     * chain is Application, then TillActivity, then this fragment.
     */
    open fun injectionScopes(): Array<Any> {
        return arrayOf(Application::class.java, TillActivity::class.java)
    }

    /**
     * Reads the current user, which User.getCurrent() gives as an unmanaged copy. Yields false
     * when there is no current user.
     */
    internal val userHasPermission: Boolean
        get() = User.getCurrent()?.let { user ->
            userCanAccessFragment(user)
        } ?: false

    abstract fun fragmentTitle(): String

    /**
     * @return Whether the user is allowed to access this fragment
     */
    abstract fun userCanAccessFragment(user: User): Boolean

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = if (userHasPermission) {
        isPermissionGranted = true
        createView(inflater, container, savedInstanceState)
    } else {
        isPermissionGranted = false
        inflater.inflate(R.layout.permission_guarded_fragment_not_granted, container, false)
    }

    abstract override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View

    override fun onDestroyView() {
        // toothpickScope is assigned only on the granted path of onViewCreated, so it is read only
        // under the same flag. Subclass teardown runs before the scope closes, while its injected
        // objects are still in place.
        if (isPermissionGranted) {
            lifecycleViewDestroyed()

            Toothpick.closeScope(toothpickScope.name)
        }

        super.onDestroyView()
    }

    abstract override fun lifecycleViewDestroyed()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isPermissionGranted) {
            val scope = Toothpick.openScopes(*injectionScopes(), this).apply {
                if (scopeInjections.isNotEmpty())
                    installModules(*scopeInjections.toTypedArray())
            }

            Toothpick.inject(this, scope)

            toothpickScope = scope

            lifecycleViewReady(view, savedInstanceState)
        } else {
            // This TextView comes from the denial layout inflated in onCreateView. For a title
            // "Reports" it reads "You do not have permission to access Reports".
            requireView()
                .findViewById<TextView>(R.id.permission_guarded_fragment_not_granted_text)
                .text = "You do not have permission to access ${fragmentTitle()}"
        }
    }

    abstract override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?)

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Permission is checked again here instead of reading isPermissionGranted, so
        // onRestoreViewState runs only while the current user still passes.
        if (userHasPermission) {
            isPermissionGranted = true
            onRestoreViewState(savedInstanceState)
        } else {
            Timber.e("onViewStateRestored() User does not have required permissions. Not restoring view state")
        }
    }

    open fun onRestoreViewState(savedInstanceState: Bundle?) {}
}
