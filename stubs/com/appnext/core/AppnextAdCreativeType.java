package com.appnext.core;

/** Stand-in for Appnext's creative type (an ad network, not rebuilt): what kind of ad loaded. */
public enum AppnextAdCreativeType { STATIC, VIDEO, NOT_SET }
