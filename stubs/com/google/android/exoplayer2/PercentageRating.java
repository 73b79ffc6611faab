package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's PercentageRating (ExoPlayer is not served): unrated (-1) or a
 * percentage from 0 to 100. f is the Bundle key of the percentage.
 */
public final class PercentageRating extends Rating {

    public static final String f = Integer.toString(1, 36);

    public final float percent;

    public PercentageRating() {
        percent = -1.0f;
    }

    public PercentageRating(float percent) {
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("percent must be in [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public boolean isRated() {
        return percent != -1.0f;
    }
}
