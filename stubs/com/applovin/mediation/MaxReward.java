package com.applovin.mediation;

/** Stand-in for AppLovin MAX's reward (an ad network is not rebuilt): what a watched rewarded ad gives, named only. */
public final class MaxReward {
}
