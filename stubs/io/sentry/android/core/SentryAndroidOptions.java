package io.sentry.android.core;

import io.sentry.n2_2;

/**
 * Stand-in for Sentry's SentryAndroidOptions (Sentry for Android is not served): the options
 * with Sentry's defaults, so nothing is sent and nothing is logged.
 */
public class SentryAndroidOptions extends n2_2 {
}
