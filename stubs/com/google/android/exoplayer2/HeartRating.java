package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's HeartRating (ExoPlayer is not served): unrated, or heart/no heart.
 * g is the Bundle key of "rated", h of "is heart".
 */
public final class HeartRating extends Rating {

    public static final String g = Integer.toString(1, 36);
    public static final String h = Integer.toString(2, 36);

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }

    @Override
    public boolean isRated() {
        return rated;
    }
}
