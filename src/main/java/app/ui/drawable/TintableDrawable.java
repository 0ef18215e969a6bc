/*
 * Drawable that declares itself tint-aware through TintAwareDrawable. It reports an opaque pixel
 * format, and its draw, setAlpha and setColorFilter methods throw UnsupportedOperationException
 * when called.
 */
package app.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A Drawable with an ability of having various tints.
 */
@SuppressWarnings("deprecation")
public class TintableDrawable extends Drawable implements androidx.core.graphics.drawable.TintAwareDrawable {

    @Override
    public void draw(final Canvas canvas) {
        throw new UnsupportedOperationException("Class not implemented.");
    }

    @Override
    public int getOpacity() {
        // OPAQUE tells callers this drawable fully covers its bounds with no transparent pixels.
        return PixelFormat.OPAQUE;
    }

    public ColorStateList getTintList() {
        throw null;
    }

    @Override
    public void setAlpha(final int alpha) {
        throw new UnsupportedOperationException("Method not implemented.");
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        throw new UnsupportedOperationException("Method not implemented.");
    }
}
