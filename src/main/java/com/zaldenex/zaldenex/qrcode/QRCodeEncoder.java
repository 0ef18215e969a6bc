package com.zaldenex.zaldenex.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a 2D code of the given format (QR_CODE and so on) holding the text, as a square bitmap of
 * the given size. The extras carry nothing for the TEXT_TYPE contents the app uses.
 */
public class QRCodeEncoder {
    private final String contents;
    private final Bundle extras;
    private final String type;
    private final BarcodeFormat format;
    private final int dimension;

    public QRCodeEncoder(String contents, Bundle extras, String type, String format, int dimension) {
        this.contents = contents;
        this.extras = extras;
        this.type = type;
        this.format = BarcodeFormat.valueOf(format);
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
