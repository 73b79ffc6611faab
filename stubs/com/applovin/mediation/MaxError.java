package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError (an ad network is not rebuilt): the stand-in never fails, so only the type is named. */
public final class MaxError {
}
