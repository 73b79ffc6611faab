package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's Rating (ExoPlayer is not served): a user rating kept in a Bundle.
 * c is the Bundle key of the rating type (0 heart, 1 percentage, 2 stars); d rebuilds the rating
 * of the type the Bundle names.
 */
public abstract class Rating implements Bundleable {

    public static final String c = Integer.toString(0, 36);

    public static final Bundleable.Creator<Rating> d = bundle -> {
        switch (bundle.getInt(c, -1)) {
            case 0:
                return bundle.getBoolean(HeartRating.g, false)
                        ? new HeartRating(bundle.getBoolean(HeartRating.h, false)) : new HeartRating();
            case 1: {
                float percent = bundle.getFloat(PercentageRating.f, -1.0f);
                return percent == -1.0f ? new PercentageRating() : new PercentageRating(percent);
            }
            case 2: {
                int maxStars = bundle.getInt(StarRating.g, 5);
                float stars = bundle.getFloat(StarRating.h, -1.0f);
                return stars == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, stars);
            }
            default:
                throw new IllegalArgumentException("Unknown rating type");
        }
    };

    /** Whether the user gave a rating. */
    public abstract boolean isRated();
}
