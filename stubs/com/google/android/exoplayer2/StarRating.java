package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's StarRating (ExoPlayer is not served): a number of stars out of a
 * maximum, or unrated (-1). g is the Bundle key of the maximum, h of the stars given.
 */
public final class StarRating extends Rating {

    public static final String g = Integer.toString(1, 36);
    public static final String h = Integer.toString(2, 36);

    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        if (maxStars <= 0) {
            throw new IllegalArgumentException("maxStars must be a positive integer");
        }
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    public StarRating(int maxStars, float starRating) {
        if (maxStars <= 0) {
            throw new IllegalArgumentException("maxStars must be a positive integer");
        }
        if (starRating < 0.0f || starRating > maxStars) {
            throw new IllegalArgumentException("starRating is out of range [0, maxStars]");
        }
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public boolean isRated() {
        return starRating != -1.0f;
    }
}
