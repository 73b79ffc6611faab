/*
 * Bundles many small callbacks for several third-party libraries into one class, so a single
 * object type can be handed to any of them. Its only state is caseId, fixed at construction.
 * accept, fromBundle_2, fromBundle and onCompleted switch on caseId to choose a branch. Every
 * other method ignores it and always does the same thing, many of them by forwarding to a static
 * helper. Because nothing changes after construction, one instance can be passed to any number of
 * callers.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aq_2;
import com.applovin.exoplayer2.d.d0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.MoreObjects;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;

import functions.Filter;
import functions.ResultCallback;
import app.ui.dialogs.DownloadEntry;
import model.DownloadRecord;

public final class ConfigDispatcher implements Filter, ResultCallback, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.c_2,
        FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, DebugViewProvider,
        SDKInterceptor, Executable, io.sentry.util.c_2.a_2 {
    // Selects which of the bundled callbacks this instance performs.
    public final int caseId;

    public ConfigDispatcher(int i) {
        this.caseId = i;
    }

    @Override
    public boolean a(com.appodeal.ads.segments.i_2 target, Object obj) {
        return com.appodeal.ads.segments.d_2.b(target, obj);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public void accept(Object obj) {
        // Only caseId 5 acts, by calling a() on the argument; any other id returns at once without
        // casting the argument.
        switch (this.caseId) {
            case 5:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
                return;
            default:
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Wraps each DownloadRecord in a new DownloadEntry; an argument of any other type throws
        // ClassCastException.
        return new DownloadEntry((DownloadRecord) obj);
    }

    public final Extractor[] createMp4Extractors() {
        return new Extractor[]{new Mp4Extractor()};
    }

    @Override
    public Extractor[] c(Uri uri, Map map) {
        // Ignores the uri and the header map and builds a fresh one-element array around a new
        // Mp4Extractor on every call, so no extractor instance is shared between callers.
        return createMp4Extractors();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return b0_2.b();
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processFillAd();
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // caseId 3 restores through ab_2, and any other id restores through aq_2.
        switch (this.caseId) {
            case 3:
                return ab_2.b(bundle);
            default:
                return aq_2.b(bundle);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.caseId) {
            case 12: {
                // Restores a clipping configuration: each of the five keys falls back to the
                // matching value of the shared default configuration when absent, so an empty
                // bundle copies the defaults.
                MediaItem.ClippingProperties unset = MediaItem.ClippingConfiguration.h;
                MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                MediaItem.ClippingConfiguration defaults = MediaItem.ClippingConfiguration.h;
                long startPosition = bundle.getLong(MediaItem.ClippingConfiguration.i, defaults.c);
                // A negative start fails this assertion before it reaches the builder.
                Assertions.a(startPosition >= 0L);
                builder.a = startPosition;
                long endPosition = bundle.getLong(MediaItem.ClippingConfiguration.j, defaults.d);
                // The end may be Long.MIN_VALUE as a special marker or any non-negative value; for
                // example -1 fails, while 0 and Long.MIN_VALUE both pass.
                Assertions.a(endPosition == Long.MIN_VALUE || endPosition >= 0L);
                builder.b = endPosition;
                builder.c = bundle.getBoolean(MediaItem.ClippingConfiguration.k, defaults.e);
                builder.d = bundle.getBoolean(MediaItem.ClippingConfiguration.l, defaults.f);
                builder.e = bundle.getBoolean(MediaItem.ClippingConfiguration.m, defaults.g);
                return new MediaItem.ClippingProperties(builder);
            }
            case 13: {
                String str = PercentageRating.f;
                // The rating type tag must be 1; a bundle without the tag reads -1 and fails this
                // assertion.
                Assertions.a(bundle.getInt(Rating.c, -1) == 1);
                float f = bundle.getFloat(PercentageRating.f, -1.0f);
                // -1 marks an unset percentage and gives the no-argument rating; a stored 40.0
                // instead builds PercentageRating(40.0).
                if (f == -1.0f) {
                    return new PercentageRating();
                }
                return new PercentageRating(f);
            }
            case 14: {
                String str2 = Tracks.Group.h;
                Bundleable.Creator trackGroupCreator = TrackGroup.j;
                Bundle groupBundle = bundle.getBundle(Tracks.Group.h);
                // getClass() throws NullPointerException here when the bundle holds no track
                // group, before any parsing starts.
                groupBundle.getClass();
                TrackGroup group = (TrackGroup) trackGroupCreator.fromBundle(groupBundle);
                // Missing support or selection arrays become zero-filled and all-false arrays
                // sized from the group's c field, and adaptive support defaults to false.
                int[] supports = MoreObjects.firstNonNull(bundle.getIntArray(Tracks.Group.i), new int[group.c]);
                boolean[] selected = MoreObjects.firstNonNull(bundle.getBooleanArray(Tracks.Group.j),
                        new boolean[group.c]);
                boolean adaptiveSupported = bundle.getBoolean(Tracks.Group.k, false);
                return new Tracks.Group(group, adaptiveSupported, supports, selected);
            }
            default: {
                AudioAttributes defaults = AudioAttributes.i;
                // Each of the five integer keys is copied only when present, and an absent key
                // leaves the builder's initial value in place. A bundle carrying one key therefore
                // changes only that attribute.
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                String key = AudioAttributes.j;
                if (bundle.containsKey(key)) {
                    builder.a = bundle.getInt(key);
                }
                key = AudioAttributes.k;
                if (bundle.containsKey(key)) {
                    builder.b = bundle.getInt(key);
                }
                key = AudioAttributes.l;
                if (bundle.containsKey(key)) {
                    builder.c = bundle.getInt(key);
                }
                key = AudioAttributes.m;
                if (bundle.containsKey(key)) {
                    builder.d = bundle.getInt(key);
                }
                key = AudioAttributes.n;
                if (bundle.containsKey(key)) {
                    builder.e = bundle.getInt(key);
                }
                return new AudioAttributes(builder.a, builder.b, builder.c, builder.d, builder.e);
            }
        }
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.a(progression, sDKInterceptFinishListener);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).Y();
    }

    @Override
    public void onCompleted(boolean z) {
        // caseId 9 passes the completion flag to ActivityLifecycleTracker.d, and every other id
        // passes it to InstrumentManager.b.
        switch (this.caseId) {
            case 9:
                ActivityLifecycleTracker.d(z);
                return;
            default:
                InstrumentManager.b(z);
                return;
        }
    }

    @Override
    public void release() {
        d0_2.a();
    }

    /**
     * Accepts any non-null record. A non-DownloadRecord argument throws ClassCastException.
     */
    @Override
    public boolean test(Object obj) {
        return ((DownloadRecord) obj) != null;
    }
}
