package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.widget.ImageView;

final class E extends BitmapDrawable {

    // Shows the bitmap, fading it in over the drawable the view currently holds
    static void a(ImageView target, Context context, Bitmap bitmap, Picasso.LoadedFrom loadedFrom, boolean noFade, boolean debugging){
        Drawable placeholder = target.getDrawable();
        if(placeholder instanceof  AnimationDrawable) {
            ((AnimationDrawable) placeholder).stop();
        }
        E fadingBitmapDrawable = new E(context, bitmap, placeholder, loadedFrom, noFade, debugging);
        target.setImageDrawable(fadingBitmapDrawable);
    }

    // Shows the drawable and starts it if it is an animation
    static void a(ImageView target, Drawable drawable){
        target.setImageDrawable(drawable);

        if (target.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable)target.getDrawable()).start();
        }
    }

    // whether to draw the debug indicator
    private final boolean b;
    // screen density
    private final float c;
    // where the bitmap was loaded from
    private final Picasso.LoadedFrom d;

    // drawable shown beneath the bitmap while it fades in
    Drawable e;

    // time the fade started
    long f;
    // true while fading in
    boolean g;
    // alpha set from outside
    int h = 0xFF;

    E(Context context, Bitmap bitmap, Drawable placeholder, Picasso.LoadedFrom loadedFrom, boolean noFade, boolean debugging) {
        super(context.getResources(), bitmap);

        this.b = debugging;
        this.c = context.getResources().getDisplayMetrics().density;
        this.d = loadedFrom;

        // Bitmaps loaded from memory, or with fading turned off, draw at full alpha at once.
        boolean fade = (loadedFrom != Picasso.LoadedFrom.MEMORY) && !noFade;
        if(fade) {
            this.e = placeholder;
            g = true;
            f = SystemClock.uptimeMillis();
        }
    }

    /**
     * The placeholder gets the same bounds so it lies exactly under the bitmap.
     */
    @Override protected void onBoundsChange(Rect bounds){
        if (e != null) {
            e.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override public void draw(Canvas canvas){
        if (!g){
            super.draw(canvas);
        } else {
            // fade lasts 200 ms
            float normalized = (SystemClock.uptimeMillis() - f) / 200.0F;
            if (normalized >= 1f) {
                g = false;
                // After the fade the placeholder is dropped, so alpha, color filter and bounds are
                // no longer passed to it.
                e = null;
                super.draw(canvas);
            } else {
                if (e != null){
                    e.draw(canvas);
                }

                int partialAlpha = (int) (h * normalized);
                super.setAlpha(partialAlpha);
                super.draw(canvas);
                // Restores the outside alpha so the partial fade value does not persist past this
                // draw.
                super.setAlpha(h);

                // Only on API 10 and lower does this drawable ask for its own next frame to
                // advance the fade.
                if (Build.VERSION.SDK_INT <= 10) {
                    invalidateSelf();
                }
            }
        }

        if (b) {
            a(canvas);
        }
    }

    /**
     * Stored so that fading scales from it and restores it after each frame.
     */
    @Override public void setAlpha(int alpha){
        this.h = alpha;
        if (e != null) {
            e.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter cf){
        if (e != null) {
            e.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }

    // Draws a corner triangle colored by the load source
    private void a(Canvas canvas) {
        a.setColor(Color.WHITE);
        // White triangle first, then a colored one 1 dp smaller, leaving a white edge; at density
        // 2 the legs are 32 and 30 px.
        canvas.drawPath(a(new Point(0, 0), (int) (16 * c)), a);

        a.setColor(d.debugColor);
        canvas.drawPath(a(new Point(0, 0), (int) (15 * c)), a);
    }

    private static final Paint a = new Paint();

    /**
     * Right triangle with its corner at origin and both legs of length width, along the top and
     * left edges.
     */
    private static Path a(Point origin, int width) {
        Point p1 = new Point(origin.x + width, origin.y);
        Point p2 = new Point(origin.x, origin.y + width);

        Path path = new Path();
        path.moveTo(origin.x, origin.y); // <-- Set the first point
        path.lineTo(p1.x,p1.y); // Draw a line to the second point
        path.lineTo(p2.x,p2.y); // Draw a line to the third point
        return path;
    }
}
