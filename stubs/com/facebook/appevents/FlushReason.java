package com.facebook.appevents;

/** Stand-in for Facebook's app-events flush reason (Facebook's SDK is not rebuilt). */
public enum FlushReason { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }
