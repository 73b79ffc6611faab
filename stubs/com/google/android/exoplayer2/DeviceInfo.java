package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's DeviceInfo (ExoPlayer is not served): only the type that listeners receive. */
public final class DeviceInfo {
}
