package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Stand-in for ExoPlayer's MediaItem (ExoPlayer is not served): the address of a media item and,
 * since nothing is decoded, its duration when the caller knows it (C.TIME_UNSET otherwise).
 * The nested configurations and the one-letter Bundle keys (j..o) and creators are the
 * shrinker's names that the app's restoring dispatchers read; keys are base-36 field numbers.
 */
public final class MediaItem implements Bundleable {
    public final Uri uri;
    public final long durationMs;

    public MediaItem(Uri uri, long durationMs) {
        this.uri = uri;
        this.durationMs = durationMs;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri), C.TIME_UNSET);
    }

    /** Bundle keys: j media id, k live, l metadata, m clipping, n request metadata, o local configuration. */
    public static final String j = Integer.toString(0, 36);
    public static final String k = Integer.toString(1, 36);
    public static final String l = Integer.toString(2, 36);
    public static final String m = Integer.toString(3, 36);
    public static final String n = Integer.toString(4, 36);
    public static final String o = Integer.toString(5, 36);

    /** The empty item, with an empty id and no address. */
    public static final MediaItem i = new MediaItem("", ClippingConfiguration.h, null, LiveConfiguration.h, MediaMetadata.K, RequestMetadata.f);

    /** Rebuilds an item from its id and address only. */
    public static final Bundleable.Creator<MediaItem> p = bundle -> {
        Bundle local = bundle.getBundle(o);
        return new MediaItem(bundle.getString(j, ""), ClippingConfiguration.h,
                local == null ? null : LocalConfiguration.r.fromBundle(local), LiveConfiguration.h, MediaMetadata.K, RequestMetadata.f);
    };

    public String mediaId = "";
    public ClippingProperties clippingConfiguration = ClippingConfiguration.h;
    public LocalConfiguration localConfiguration;
    public LiveConfiguration liveConfiguration = LiveConfiguration.h;
    public MediaMetadata mediaMetadata = MediaMetadata.K;
    public RequestMetadata requestMetadata = RequestMetadata.f;

    /** An item from its parts; its address is the local configuration's, when there is one. */
    public MediaItem(String mediaId, ClippingProperties clipping, LocalConfiguration local, LiveConfiguration live, MediaMetadata metadata, RequestMetadata request) {
        this(local == null ? null : local.uri, C.TIME_UNSET);
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = local;
        this.liveConfiguration = live;
        this.mediaMetadata = metadata;
        this.requestMetadata = request;
    }

    /** Live playback settings; the stand-in plays nothing live, so only the default exists. */
    public static final class LiveConfiguration implements Bundleable {
        public static final LiveConfiguration h = new LiveConfiguration();
        public static final Bundleable.Creator<LiveConfiguration> n = bundle -> h;
    }

    /** Where the item is loaded from: address, mime type, DRM, ads, stream keys, subtitles. */
    public static final class LocalConfiguration implements Bundleable {
        /** Bundle keys: k uri, l mime type, m DRM, n ads, o stream keys, p custom cache key, q subtitles. */
        public static final String k = Integer.toString(0, 36);
        public static final String l = Integer.toString(1, 36);
        public static final String m = Integer.toString(2, 36);
        public static final String n = Integer.toString(3, 36);
        public static final String o = Integer.toString(4, 36);
        public static final String p = Integer.toString(5, 36);
        public static final String q = Integer.toString(6, 36);
        /** Rebuilds the address and mime type. */
        public static final Bundleable.Creator<LocalConfiguration> r = bundle -> new LocalConfiguration(
                (Uri) bundle.getParcelable(k), bundle.getString(l), null, null, ImmutableList.of(), bundle.getString(p), ImmutableList.of(), null);

        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final AdsConfiguration adsConfiguration;
        public final List streamKeys;
        public final String customCacheKey;
        public final ImmutableList subtitleConfigurations;
        public final Object tag;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drm, AdsConfiguration ads, List streamKeys, String customCacheKey, ImmutableList subtitles, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drm;
            this.adsConfiguration = ads;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitles;
            this.tag = tag;
        }
    }

    /** The part of the item that plays: c start, d end (Long.MIN_VALUE = to the end), e..g flags. */
    public static class ClippingConfiguration implements Bundleable {
        /** No clipping. */
        public static final ClippingProperties h = new ClippingProperties(new Builder());
        /** Bundle keys: i start, j end, k relative to live window, l relative to default position, m starts at key frame. */
        public static final String i = Integer.toString(0, 36);
        public static final String j = Integer.toString(1, 36);
        public static final String k = Integer.toString(2, 36);
        public static final String l = Integer.toString(3, 36);
        public static final String m = Integer.toString(4, 36);
        public static final Bundleable.Creator<ClippingProperties> n = bundle -> {
            Builder builder = new Builder();
            builder.a = bundle.getLong(i, 0L);
            builder.b = bundle.getLong(j, Long.MIN_VALUE);
            builder.c = bundle.getBoolean(k, false);
            builder.d = bundle.getBoolean(l, false);
            builder.e = bundle.getBoolean(m, false);
            return new ClippingProperties(builder);
        };

        public final long c;
        public final long d;
        public final boolean e;
        public final boolean f;
        public final boolean g;

        ClippingConfiguration(Builder builder) {
            c = builder.a;
            d = builder.b;
            e = builder.c;
            f = builder.d;
            g = builder.e;
        }

        /** The values of a clipping being built, in the order c..g of the result. */
        public static final class Builder {
            public long a;
            public long b = Long.MIN_VALUE;
            public boolean c;
            public boolean d;
            public boolean e;
        }
    }

    /** The concrete clipping that an item holds. */
    public static final class ClippingProperties extends ClippingConfiguration {
        public static final ClippingProperties o = ClippingConfiguration.h;

        public ClippingProperties(Builder builder) {
            super(builder);
        }
    }

    /** Where the item came from: a its uri, b search query, c extras. */
    public static final class RequestMetadata implements Bundleable {
        public static final RequestMetadata f = new RequestMetadata(new Builder());
        public static final String g = Integer.toString(0, 36);
        public static final String h = Integer.toString(1, 36);
        public static final String i = Integer.toString(2, 36);
        public static final Bundleable.Creator<RequestMetadata> j = bundle -> {
            Builder builder = new Builder();
            builder.a = bundle.getParcelable(g);
            builder.b = bundle.getString(h);
            builder.c = bundle.getBundle(i);
            return new RequestMetadata(builder);
        };

        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public RequestMetadata(Builder builder) {
            mediaUri = builder.a;
            searchQuery = builder.b;
            extras = builder.c;
        }

        /** The values of request metadata being built. */
        public static final class Builder {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }

    /** DRM settings; the stand-in decrypts nothing, so they are kept as the Bundle they came in. */
    public static final class DrmConfiguration implements Bundleable {
        public static final Bundleable.Creator<DrmConfiguration> s = DrmConfiguration::new;
        public final Bundle values;

        public DrmConfiguration(Bundle values) {
            this.values = values;
        }
    }

    /** Client-side ads of the item: the ad tag address. */
    public static final class AdsConfiguration implements Bundleable {
        public static final String FIELD_AD_TAG_URI = Integer.toString(0, 36);
        public static final Bundleable.Creator<AdsConfiguration> e = bundle -> new AdsConfiguration(new Builder((Uri) bundle.getParcelable(FIELD_AD_TAG_URI)));

        public final Uri adTagUri;

        public AdsConfiguration(Builder builder) {
            adTagUri = builder.adTagUri;
        }

        /** Builds an ads configuration for an ad tag. */
        public static final class Builder {
            public final Uri adTagUri;

            public Builder(Uri adTagUri) {
                this.adTagUri = adTagUri;
            }
        }
    }

    /** A side-loaded subtitle file; the stand-in shows no subtitles, so it keeps its Bundle. */
    public static final class SubtitleConfiguration implements Bundleable {
        public static final Bundleable.Creator<SubtitleConfiguration> q = SubtitleConfiguration::new;
        public final Bundle values;

        public SubtitleConfiguration(Bundle values) {
            this.values = values;
        }
    }
}
