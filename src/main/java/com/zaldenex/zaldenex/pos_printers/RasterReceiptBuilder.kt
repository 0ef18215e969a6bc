/*
 * Renders receipt content into one bitmap for a raster printer. Callers append text, images and
 * barcodes into the shared SpannableStringBuilder, and each append puts alignment, style and size
 * spans over only the characters it added. build() then lays the whole buffer out with a
 * StaticLayout at receiptPixelWidth and draws it onto a white RGB_565 bitmap. Image copies
 * collected in bitmapReferences are recycled at the end of build, so every append that uses them
 * must come before that call.
 */
package com.zaldenex.zaldenex.pos_printers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AlignmentSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import timber.log.Timber

/**
 * receiptPixelWidth is the layout width in pixels, and textSize is the base size that each text
 * span's height factor scales.
 */
class RasterReceiptBuilder @JvmOverloads constructor(
    val context: Context,
    val charColumns: Int,
    val receiptPixelWidth: Int = 576,
    val textSize: Float = 22f,
    val typeface: Typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
) {

    val builder = SpannableStringBuilder()
    /**
     * Holds the RGB_565 copies made by appendImage, so build can recycle them once they have been
     * drawn.
     */
    val bitmapReferences = mutableListOf<Bitmap>()

    fun appendBarcode(data: String) {
        val writer = MultiFormatWriter()
        try {
            // The width and height are read back from the returned matrix rather than taken from
            // the requested 350 by 100.
            val bitMatrix: BitMatrix = writer.encode(data, BarcodeFormat.CODE_39, 350, 100)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    // A set module becomes black (0) and any other becomes white; the missing
                    // alpha bits do not matter because RGB_565 stores no alpha.
                    pixels[offset + x] = if (bitMatrix[x, y]) 0 else 0xFFFFFF
                }
            }

            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            bmp.setPixels(pixels, 0, width, 0, 0, width, height)
            appendImage(bmp, PosPrinterAdapter.Attribute.ALIGN_CENTER)
            // The readable line wraps the data in asterisks, the Code 39 start and stop
            // characters, centred and bold under the bars.
            appendText("\n*$data*\n", 1f, 1f, PosPrinterAdapter.Attribute.ALIGN_CENTER, PosPrinterAdapter.Attribute.BOLD)
        } catch (e: WriterException) {
            Timber.e(e)
        }
    }

    fun appendImage(image: Bitmap, vararg attrs: PosPrinterAdapter.Attribute): RasterReceiptBuilder {
        // The space is a placeholder character that the ImageSpan replaces when the text is laid
        // out.
        builder.append(" ")

        // end is the index of that space: if the builder held 10 characters, it now holds 11, end
        // is 10 and the spans cover [10, 11).
        val end = kotlin.math.max(builder.length - 1, 0)

        // Copying to an immutable RGB_565 bitmap leaves the caller's image untouched, so build
        // recycles only this copy.
        val bmp = image.copy(Bitmap.Config.RGB_565, false)
        bitmapReferences.add(bmp)
        builder.setSpan(ImageSpan(context, bmp), end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Centre takes precedence over right when both are passed, and with neither the image is
        // left aligned; ALIGN_OPPOSITE means right in left-to-right text.
        if (PosPrinterAdapter.Attribute.ALIGN_CENTER in attrs) {
            builder.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                end, end + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (PosPrinterAdapter.Attribute.ALIGN_RIGHT in attrs) {
            builder.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                end, end + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            builder.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                end, end + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return this
    }

    fun appendText(
        text: String, width: Float = 1f, height: Float = 1f,
        vararg attrs: PosPrinterAdapter.Attribute
    ): RasterReceiptBuilder {
        val start = kotlin.math.max(builder.length, 0)
        // Example: with 5 characters already buffered, appending "abc" gives start 5 and end 8.
        val end = kotlin.math.max(text.length, 0) + start
        builder.append(text)
        builder.apply {

            Timber.d(
                """

            Appending to span builder:
            TEXT :  $text
            START:  $start
            END  :  $end
            ATTR :  $attrs
        """.trimIndent()
            )

            // Empty text adds no spans.
            if (start != end) {
                if (PosPrinterAdapter.Attribute.ALIGN_CENTER in attrs) {
                    setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (PosPrinterAdapter.Attribute.ALIGN_RIGHT in attrs) {
                    setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (PosPrinterAdapter.Attribute.BOLD in attrs)
                    setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                if (PosPrinterAdapter.Attribute.UNDERLINE in attrs) {
                    setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // height scales the font size and the x scale is width/height, so the net
                // horizontal scale is width: width 2 and height 1 keeps the size and doubles the
                // glyph width, while 2 and 2 doubles the size with an x scale of 1.
                setSpan(RelativeSizeSpan(height), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ScaleXSpan((width / height)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return this
    }

    fun build(): Bitmap {
        val text = builder
        val matrix = ColorMatrix()
        // Zero saturation turns colours drawn with this paint into greys.
        matrix.setSaturation(0.0f)
        val paint = Paint()
        paint.typeface = typeface
        paint.textSize = textSize
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        paint.isAntiAlias = true
        val textPaint = TextPaint(paint)

        // Text wraps at receiptPixelWidth, and the spans override the normal base alignment; line
        // spacing is 1.0 with no extra spacing and no font padding.
        val staticLayout =
            StaticLayout(text, textPaint, receiptPixelWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)

        // The bitmap takes its width from the layout width and its height from the height of all
        // laid-out lines.
        val bitmap =
            Bitmap.createBitmap(staticLayout.width, staticLayout.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)


        // fill the background white under the receipt
        canvas.drawColor(Color.WHITE)

        canvas.translate(0f, 0f)
        staticLayout.draw(canvas)

        // The copies are already drawn onto the bitmap, so their pixel memory can be freed here.
        bitmapReferences.forEach {
            it.recycle()
        }

        return bitmap
    }
}
