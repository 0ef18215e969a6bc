package com.zaldenex.zaldenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import timber.log.Timber
import toothpick.Scope
import toothpick.Toothpick

/**
 * A helper base fragment that forwards lifecycle-based callbacks to
 * functions that subclassing fragments override, and manages the
 * injection scope of the fragment.
 */
abstract class LifecycleFragment : Fragment(), FragmentLifecycleInterface {

    /** TP scope for injection */
    lateinit var toothpickScope: Scope

    /**
     * Gets a list of scopes (in order) that this fragment is to be injected to.
     */
    open fun injectionScopes(): Array<Any> = arrayOf(Application::class.java, TillActivity::class.java)

    /** Inflates the view for the fragment via [createView].  */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("[${this::class.java.simpleName}] onCreateView() called. Inflating view…")
        return createView(inflater, container, savedInstanceState)
    }

    /** Cleans up views after destruction.  */
    override fun onDestroyView() {
        // Subclass cleanup runs first, while the injected dependencies and the scope are still
        // open.
        Timber.d("[${this::class.java.simpleName}] onDestroyView() called")
        lifecycleViewDestroyed()
        super.onDestroyView()
        // Closes the fragment's own child scope opened in onViewCreated, so each view lifetime
        // gets a fresh scope while the shared parent scopes stay open.
        Toothpick.closeScope(toothpickScope.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scopes open in array order, each as the child of the previous, followed by a child
        // scope owned by this fragment, and injection happens before subclasses see the view.
        toothpickScope = Toothpick.openScopes(*injectionScopes(), this).also {
            Toothpick.inject(this, it)
        }
        super.onViewCreated(view, savedInstanceState)
        Timber.d("[${this::class.java.simpleName}] onViewCreated() called")
        lifecycleViewReady(view, savedInstanceState)
    }

    abstract override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract override fun lifecycleViewDestroyed()

    abstract override fun lifecycleViewReady(view: View, savedInstanceState: Bundle?)

}
