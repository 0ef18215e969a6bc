package com.zaldenex.zaldenex.handset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.zaldenex.zaldenex.LifecycleFragment
import com.zaldenex.zaldenex.R
import com.zaldenex.zaldenex.TillActivity
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.firebase.Config
import com.zaldenex.zaldenex.handset.fragments.HandsetReportFragment
import com.zaldenex.zaldenex.handset.fragments.HandsetSettingsFragment
import com.zaldenex.zaldenex.handset.fragments.HandsetTillFragment
import com.zaldenex.zaldenex.models.EmailReceipt
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.models.Store
import com.zaldenex.zaldenex.models.User
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult
import com.zaldenex.zaldenex.pos_printers.receipts.ProFormaReceipt
import com.zaldenex.zaldenex.tablet.dialogs.SendEmailDialog
import com.zaldenex.zaldenex.tablet.fragments.TabletCashUpFragment
import com.zaldenex.zaldenex.viewmodels.PendingSaleViewModel
import io.realm.Realm
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class HandsetMasterFragment : LifecycleFragment() {
    /**
     * Ties the drawer to the toolbar's navigation icon; it is added as a drawer listener below so
     * the icon follows the drawer's open and closed state.
     */
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    lateinit var tillActivity: TillActivity
    /**
     * Both lateinit values are set from outside this class: session must be assigned before
     * lifecycleViewReady reads it, and saleViewModel before any toolbar action fires, or access
     * throws.
     */
    lateinit var session: Session
    lateinit var saleViewModel: PendingSaleViewModel

    public override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(
            R.layout.handset_activity_till,
            container,
            false
        )
    }

    public override fun lifecycleViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        mDrawerToggle = ActionBarDrawerToggle(
            activity,
            requireView().findViewById(R.id.handset_drawer_layout),
            requireView().findViewById(R.id.handset_toolbar),
            R.string.app_name,
            R.string.app_name
        )
        val drawer: DrawerLayout = requireView().findViewById(R.id.handset_drawer_layout)
        drawer.addDrawerListener(mDrawerToggle)
        // Called after the listener is added so the toolbar icon matches the drawer's current
        // state from the start.
        mDrawerToggle.syncState()

        requireView().findViewById<NavigationView>(R.id.handset_navigation_drawer)
            .inflateMenu(R.menu.handset_navigation_drawer)

        requireView().findViewById<NavigationView>(R.id.handset_navigation_drawer)
            .inflateHeaderView(R.layout.handset_navigation_header)
        // use closes the Realm instance when the block ends; only the name strings leave the
        // block. A missing store or user leaves that toolbar text as the layout set it.
        Realm.getDefaultInstance().use { h ->

            val store = h.where(Store::class.java)
                .equalTo("id", session.storeId)
                .findFirst()
            if (store != null) {
                val storeNameView: TextView = requireView().findViewById(
                    R.id.handset_toolbar_store_name
                )
                storeNameView.text = store.name
            }

            val user = h.where(User::class.java)
                .equalTo("id", session.userId)
                .findFirst()
            if (user != null) {
                val cashierNameView: TextView = requireView().findViewById(
                    R.id.handset_toolbar_cashier_name
                )
                cashierNameView.text = user.fullName()
            }
        }

        val versionText = requireView().findViewById<NavigationView>(R.id.handset_navigation_drawer)
            .getHeaderView(0)
            .findViewById<TextView>(R.id.handset_navigation_header_version)
        // Locale.ENGLISH keeps this text the same whatever the device locale is.
        versionText.text = String.format(
            Locale.ENGLISH,
            "Version %s (%s)",
            "3376ca3",
            20021701
        )
        val copyrightText = requireView().findViewById<NavigationView>(R.id.handset_navigation_drawer)
            .getHeaderView(0)
            .findViewById<TextView>(R.id.__copyright)
        copyrightText.text = getString(
            R.string.copyright,
            String.format("%s", Calendar.getInstance().get(Calendar.YEAR))
        )

        // Forwards to onItemSelected, whose return value decides whether the tapped item stays
        // highlighted.
        requireView().findViewById<NavigationView>(R.id.handset_navigation_drawer)
            .setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    return onItemSelected(item)
                }
            })

        val navigationMenu = requireView().findViewById<NavigationView>(
            R.id.handset_navigation_drawer
        ).menu
        // Checking the till item before loading it means a later tap on it hits the isChecked
        // early return in onItemSelected instead of reloading the till.
        val mainItem = navigationMenu.findItem(R.id.handset_navigation_till)
        mainItem.isChecked = true
        setHandsetFragment(HandsetTillFragment(), R.id.handset_navigation_till)


        val toolbar = requireView().findViewById<Toolbar>(R.id.handset_toolbar)
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Unknown item ids fall through; true is returned for every item, so the click
                // always counts as handled.
                when (item.itemId) {
                    R.id.handset_till_action_clear_basket -> {
                        clearBasket()
                    }
                    R.id.handset_till_action_email_proforma -> {
                        emailProForma()
                    }
                    R.id.handset_till_action_print_proforma -> {
                        printProForma()
                    }
                }
                Timber.d("Toolbar menu clicked")
                return true
            }
        })
    }

    /**
     * Removes the selected basket; does nothing when no basket is selected.
     */
    private fun clearBasket() {
        val basket = saleViewModel.selectedBasketId.value
        if (basket != null) {
            saleViewModel.removeBasket(basket)
        }
    }

    /**
     * Opens the email dialog for the pending sale id and does nothing when no sale is pending. Any
     * exception while the dialog is built or shown is reported in a Snackbar and logged.
     */
    private fun emailProForma() {
        try {
            val sale = saleViewModel.pendingSaleId.value
            if (sale != null) {
                val emailDialog = SendEmailDialog(
                    context,
                    EmailReceipt.Types.PRO_FORMA,
                    sale
                )
                emailDialog.show()
            }
        } catch (e: Exception) {
            Snackbar.make(view!!, "Could not email Pro Forma", Snackbar.LENGTH_SHORT).show()
            Timber.e(e, "Pro Forma email failed!")
        }
    }

    /**
     * Closes the drawer and returns false for an item that is already checked, so tapping the
     * current screen changes nothing. Otherwise it checks the new item, acts on it and returns
     * true. Config.activateLatest runs on every tap, repeated ones included.
     */
    private fun onItemSelected(item: MenuItem): Boolean {
        Config.activateLatest()
        requireView().findViewById<DrawerLayout>(R.id.handset_drawer_layout).closeDrawers()
        if (item.isChecked) {
            return false
        }
        item.isChecked = true
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Requires the host activity to be a TillActivity; the cast throws otherwise.
            R.id.handset_navigation_lock -> {
                (activity as TillActivity).logout()
            }
            R.id.handset_navigation_reports -> {
                setHandsetFragment(HandsetReportFragment(), R.id.handset_navigation_reports)
            }
            R.id.handset_navigation_settings -> {
                setHandsetFragment(HandsetSettingsFragment(), R.id.handset_navigation_settings)
            }
            // The cash-up flow the tablet runs: type, cashier, count, review and submit.
            R.id.handset_navigation_cash_up -> {
                setHandsetFragment(TabletCashUpFragment(), R.id.handset_navigation_cash_up)
            }
            R.id.handset_navigation_till -> {
                setHandsetFragment(HandsetTillFragment(), R.id.handset_navigation_till)
            }
        }
        requireView().findViewById<DrawerLayout>(R.id.handset_drawer_layout).closeDrawers()
        return true
    }

    public override fun lifecycleViewDestroyed() {}

    /**
     * Queues a ProFormaReceipt for the current sale on the main receipt printer and starts
     * printing; with no sale nothing happens. The catch covers only exceptions thrown while the
     * job is built or started; results that come later go to the completion listener.
     */
    private fun printProForma() {
        try {
            val sale = saleViewModel.sale.value
            if (sale != null) {
                PosPrinterAdapter.adapterFor(
                    context,
                    ReceiptPrinter.getMain()
                ).addReceipt(
                    ProFormaReceipt::class.java,
                    sale
                ).addCompletionListener(object : PosPrinterAdapter.PosPrinterCompletionListener {
                    public override fun onPrinterResult(result: PosPrinterResult?) {
                        // The alert shows when the print failed or when the printer sent any
                        // message at all. For example, success with one message still shows it,
                        // and failure with no messages shows it with an empty message.
                        if (!result!!.success || result.messages.size > 0) {
                            val context = requireContext()
                            val alert = AlertDialog.Builder(context).setTitle(R.string.printer_connection_error_title)
                            alert
                                .setMessage(result.messagesAsString)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        }
                    }
                }).print()
            }
        } catch (e: Exception) {
            Snackbar.make(view!!, "Could not print Pro Forma", Snackbar.LENGTH_SHORT).show()
            Timber.e(e, "Pro Forma printing failed!")
        }
    }

    /**
     * Replaces the container's fragment and tags it with the nav item id as a decimal string.
     * inflateMenu adds items without clearing. The callers here reach the till branch only when
     * the menu is empty: at startup, or after another screen cleared it, since tapping the till
     * again returns early.
     */
    private fun setHandsetFragment(fragment: Fragment, id: Int) {
        if (id != R.id.handset_navigation_till) {
            requireView().findViewById<Toolbar>(R.id.handset_toolbar).menu.clear()
        } else {
            requireView().findViewById<Toolbar>(R.id.handset_toolbar)
                .inflateMenu(R.menu.handset_till_actions)
        }
        val c = childFragmentManager.beginTransaction()
        // commit is asynchronous, so the new fragment is attached later, not before this method
        // returns.
        c.replace(R.id.handset_fragment_container, fragment, String.format("%s", id))
        c.commit()
    }
}
