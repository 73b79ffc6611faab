package com.pelvozo.apkmasr.ui.downloadmanager.core.exception;

import java.io.IOException;

/**
 * A server answered a download manager's request with an HTTP error; responseCode is the status
 * it sent (0 when none could be read).
 */
public class HttpException extends IOException {

    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
