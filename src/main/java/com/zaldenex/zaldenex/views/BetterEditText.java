package com.zaldenex.zaldenex.views;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An extension of EditText that keeps a list of all registered TextWatchers
 * and allows easy removal of all of them.
 */
public class BetterEditText extends AppCompatEditText {
    private List<TextWatcher> watchers = new ArrayList<>();


    public BetterEditText(Context context) {
        super(context);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Recorded before delegating, so removeAllTextChangedListeners can find every watcher
        // added through this method after construction. The base constructor may call this
        // before the field initializer has run.
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    public void removeAllTextChangedListeners() {
        // Iterate over a copy, since removeTextChangedListener modifies the list.
        for (TextWatcher w : new ArrayList<>(watchers)) {
            removeTextChangedListener(w);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        // List removal drops only the first matching entry, so a watcher added twice needs two
        // removals. The loop above handles this because the copy holds both entries.
        if (watchers != null) {
            watchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public BetterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
