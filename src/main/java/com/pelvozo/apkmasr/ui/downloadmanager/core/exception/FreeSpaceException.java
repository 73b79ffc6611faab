package com.pelvozo.apkmasr.ui.downloadmanager.core.exception;

/**
 * The folder of a new download has less free space than the file still needs.
 */
public class FreeSpaceException extends Exception {

    public FreeSpaceException(String message) {
        super(message);
    }
}
