package com.vungle.warren.error;

/**
 * Stand-in for the Vungle SDK's error type, as handed to CommentsObserver.onError.
 */
public class VungleException extends Exception {
}
