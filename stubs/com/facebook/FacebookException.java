package com.facebook;

/**
 * Stand-in for the Facebook SDK's FacebookException (the SDK is not rebuilt). a() is the
 * shrunk "error report feature checked" step: the SDK would keep the message for its error
 * reports; nothing is kept or sent here.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }

    public static void a(String message, boolean enabled) {
    }
}
