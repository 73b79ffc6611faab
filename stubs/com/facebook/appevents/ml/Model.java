package com.facebook.appevents.ml;

/**
 * Stand-in for the Facebook SDK's on-device model (the SDK is not served): only a type here, as
 * no model is ever fetched.
 */
public final class Model {
}
