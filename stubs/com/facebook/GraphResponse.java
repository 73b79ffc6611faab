package com.facebook;

/**
 * Stand-in for the Facebook SDK's GraphResponse (the SDK is not served): only a type, since no
 * Graph request is ever sent.
 */
public final class GraphResponse {
}
