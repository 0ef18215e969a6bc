/*
 * Shows text as white on a tinted rounded label. Every constructor calls init. Outside the layout
 * editor, init sets the colour through the overridden setBackgroundColor and takes its padding
 * from dimension resources. In the editor it uses the drawable directly with fixed pixel padding.
 */
package com.zaldenex.zaldenex.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldenex.zaldenex.R;
import com.zaldenex.zaldenex.utils.Resource;

/**
 * A simple label with a grey background, padding, and modifiable text line.
 */
public class LabelView extends AppCompatTextView {

    public LabelView(Context context) {
        super(context);
        init();
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Resource lookups are skipped in the editor preview, which gets fixed padding of 30 and 15
     * pixels instead.
     */
    public void init() {
        // 0xffffffff is opaque white in ARGB.
        setTextColor(0xffffffff);
        if (!isInEditMode()) {
            setBackgroundColor(Resource.getColor(R.color.primary_grey));
            setPadding(
                    Resource.getDimenAsPixles(R.dimen.material_margin_normal),
                    Resource.getDimenAsPixles(R.dimen.material_margin_small),
                    Resource.getDimenAsPixles(R.dimen.material_margin_normal),
                    Resource.getDimenAsPixles(R.dimen.material_margin_small)
            );
        } else {
            setBackgroundResource(R.drawable.label_background_drawable);
            setPadding(30, 15, 30, 15);
        }
    }


    /**
     * Instead of painting a flat colour, this loads the label drawable and tints it, so any
     * caller's colour keeps the rounded shape.
     */
    @Override
    public void setBackgroundColor(int color) {
        Drawable drawable = Resource.getDrawable(R.drawable.label_background_drawable);
        // SRC_IN keeps the drawable's alpha and replaces its colour, so transparent corners stay
        // transparent.
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        // setBackground exists from API 16, which is the first level above ICE_CREAM_SANDWICH_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            setBackground(drawable);
        } else {
            // On older devices the background is the plain resource, so the requested colour has
            // no effect.
            setBackgroundResource(R.drawable.label_background_drawable);
        }

    }

}
