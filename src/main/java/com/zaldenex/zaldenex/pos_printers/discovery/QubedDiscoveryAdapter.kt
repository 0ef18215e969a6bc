/*
 * Walks the USB devices the system lists and keeps those whose manufacturer name contains one of
 * two makes. For each kept device it requests USB permission where missing and upserts a
 * ReceiptPrinter row inside a Realm transaction. Each stored printer is then handed to the handler
 * set through onDeviceFound.
 */
package com.zaldenex.zaldenex.pos_printers.discovery

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.utils.IDGenerator
import io.realm.Case
import io.realm.Realm
import timber.log.Timber

/**
 * Finds the Qubed POS PAD's USB receipt printer (make "wintec" or "stmicroelectronics"), stores it
 * as a "usb" printer addressed by its USB device name, and asks for permission to use it.
 */
class QubedDiscoveryAdapter(context: Context, session: Session) : ReceiptPrinterDiscoveryAdapterInterface(context, session) {

    private var onFound: ((ReceiptPrinter) -> Unit)? = null

    override fun onDeviceFound(handler: (printer: ReceiptPrinter) -> Unit) {
        onFound = handler
    }

    override fun beginSearch() {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        for (device in usbManager.deviceList.values) {
            // Devices that report no manufacturer name are skipped. The lowercased name is matched
            // by substring.
            val make = device.manufacturerName?.toLowerCase() ?: continue
            if (!make.contains("wintec") && !make.contains("stmicroelectronics")) continue
            Timber.i("Found USB printer %s from %s", device.deviceName, make)

            // The permission request is asynchronous, so the printer is stored and reported even
            // before the user answers.
            if (!usbManager.hasPermission(device)) {
                val intent = PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_IMMUTABLE)
                usbManager.requestPermission(device, intent)
            }

            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                // An existing, not deleted usb record with the same device name is reused, so
                // repeated searches do not add duplicates. Only a new record gets a fresh id and
                // this store's id.
                val printer = realm.where(ReceiptPrinter::class.java)
                    .equalTo("type", "usb", Case.INSENSITIVE)
                    .equalTo("address", device.deviceName)
                    .isNull("deleted_at")
                    .findFirst() ?: ReceiptPrinter().apply {
                    id = IDGenerator.generateUUIDString()
                    store_id = session.storeId
                    this.make = if (make.contains("wintec")) "wintec" else "stmicroelectronics"
                    model = "TP801"
                    description = "Qubed POS PAD"
                    type = "usb"
                    address = device.deviceName
                }
                // Set inside the transaction because a record found by the query is managed and
                // can only be changed there.
                printer.status = "online"
                // The managed copy, not the unmanaged one built above, is what reaches the handler
                // after the commit.
                val copy = realm.copyToRealmOrUpdate(printer)
                realm.commitTransaction()
                onFound?.invoke(copy)
            }
        }
    }

    override fun stopSearch() {}

    companion object {
        const val ACTION_USB_PERMISSION = "com.zaldenex.zaldenex.USB_PERMISSION"
    }
}
