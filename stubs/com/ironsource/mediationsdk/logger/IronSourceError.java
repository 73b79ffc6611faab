package com.ironsource.mediationsdk.logger;

/** Stand-in for ironSource's error (an ad network, not rebuilt): the stand-in never fails, so only the type is named. */
public class IronSourceError {
}
