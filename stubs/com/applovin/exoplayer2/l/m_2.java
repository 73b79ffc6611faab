package com.applovin.exoplayer2.l;

import android.util.SparseBooleanArray;

/**
 * Stands in for the FlagSet of AppLovin's copy of ExoPlayer under its obfuscated name: the event
 * flags raised together.
 */
public final class m_2 {

    private final SparseBooleanArray flags;

    public m_2(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
