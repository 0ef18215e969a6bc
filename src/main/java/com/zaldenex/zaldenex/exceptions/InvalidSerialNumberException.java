/*
 * Unchecked exception for serial-number checks whose message comes from a numeric status code
 * rather than from a supplied string. The int constructor sets the status, and the
 * message-and-cause constructor keeps the private COMPLETE default.
 */
package com.zaldenex.zaldenex.exceptions;

public class InvalidSerialNumberException extends RuntimeException {

    public static final int INVALID_SERIAL = 0;
    public static final int EXISTS_IN_PENDING_SALE = 1;
    public static final int DUPLICATE = 2;
    private static final int COMPLETE = 255;

    private int status = COMPLETE;

    public InvalidSerialNumberException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String getMessage() {
        // Any status other than 0, 1 or 2, including the COMPLETE default, yields the generic
        // text.
        switch (status) {
            case INVALID_SERIAL:
                return "Serial not found for product";
            case EXISTS_IN_PENDING_SALE:
                return "Serial already exists in the sale";
            case DUPLICATE:
                return "Serial already exists for the product";
            default:
                return "An unknown serial error occurred";
        }

    }

    public int getStatusCode() {
        return status;
    }

    public InvalidSerialNumberException(int status) {

        this.status = status;
    }
}
