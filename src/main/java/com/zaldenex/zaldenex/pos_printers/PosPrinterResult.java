/*
 * Holds the outcome of one print job: a success flag, messages for the user and an optional error.
 */
package com.zaldenex.zaldenex.pos_printers;

import java.util.Arrays;

import timber.log.Timber;

public class PosPrinterResult {
    public boolean success = false;
    public Throwable throwable = null;
    public String[] messages;

    public PosPrinterResult(boolean success, String[] messages, Throwable error) {
        this.success = success;
        this.messages = messages;
        this.throwable = error;

        // The error is logged at info level when the result is built.
        Timber.i(error);
    }

    /**
     * Called with no messages, varargs yields an empty array, so getMessagesAsString still works.
     */
    public PosPrinterResult(boolean success, String... messages) {
        this.success = success;
        this.messages = messages;
    }

    /**
     * An empty array, not null, so getMessagesAsString returns "" instead of failing.
     */
    public PosPrinterResult(boolean success) {
        this.success = success;
        this.messages = new String[0];
    }

    /**
     * Each message becomes a bullet line, e.g. {"Paper out", "Cover open"} gives "• Paper out\n•
     * Cover open\n".
     */
    public String getMessagesAsString() {
        String message = "";

        for (String string : this.messages) {
            message += "\u2022 " + string + "\n";
        }

        return message;
    }

    @Override
    public String toString() {
        return String.format("{ success: %s, messages: %s }", success, Arrays.toString(messages));
    }
}
