package com.vungle.warren;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Vungle SDK's storage-space holder (under this name in the app): the latest
 * MemorySnapshot, empty until one is set.
 */
public class AdmobAdHolder {

    public final AtomicReference<MemorySnapshot> snapshot = new AtomicReference<>();
}
