package com.zaldenex.zaldenex.exceptions;

/**
 * The site is not live, or no site has been chosen on this device, so the user can't sign in to it.
 */
public class SiteDisabledException extends Exception {
    public SiteDisabledException(String message) {
        super(message);
    }
}
