package com.google.android.gms.cast.framework;

/** Stand-in for Cast's state listener (Cast finds no device, so no state change is reported). */
public interface CastStateListener {

    void onCastStateChanged(int newState);
}
