package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for Unity Ads' web view bridge invocation (an ad SDK, not rebuilt): the stand-in has
 * no web view, so an invocation carries nothing.
 */
public class Invocation {
}
