package com.pelvozo.apkmasr.ui.downloadmanager.core.exception;

/**
 * The link of a new download is not a URL that can be fetched.
 */
public class NormalizeUrlException extends Exception {

    public NormalizeUrlException(String message, Throwable cause) {
        super(message, cause);
    }
}
