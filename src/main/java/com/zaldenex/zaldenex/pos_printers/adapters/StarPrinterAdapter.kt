/*
 * Adapts the generic receipt-printing API to Star printers by drawing all content into bitmaps and
 * sending Star graphic commands. getPrinterInstance must run first: it picks the model, creates
 * the raster builder and opens a command document. Text, images, barcodes and feeds then build up
 * in the current raster builder, and cut moves that bitmap into the command builder and starts a
 * fresh one. processJob adds the last bitmap, closes the document and writes the bytes over a TCP
 * or Bluetooth port, storing the outcome in printResult.
 */
package com.zaldenex.zaldenex.pos_printers.adapters

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.zaldenex.zaldenex.models.ReceiptPrinter
import com.zaldenex.zaldenex.pos_printers.PosPrinterAdapter
import com.zaldenex.zaldenex.pos_printers.PosPrinterException
import com.zaldenex.zaldenex.pos_printers.PosPrinterResult
import com.zaldenex.zaldenex.pos_printers.RasterReceiptBuilder
import com.zaldenex.zaldenex.pos_printers.receipts.Receipt
import com.starmicronics.starioextension.ICommandBuilder
import com.starmicronics.starioextension.StarIoExt
import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException
import timber.log.Timber

class StarPrinterAdapter(context: Context) : PosPrinterAdapter(context) {
    /**
     * Set by cancelJob but read only in processJob, so calls made after cancelling still add
     * commands; they are just never sent.
     */
    private var cancelled = false
    private var commandList: ByteArray? = null
    private lateinit var commandBuilder: ICommandBuilder
    private lateinit var model: StarPrinterModel

    private lateinit var rasterRenderer: RasterReceiptBuilder
    /**
     * Multipliers stay in effect for every later text call until setTextScale changes them.
     */
    private var textWidthScale = 1
    private var textHeightScale = 1

    /**
     * Passed to every appendBitmap call, so each bitmap band is rendered the same way.
     */
    private val diffusion = true

    @Throws(PosPrinterException::class)
    override fun <T> addReceipt(receipt: Class<out Receipt<T>>, printable: T, extras: Bundle?): PosPrinterAdapter {
        Timber.d("Added receipt: %s", receipt.simpleName)
        try {
            // The receipt class needs a public constructor taking a PosPrinterAdapter. Reflection
            // failures are logged and swallowed, so a bad receipt class adds nothing yet still
            // returns this. Only PosPrinterException reaches the caller.
            val receiptConstructor = receipt.getConstructor(PosPrinterAdapter::class.java)
            val receiptInstance = receiptConstructor.newInstance(this)
            receiptInstance.constructWithExtras(printable, extras)
        } catch (exception: PosPrinterException) {
            throw exception
        } catch (exception: Exception) {
            Timber.e(exception)
        }

        return this
    }

    @Throws(PosPrinterException::class)
    override fun barcode(data: String, vararg attributes: Attribute): PosPrinterAdapter {
        // The barcode is drawn into the raster; the attributes are not passed on.
        rasterRenderer.appendBarcode(data)
        return this
    }

    override fun cancelJob() {
        cancelled = true
    }

    @Throws(PosPrinterException::class)
    override fun cut(): PosPrinterAdapter {
        // Adds the bitmap built so far, then swaps in a new builder so anything added after the
        // cut starts a new bitmap.
        commandBuilder.appendBitmap(rasterRenderer.build(), diffusion)

        rasterRenderer = prepareNewRasterBuilder()

        commandBuilder.appendCutPaper(ICommandBuilder.CutPaperAction.FullCutWithFeed)

        return this
    }

    @Throws(PosPrinterException::class)
    override fun drawer(): PosPrinterAdapter {
        commandBuilder.appendPeripheral(ICommandBuilder.PeripheralChannel.No1)
        return this
    }

    @Throws(PosPrinterException::class)
    override fun feed(lineCount: Int): PosPrinterAdapter {
        // Each line is a newline at scale 1, ignoring the current text scale; a count of zero or
        // less adds nothing.
        for (i in 0 until lineCount) {
            rasterRenderer.appendText("\n", 1.0f, 1.0f)
        }

        return this
    }

    @Throws(PosPrinterException::class)
    override fun getPrinterInstance(printerDefinition: ReceiptPrinter): PosPrinterAdapter? {
        // Case-insensitive substring match on the model name or any alias; the first enum entry
        // that matches wins. A null return leaves the lateinit fields unset, so the other methods
        // must not be called.
        model = StarPrinterModel.values().firstOrNull { value ->
            value.modelName.contains(printerDefinition.model, true) ||
                    value.modelAliases.any { it.contains(printerDefinition.model, true) }
        } ?: return null
        // Must follow the model assignment, because prepareNewRasterBuilder reads model.paper and
        // receiptWidth.
        rasterRenderer = prepareNewRasterBuilder()

        commandBuilder = StarIoExt.createCommandBuilder(StarIoExt.Emulation.StarGraphic)
        commandBuilder.beginDocument()

        return this
    }

    override fun getReceiptWidth(): Int {
        return model.paper.getBitmapColumnCount()
    }

    @Throws(PosPrinterException::class)
    override fun image(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        offsetX: Int,
        offsetY: Int,
        vararg attributes: Attribute
    ): PosPrinterAdapter {
        // Only the bitmap and attributes are used; size and offsets are ignored.
        rasterRenderer.appendImage(bitmap, *attributes)
        return this
    }

    fun prepareNewRasterBuilder(): RasterReceiptBuilder {
        return RasterReceiptBuilder(
            context, receiptWidth, model.paper.pixelWidth,
            model.paper.fontSize
        )
    }

    override fun processJob() {

        commandBuilder.appendBitmap(rasterRenderer.build(), diffusion)
        commandBuilder.endDocument()

        this.commandList = commandBuilder.commands


        //region Print actual receipt
        var port: StarIOPort? = null

        try {
            if (cancelled) {
                printResult = PosPrinterResult(false, "The print job was cancelled.")
            } else {
                // Get a reference to the printer
                val printerPrefix = if (properties.type.contentEquals("ip")) "TCP:" else "BT:"
                port = StarIOPort.getPort(printerPrefix + properties.address, "", 30000)

                // Check that the printer is online
                port!!.beginCheckedBlock()

                // Write the provided data to the printer
                port.writePort(commandList, 0, commandList!!.size)

                // Double-check that the printer is online
                val status = port.endCheckedBlock()
                // An offline status after the write is reported as a failure.
                if (!status.offline) {
                    Timber.i("Print was successful")

                    // Report back with success
                    printResult = PosPrinterResult(true)
                } else {
                    Timber.i("Print completed with a warning: %s", status)
                    printResult = PosPrinterResult(false, "The printer went offline while printing.")
                }
            }
        } catch (e: StarIOPortException) {
            // Report back with failure
            Timber.w(e)
            // Only StarIOPortException is turned into a result; other exceptions propagate after
            // the finally block releases the port.
            printResult = PosPrinterResult(false, "Encountered an error while communicating with the printer.")
        } finally {

            // Cleanly release the printer's reference
            if (port != null) {
                try {
                    // Runs on success, offline, cancel-free failure and exception alike. A failed
                    // release is only logged.
                    StarIOPort.releasePort(port)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

//endregion
    }

    override fun setTextScale(widthMultiplier: Int, heightMultiplier: Int): PosPrinterAdapter {
        textWidthScale = widthMultiplier
        textHeightScale = heightMultiplier
        return this
    }

    @Throws(PosPrinterException::class)
    override fun text(text: String, vararg attributes: Attribute): PosPrinterAdapter {
        rasterRenderer.appendText(text, textWidthScale.toFloat(), textHeightScale.toFloat(),  *attributes)
        return this
    }
}
