package com.zaldenex.zaldenex.label_printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.brother.ptouch.sdk.NetPrinter
import com.brother.ptouch.sdk.Printer
import com.brother.ptouch.sdk.PrinterInfo
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.oned.Code39Writer
import com.zaldenex.zaldenex.Application
import com.zaldenex.zaldenex.core.GeneralPreferences
import com.zaldenex.zaldenex.coretools.PreferenceManager
import com.zaldenex.zaldenex.models.Barcode
import com.zaldenex.zaldenex.models.Item

import timber.log.Timber

import io.realm.Realm

import java.util.concurrent.CancellationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrotherPrinterHandler {

    companion object {
        private const val SEARCH_LOOP_COUNT = 10

        /**
         * @return True: our device's ABI supports printing, false: our device's ABI is not compatible
         * with the printing driver
         */
        @JvmStatic
        fun printerSupportedByDevice(): Boolean {
            // API 21 and up expose SUPPORTED_ABIS; older releases only report CPU_ABI. Any ABI
            // containing "arm" counts, so both armeabi-v7a and arm64-v8a pass.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                Build.SUPPORTED_ABIS.any { it.contains("arm") }
            } else {
                @Suppress("DEPRECATION")
                Build.CPU_ABI.contains("arm")
            }
        }

        private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            // filter = true smooths the rotated pixels. The matrix covers the whole source bitmap.
            return Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
            )
        }
    }

    interface BrotherPrinterSearchListener{
        fun onPrintersDiscovered(printers: List<NetPrinter>)
    }

    @Volatile
    internal var kill = false
    private var searchThread: Job? = null
    private val printerModels = arrayOf(PrinterInfo.Model.QL_810W, PrinterInfo.Model.QL_720NW)

    private val labelType = BrotherLabels.W17H54

    /**
     * Interface to evaluate a print job baked into a lambda closure
     */
    interface LabelPrintJob{
        fun executeJob(handler: BrotherPrinterHandler, printer: Printer)
    }

    fun cancelSearch(){
        searchThread?.let {
            kill = true
            it.cancel()
            searchThread = null
        }
    }

    /**
     * Search for a brother printer on the network.
     * The words printed to the console during searching will look like:
     *      "Found X label printers"
     *      where X is the number of printers found in the last loop
     *
     * Once printers are found, the listener is called on the main thread with the list of
     * printers found.
     */
    fun findPrinters(listener: BrotherPrinterSearchListener){
        // The job is kept so cancelSearch can stop it; a new call replaces any earlier job.
        searchThread?.cancel()
        kill = false
        searchThread = GlobalScope.async {
            val printerList: MutableList<NetPrinter> = mutableListOf()
            val printerModelNames = mutableListOf<String>()
            //Build model name array to pass to the brother library
            for(model in printerModels){
                printerModelNames.add(correctedPrinterModel(model))
            }

            var foundPrinters = false
            try {
                //Search for devices until one is found or the kill flag is set via the `cancelSearch` function
                while (!foundPrinters && !kill && isActive) {
                    val printer = Printer()
                    val listOfFoundPrintersEver = printer.getNetPrinters(printerModelNames.toTypedArray())

                    Timber.i("Found %s label printers", listOfFoundPrintersEver.size)
                    if(listOfFoundPrintersEver.isNotEmpty()) foundPrinters = true
                    for (device in listOfFoundPrintersEver) {
                        Timber.d("device: %s", device)
                        if(printerList.isEmpty()){ // No point searching for printers we already have
                            printerList.add(device) // Add the first printer we found to our list of
                                                 // printers we found
                        }else{
                            // Printers already in the list are recognised by MAC address, so the
                            // same device is not added twice.
                            if(printerList.none { it.macAddress == device.macAddress }){
                                printerList.add(device) // Craft the list of printers we
                                                            // have found
                            }
                        }
                    }
                    if(foundPrinters && isActive){
                        // Posted to the main looper, so the listener always runs on the main
                        // thread.
                        Handler(Looper.getMainLooper()).post {
                            listener.onPrintersDiscovered(printerList)
                        }
                        break
                    }
                }

                // Reset so the next findPrinters call can search again. This is skipped if the
                // search throws.
                kill = false

            }catch (e: Exception){
                Timber.i(e)
            }
        }
    }

    fun correctedPrinterModel(model: PrinterInfo.Model): String {
        // The SDK expects dashed model names, e.g. QL_810W becomes "QL-810W".
        return model.name.replace("_", "-")
    }

    fun executePrintJob(job: (BrotherPrinterHandler, Printer) -> Unit){
        Timber.d("executePrintJob()")
        GlobalScope.launch {

            val success = withContext(coroutineContext){
                Timber.d("Beginning print job")
                val printer = Printer()
                val printerAddress = PreferenceManager.getString("LABEL_PRINTER_MAC")
                val printerModelName: String = GeneralPreferences.labelPrinterModelName!!

                printerAddress?.let {
                    val settings = PrinterInfo()

                    // Picks the first model whose name appears in the saved model name. first()
                    // throws NoSuchElementException if none matches.
                    val printerModel = PrinterInfo.Model.values().first{
                        printerModelName.contains(it.modelName())
                    }

                    settings.printerModel = printerModel
                    settings.port = PrinterInfo.Port.NET
                    //Let the Brother SDK know which MAC address we want to communicate with
                    settings.macAddress = printerAddress
                    //Let the Brother SDK know what labels we are going to be using
                    settings.labelNameIndex = labelType.brotherLabel.ordinal
                    // With both cut options off, the printer does not cut labels after this job.
                    settings.isCutAtEnd = false
                    settings.isAutoCut = false

                    printer.printerInfo = settings
                    Timber.d("Starting communication")
                    printer.startCommunication()

                    Timber.d("Executing job")

                    Timber.d("""
                        Printer status:
                        Error code: ${printer.printerStatus.errorCode.name}
                    """.trimIndent())

                    // The job runs between startCommunication and endCommunication, so it can send
                    // several prints in one session.
                    job.invoke(this@BrotherPrinterHandler, printer)
                    printer.endCommunication()

                } ?: run{
                    Timber.w("Cancelling label print job, no printer selected")

                    GlobalScope.async {
                        val printer = Printer()
                        val printerAddress = PreferenceManager.getString("LABEL_PRINTER_MAC")
                        val printerModelName: String = GeneralPreferences.labelPrinterModelName!!

                        printerAddress?.let {
                            val settings = PrinterInfo()

                            val printerModel = PrinterInfo.Model.values().first{
                                printerModelName.contains(it.modelName())
                            }

                            settings.printerModel = printerModel
                            settings.port = PrinterInfo.Port.NET
                            //Let the Brother SDK know which MAC address we want to communicate with
                            settings.macAddress = printerAddress
                            //Let the Brother SDK know what labels we are going to be using
                            settings.labelNameIndex = labelType.brotherLabel.ordinal
                            settings.isCutAtEnd = true
                            settings.isLabelEndCut = true
                            settings.isAutoCut = true



                            printer.printerInfo = settings
                            printer.startCommunication()
                            job.invoke(this@BrotherPrinterHandler, printer)
                            printer.endCommunication()
                        } ?: run {
                            Timber.w("Cancelling label print job, no printer selected")
                            throw CancellationException("No printer selected")
                        }
                    }.await()
                }
            }
            Timber.d("Print job success: $success")
        }
    }

    fun generateBarCode(data: String?): Bitmap? {
        val width = labelType.width
        // The barcode takes the top half of the label, e.g. a height of 100 gives a 50 pixel high
        // barcode.
        val height = (labelType.height.toDouble() * 0.5).toInt()

        val writer = Code39Writer()


        try {
            // The bit matrix has the requested width and height, so pixels map one to one. A
            // WriterException gives a null result instead of a bitmap.
            val matrix = writer.encode(data, BarcodeFormat.CODE_39, width, height)
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            return bmp

        } catch (e: WriterException) {
            Timber.i(e)
        }

        return null
    }

    @JvmOverloads
    fun generateProductBarcode(product: Item, barcode: Barcode? = null): Bitmap {
        val width = labelType.width
        val height = labelType.height
        val bmp = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.RGB_565
        )

        //Generate the barcode string
        val printBarcode = Realm.getDefaultInstance().use { realm ->
            barcode?.barcode ?: realm.where(Barcode::class.java).equalTo("product_id", product.id).findFirst()?.barcode ?: product.stock_code
        }

        // DENSITY_NONE keeps the canvas from scaling drawing by screen density, so pixels match
        // the label size.
        bmp.density = Bitmap.DENSITY_NONE
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)

        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG

        paint.typeface = Typeface.createFromAsset(Application.getInstance().assets, "fonts/Lato-Regular.ttf")

        paint.color = Color.BLACK
        // The description is 15% of the label height, with its baseline at 85% of the height,
        // below the barcode.
        paint.textSize = 0.15f * height
        paint.isSubpixelText = true


        //Draw the product description near the bottom of the label
        canvas.drawText(product.description ?: "", 0f, height * 0.85f, paint)

        //Draw the barcode at the top of the label
        val barcodeBmp = generateBarCode(printBarcode)
        barcodeBmp?.let {
            canvas.drawBitmap(it, 0f, 0f, paint)
        }

        //Draw the price at the bottom of the label, right aligned
        paint.textSize = 0.4f * height
        // With right alignment, x = width puts the end of the price at the right edge, and its
        // baseline sits on the bottom edge.
        paint.textAlign = Paint.Align.RIGHT

        val priceString = product.sellingPrice.toString()
        canvas.drawText(priceString, width.toFloat(), height.toFloat(), paint)
        // The label is drawn landscape and rotated 270 degrees, so width and height swap in the
        // returned bitmap.
        return rotateBitmap(bmp, 270F)
    }

    fun generateTestLabel(): Bitmap {
        val width = labelType.width
        val height = labelType.height
        val bmp = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        bmp.density = Bitmap.DENSITY_NONE
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)

        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG

        paint.typeface = Typeface.createFromAsset(Application.getInstance().assets, "fonts/Lato-Regular.ttf")

        paint.color = Color.BLACK
        paint.textSize = 0.15f * height
        paint.isSubpixelText = true


        //Draw the test text near the bottom of the label
        canvas.drawText("Test Barcode Printing", 0f, height * 0.85f, paint)

        //Draw the test barcode at the top of the label
        val barcodeBmp = generateBarCode("*H*TEST*H*")!!
        canvas.drawBitmap(barcodeBmp, 0f, 0f, paint)

        //Draw the price at the bottom of the label, right aligned
        paint.textSize = 0.4f * height
        paint.textAlign = Paint.Align.RIGHT

        val priceString = "1234567.89"
        canvas.drawText(priceString, width.toFloat(), height.toFloat(), paint)
        return rotateBitmap(bmp, 270F)
    }

    fun printTestBarcode(){
        // The bitmap is built on the calling thread before the job starts. printImage then runs on
        // the background coroutine.
        val bmp = generateTestLabel()

        executePrintJob { handler, printer ->
            printer.printImage(bmp)
        }
    }
}
