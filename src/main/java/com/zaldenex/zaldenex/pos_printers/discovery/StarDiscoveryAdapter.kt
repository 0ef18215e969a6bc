/*
 * Finds Star printers over Bluetooth and then over TCP, and saves each one with a recognised model
 * to Realm. beginSearch starts a job on the main dispatcher that runs the two port searches one
 * after the other. It then passes every result to addDevice. addDevice matches the model, reuses a
 * stored record with the same MAC address or builds a new one, and refreshes its type, address and
 * status. It then writes the record, commits, and hands a detached copy to the handler set by
 * onDeviceFound.
 */
package com.zaldenex.zaldenex.pos_printers.discovery

import android.content.Context
import com.zaldenex.zaldenex.core.Session
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.pos_printers.adapters.StarPrinterModel
import com.zaldenex.zaldenex.utils.IDGenerator
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import io.realm.Case
import io.realm.Realm
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StarDiscoveryAdapter(context: Context, session: Session) : ReceiptPrinterDiscoveryAdapterInterface (context, session) {

    /**
     * Assigned inside the coroutine that beginSearch launches, not by beginSearch itself.
     */
    private var searchJob: Job? = null

    override fun onDeviceFound(handler: (ReceiptPrinter) -> Unit) {
        onFound = handler
    }
    /**
     * Printers found while this is null are still written to Realm but reported to no one.
     */
    private var onFound: ((ReceiptPrinter) -> Unit)? = null

    override fun beginSearch() {

        GlobalScope.launch(Dispatchers.Main) {

            searchJob = GlobalScope.async {
                timber.log.Timber.d("Starting STAR printer search")
                // Each search is awaited before the next starts, so Bluetooth finishes before TCP
                // begins. A failed Bluetooth search becomes an empty list so the TCP search still
                // runs.
                val BT = GlobalScope.async {
                    timber.log.Timber.d("Beginning search for BT Printers")
                    var receive = try {
                        StarIOPort.searchPrinter("BT:")
                    } catch (e: Exception) {
                        timber.log.Timber.e(e, "BT Printer search failed")
                        emptyList<PortInfo>()
                    }
                    timber.log.Timber.d("BT Printer search returned ${receive.size} $receive")
                    receive
                }.await()
                val lan = GlobalScope.async {
                    timber.log.Timber.d("Beginning search for TCP Printers")
                    var receive = StarIOPort.searchPrinter("TCP:")
                    timber.log.Timber.d("TCP Printer search returned ${receive.size} $receive")
                    receive
                }.await()
                // Bluetooth results are added before TCP results.
                listOf(BT, lan).flatten().forEach { printer ->
                    timber.log.Timber.d("Adding device ${printer.portName}")
                    addDevice(printer)
                }
            }
        }

    }

    override fun stopSearch() {
        searchJob?.cancel()
    }


    // Finds a stored non-USB Star printer with this MAC address, or returns a new unmanaged one.
    fun getReceiptPrinterObject(realm: Realm, portInfo: PortInfo): ReceiptPrinter {
        // Each condition call adds to the same query. A stored record with make "STAR" and type
        // "ip" matches, but one with type "USB" does not.
        val query = realm.where(ReceiptPrinter::class.java)
        query.equalTo("make", "star", Case.INSENSITIVE)
        query.notEqualTo("type", "usb", Case.INSENSITIVE)
        query.equalTo("serial_number", portInfo.macAddress)
        query.isNull("deleted_at")
        // A fresh ReceiptPrinter is unmanaged, which addDevice checks to decide whether to fill in
        // identity fields.
        return (query.findFirst() ?: ReceiptPrinter()) as ReceiptPrinter
    }

    fun resolveStarModel(portInfo: PortInfo): StarPrinterModel? {
        // The first enum entry, in declaration order, whose name or any alias appears in the
        // port's model name wins, ignoring case. A null result makes addDevice skip the device.
        return StarPrinterModel.values().firstOrNull { model ->
            portInfo.modelName.contains(model.modelName, ignoreCase = true) ||
                    model.modelAliases.any { portInfo.modelName.contains(it, ignoreCase = true) }
        }
    }

    fun addDevice(info: PortInfo){

        timber.log.Timber.d("""
            Received port info for Star device:
            portName: ${info.portName}
            macAddress: ${info.macAddress}
            modelName: ${info.modelName}
            usbSerialNumber: ${info.usbSerialNumber}
        """.trimIndent())

        val model = resolveStarModel(info)

        if (model != null) {
            // The transaction is opened before the lookup, so a stored printer returned by the
            // query can be changed in place.
            Realm.getDefaultInstance().use { realm ->
                realm.beginTransaction()
                val printer = getReceiptPrinterObject(realm, info)

                timber.log.Timber.d("Checking if printer is managed...")

                // Only new records get an id, store, model, make and description; stored ones keep
                // theirs.
                if (!printer.isManaged){

                    timber.log.Timber.d("Printer is not managed, setting up...")

                    printer.id = IDGenerator.generateUUIDString()
                    printer.store_id = session.storeId
                    printer.model = model.modelName
                    printer.make = "Star"
                    printer.description = "${printer.make} ${info.modelName}"
                    printer.serial_number = info.macAddress
                }

                timber.log.Timber.d("Updating printer addresses...")

                printer.address = info.macAddress

                // The "bt:" prefix is matched ignoring case. Any other port is treated as network
                // and its address is the port name minus the "TCP:" prefix.
                if (info.portName.startsWith("bt:", ignoreCase = true)) {
                    printer.type = "bluetooth"
                    printer.address = info.macAddress
                    printer.serial_number = info.macAddress
                }else{
                    printer.type = "ip"
                    printer.address = info.portName.removePrefix("TCP:")
                    printer.serial_number = info.macAddress
                }

                printer.status = "online"

                timber.log.Timber.d("Copying printer to realm...")

                // This inserts the new record, or updates the stored one with the same primary
                // key, and returns the managed object used below.
                val copy = realm.copyToRealmOrUpdate(printer)

                timber.log.Timber.d("Calling updateSearchingStatus()...")
                realm.commitTransaction()
                // The handler gets an unmanaged copy of the stored printer, not printer.
                onFound?.invoke(realm.copyFromRealm(copy))
            }
        }
    }
}
