package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError (an ad network, not rebuilt): the stand-in never fails, so only the type is named. */
public class AdError {
}
