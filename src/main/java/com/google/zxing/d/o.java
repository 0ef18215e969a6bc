package com.google.zxing.d;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Base for one-dimensional barcode writers. A subclass supplies a() returning one boolean per
 * module, where true is a bar.
 */
public abstract class o implements Writer {

    public final BitMatrix a(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + "x" + height);
        } else {
            int defaultMargin = a();
            if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
                // Any value works if its toString() is an integer. Anything else throws
                // NumberFormatException.
                defaultMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            return a(a(contents), width, height, defaultMargin);
        }
    }

    public abstract boolean[] a(String contents);

    /**
     * Default quiet zone, in modules, added around the code. Subclasses may override it.
     */
    public int a() {
        return 10;
    }

    /**
     * Example: 95 modules, margin 10, width 200 gives max 200, multiple 200/105 = 1 and
     * leftPadding (200-95)/2 = 52. Height is raised to at least 1.
     */
    private static BitMatrix a(boolean[] code, int width, int height, int margin) {
        int length = code.length;
        int max = Math.max(width, length + margin);
        height = Math.max(1, height);
        int multiple = max / (length + margin);
        int leftPadding = (max - (multiple * length)) / 2;
        BitMatrix output = new BitMatrix(max, height);
        length = 0;
        while (length < code.length) {
            if (code[length]) {
                output.setRegion(leftPadding, 0, multiple, height);
            }
            length++;
            leftPadding += multiple;
        }
        return output;
    }

    /**
     * Writes alternating runs starting with startColor and returns their total. Example: {2,1}
     * from true writes true,true,false and returns 3. Overrunning target throws.
     */
    protected static int a(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int numAdded = 0;
        for (int len : pattern) {
            int j = 0;
            while (j < len) {
                int next = pos + 1;
                target[pos] = color;
                j++;
                pos = next;
            }
            numAdded += len;
            color = !color;
        }
        return numAdded;
    }
}
