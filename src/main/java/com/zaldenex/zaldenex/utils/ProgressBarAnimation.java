/*
 * Animates a ProgressBar's progress linearly between two values, setting the interpolated value on
 * each animation step.
 */
package com.zaldenex.zaldenex.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {

    private ProgressBar bar;
    private float from;
    private float  to;

    public ProgressBarAnimation(ProgressBar progressBar, float to) {
        super();
        this.bar = progressBar;
        // Captures the bar's progress when the animation is constructed, not when it starts.
        this.from = progressBar.getProgress();
        this.to = to;
    }


    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.bar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        // For example, going from 0 to 80 at interpolatedTime 0.5 gives 40. The int cast
        // truncates, so 40.9 becomes 40.
        float value = from + (to - from) * interpolatedTime;
        bar.setProgress((int) value);
    }

}
