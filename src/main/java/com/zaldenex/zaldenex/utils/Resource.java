/*
 * Static helpers that read resources through the Application singleton's Resources, using
 * theme-aware overloads above API level M. getStringFromRaw reads a raw resource as text and can
 * convert it from HTML with an HtmlListTagHandler, so that list tags render as indented spans.
 */
package com.zaldenex.zaldenex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.zaldenex.zaldenex.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.apache.commons.io.IOUtils;

public class Resource {

    public static Bitmap getBitmap(int resId, BitmapFactory.Options options) {
        return BitmapFactory.decodeResource(Application.getInstance().getResources(), resId, options);
    }

    public static int getColor(int resId) {
        // Above API level M the overload that takes the app theme is used; older levels use the
        // overload without a theme.
        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            return Application.getInstance().getResources().getColor(resId, Application.getInstance().getTheme());
        } else {
            return Application.getInstance().getResources().getColor(resId);
        }
    }

    public static int getDimenAsPixles(int resId) {
        return Application.getInstance().getResources().getDimensionPixelSize(resId);
    }

    public static Drawable getDrawable(int resId) {
        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            return Application.getInstance().getResources().getDrawable(resId, Application.getInstance().getTheme());
        } else {
            return Application.getInstance().getResources().getDrawable(resId);
        }
    }

    public static String getString(int resId) {
        return Application.getInstance().getResources().getString(resId);
    }

    /**
     * Returns null when the resource cannot be read. When html is false, the text is wrapped
     * unchanged.
     */
    public static Spanned getStringFromRaw(int resId, boolean html) {
        try {
            InputStream inputStream;
            inputStream = Application.getInstance().getResources().openRawResource(resId);
            // Reads the whole stream into one string, then closes it without reporting errors from
            // the close.
            String rawText = IOUtils.toString(inputStream);
            IOUtils.closeQuietly(inputStream);

            // A new handler is created for each call because HtmlListTagHandler keeps its list
            // stack and wrapped content handler for the life of the instance.
            if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M)
                return html ?
                        Html.fromHtml(rawText, Html.FROM_HTML_MODE_LEGACY, null, new HtmlListTagHandler()) :
                        new SpannableString(rawText);
            else
                return html ?
                        Html.fromHtml(rawText, null, new HtmlListTagHandler()) :
                        new SpannableString(rawText);
        } catch (IOException e) {
            timber.log.Timber.e(e, "Error reading string from RAW resource");
            return null;
        }
    }

    public static String getString(int resId, Object... args) {
        // Formats with the device's default locale, so locale-sensitive conversions such as
        // decimals follow its conventions.
        return String.format(Locale.getDefault(),
                             Application.getInstance().getResources().getString(resId),
                             args);
    }
}
