/*
 * Unchecked exception for printer failures, so adapter methods can declare it without forcing
 * callers to catch it.
 */
package com.zaldenex.zaldenex.pos_printers;

import com.epson.epos2.Epos2Exception;

public class PosPrinterException extends RuntimeException {
    public PosPrinterException(String message) {
        super(message);
    }

    public PosPrinterException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Appends the Epson SDK's error status to the message, e.g. "Connect failed" with status 2
     * becomes "Connect failed. Epson error status: 2".
     */
    public PosPrinterException(String message, Epos2Exception cause) {
        super(String.format("%s. Epson error status: %d", message, cause.getErrorStatus()), cause);
    }

    public PosPrinterException(Throwable cause) {
        super(cause);
    }

    public PosPrinterException(Epos2Exception cause) {
        super(cause);
    }
}
