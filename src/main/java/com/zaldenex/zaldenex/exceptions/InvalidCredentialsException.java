package com.zaldenex.zaldenex.exceptions;

/**
 * The user name, password or PIN was not accepted; the message, when there is one, is the server's.
 */
public class InvalidCredentialsException extends Exception {
    public InvalidCredentialsException() {
        super();
    }

    public InvalidCredentialsException(String message) {
        super(message);
    }
}
