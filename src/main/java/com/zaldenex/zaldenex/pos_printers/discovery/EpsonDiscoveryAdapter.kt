/*
 * Finds Epson receipt printers through the Epson discovery API and stores each one as a
 * ReceiptPrinter in Realm. beginSearch starts discovery with this object as the listener. Each
 * onDiscovery callback hands the device to an IO coroutine that runs addEpsonDevice. There,
 * devices with an unknown model name are dropped, getEpsonPrinter finds or creates the matching
 * record, and one transaction writes its addresses, type and status before the handler from
 * onDeviceFound is called. Call onDeviceFound before beginSearch, or early printers are saved but
 * nobody is told.
 */
package com.zaldenex.zaldenex.pos_printers.discovery

import android.content.Context
import android.os.Build
import com.epson.epos2.Epos2Exception
import com.epson.epos2.discovery.DeviceInfo
import com.epson.epos2.discovery.Discovery
import com.epson.epos2.discovery.DiscoveryListener
import com.epson.epos2.discovery.FilterOption
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.ProductCategory
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.pos_printers.adapters.EpsonPrinterAdapter
import com.zaldenex.zaldenex.utils.IDGenerator
import com.zaldenex.zaldenex.utils.Validator
import timber.log.Timber
import io.realm.Realm
import java.util.Date
import kotlin.io.use
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EpsonDiscoveryAdapter(context: Context, session: Session) : ReceiptPrinterDiscoveryAdapterInterface(context, session),
    DiscoveryListener {

    /**
     * Handler set by onDeviceFound. While it is null, found printers are still saved but no
     * callback runs.
     */
    private var onFound: ((printer: ReceiptPrinter) -> Unit)? = null

    /**
     * Runs on an IO coroutine started by onDiscovery, so the Realm instances opened here and in
     * getEpsonPrinter belong to that worker thread.
     */
    internal fun addEpsonDevice(epsonDeviceInfo: DeviceInfo) {

        Timber.i("Discovered printer at %s", epsonDeviceInfo.ipAddress)

        val printerModelList = EpsonPrinterAdapter.printerModels()
        var deviceNameMatchesValidePrinterModel = false

        // A device passes only if its name starts with "tm-" and contains one of the keys from
        // EpsonPrinterAdapter.printerModels(), both compared ignoring case; every other device is
        // logged and ignored.
        if (epsonDeviceInfo.deviceName.toLowerCase().startsWith("tm-")) {

            // the model names are the keys of the printer model map
            for (i in 0 until printerModelList.size) {

                val key = printerModelList.keyAt(i)

                if (epsonDeviceInfo.deviceName.toLowerCase().contains(key.toLowerCase())) {
                    deviceNameMatchesValidePrinterModel = true
                    break
                }

            }

        }

        if (!deviceNameMatchesValidePrinterModel) {

            Timber.i("Device name '%s' did not match expected printer name format", epsonDeviceInfo.deviceName)

            return

        }

        Timber.d("Getting printer object...")

        // The lookup runs before the transaction below opens, because getEpsonPrinter may begin
        // and commit its own transactions to retire duplicate records.
        val printer = this.getEpsonPrinter(epsonDeviceInfo)

        Realm.getDefaultInstance().use { realm ->

            realm.executeTransaction {

                Timber.d("Checking if printer is managed...")

                // An unmanaged printer is the new object returned when no stored record matched.
                // Only then are id, store, make, model and serial set, so a stored record keeps
                // its identity.
                if (!printer.isManaged) {

                    Timber.d("Printer is not managed, setting up...")

                    printer.id = IDGenerator.generateUUIDString()
                    printer.store_id = session.getStoreId()
                    printer.model = epsonDeviceInfo.deviceName
                    printer.make = "Epson"
                    printer.description = printer.make + " " + printer.model
                    printer.serial_number = epsonDeviceInfo.macAddress
                }

                Timber.d("Updating printer addresses...")

                printer.address = epsonDeviceInfo.ipAddress
                // When a Bluetooth address is present, it replaces the IP address and the serial.
                // This keeps it consistent with getEpsonPrinter, which matches Bluetooth devices
                // by address.
                if (epsonDeviceInfo.bdAddress.isNotBlank()) {
                    printer.type = "bluetooth"
                    printer.address = epsonDeviceInfo.bdAddress
                    printer.serial_number = epsonDeviceInfo.bdAddress
                } else {
                    printer.type = "ip"
                }

                printer.status = "online"

                Timber.d("Copying printer to realm...")

                // The handler below runs inside this still-open transaction and receives the same
                // object that was passed here.
                realm.copyToRealmOrUpdate(printer)

                Timber.d("Calling updateSearchingStatus()...")

                onFound?.invoke(printer)

            }
        }

    }

    override fun beginSearch() {

        // On devices that deviceSupportsPrinting rejects, discovery never starts, so no callbacks
        // arrive.
        if (!deviceSupportsPrinting()) {
            return
        }

        val filterOption = FilterOption()

        filterOption.epsonFilter = 1
        filterOption.deviceType = 1
        filterOption.portType = 0
        filterOption.deviceModel = 0
        filterOption.broadcast = "255.255.255.255"

        try {

            Discovery.start(context, filterOption, this)
            Timber.d("Initialized printer search")

        } catch (epos2Exception: Epos2Exception) {
            Timber.e(epos2Exception, "initSearch() error")
        }
    }

    fun deviceSupportsPrinting() : Boolean {

        // Above KITKAT_WATCH, any x86 entry in the supported ABI list disables printing. On older
        // levels, the primary ABI must contain "arm".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {

            for (abi in Build.SUPPORTED_ABIS) {
                if (abi.contains("x86")) {
                    return false
                }
            }

            return true
        }

        return Build.CPU_ABI.contains("arm")
    }

    /**
     * Returns the first live record matching the device, or a new unmanaged ReceiptPrinter if none
     * matches. Without a Bluetooth address, a record whose serial passes Validator.isValid(serial,
     * 4) matches on MAC address, and any other record matches on model plus IP. With a Bluetooth
     * address, a record matches on address. Later records that match the found one are
     * soft-deleted.
     */
    internal fun getEpsonPrinter(newDevice: DeviceInfo): ReceiptPrinter {

        Realm.getDefaultInstance().use {

            var found: ReceiptPrinter? = null

            it.where(ReceiptPrinter::class.java)
                .isNull("deleted_at")
                .findAll()
                .forEach { printer: ReceiptPrinter ->

                    if (found == null) {

                        if (newDevice.bdAddress.isEmpty()) {
                            if (Validator.isValid(printer.serial_number, 4) ) {
                                if (printer.serial_number.equals(newDevice.macAddress)) {
                                    found = printer
                                }
                            } else {
                                if (printer.model.equals(newDevice.deviceName) && printer.address.equals(newDevice.ipAddress)) {
                                    found = printer
                                }
                            }
                        }
                        else {
                            if (printer.address.equals(newDevice.bdAddress)) {
                                found = printer
                            }
                        }

                    } else {

                        //remove other records for the same printer

                        if (Validator.isValid(printer.serial_number, 4)
                                && printer.serial_number.equals(found!!.serial_number)
                                || printer.model.equals(found!!.model) && printer.address.equals(found!!.address)) {

                            //update links to show they're the same record
                            val categories = it.where(ProductCategory::class.java)
                                .equalTo("kitchen_printer_id", printer.id)
                                .findAll()

                            // Each duplicate gets its own transaction, so moving its kitchen
                            // categories to the kept record and stamping deleted_at are committed
                            // together.
                            it.beginTransaction()

                            categories.forEach { category: ProductCategory ->
                                category.kitchen_printer_id = found!!.id
                            }

                            printer.deleted_at = Date()

                            it.commitTransaction()

                        }

                    }

                }

            return found ?: ReceiptPrinter()

        }

    }

    /**
     * Only one handler is kept; a later call replaces the earlier one.
     */
    override fun onDeviceFound(handler: (printer: ReceiptPrinter) -> Unit) {
        onFound = handler
    }

    override fun onDiscovery(deviceInfo: DeviceInfo) {

        Timber.d("Epson Printer Discovered!")

        // The Realm work moves off the discovery listener's thread. Each found device gets its own
        // coroutine, so two devices can be processed at once.
        GlobalScope.launch(IO) {
            Timber.d("Found device %s %s %s", deviceInfo.deviceName, deviceInfo.deviceType, deviceInfo.target)
            addEpsonDevice(deviceInfo)
        }

    }

    override fun stopSearch() {

        if (!deviceSupportsPrinting()) {
            return
        }

        try {

            Timber.d("Stopping printer search")

            // Failures here, such as stopping a search that is not running, are only logged.
            Discovery.stop()

        } catch (epos2Exception: Epos2Exception) {

            Timber.i(epos2Exception, "Error stopping Epson printer discovery, has it already been stopped?")

        }

    }

}
