package com.androidnetworking.error;

/**
 * Stand-in for Fast Android Networking's ANError (not served): the failure of a request, with
 * its message and, where the server answered, the response code and body.
 */
public class ANError extends Exception {

    private int errorCode;
    private String errorBody;

    public ANError() {
    }

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }
}
