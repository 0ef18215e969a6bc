/*
 * Unchecked exception reporting an attempt to update a confirmed tender, with a fixed message.
 */
package com.zaldenex.zaldenex.exceptions;

public class TenderConfirmedException extends RuntimeException {
    @Override
    public String getMessage() {

        return "Updating a confirmed Tender is prohibited";
    }
}
