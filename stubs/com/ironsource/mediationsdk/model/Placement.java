package com.ironsource.mediationsdk.model;

/** Stand-in for ironSource's placement (an ad network, not rebuilt): the placement an ad was shown for. */
public class Placement {
    public final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }
}
