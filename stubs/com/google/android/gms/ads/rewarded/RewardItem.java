package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's reward (an ad network is not rebuilt): what a watched rewarded ad gives. */
public class RewardItem {
    public final String type;

    public RewardItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
