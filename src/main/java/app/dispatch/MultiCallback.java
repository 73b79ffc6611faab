/*
 * Implements many small callback, factory and filter interfaces in one class, with kind choosing
 * the behaviour of the methods that switch on it. fromBundle_2 picks a decoder for kind 5, 6 or
 * any other value. createExtractors picks between two extractor arrays depending on kind 7.
 * fromBundle rebuilds a HeartRating for kind 14, a MediaMetadata for kind 15 and a timeline
 * otherwise. The other methods ignore kind and forward their arguments, log, or return new
 * objects; kind is the only state, and it is final.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.common.collect.ImmutableList;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;

import toasts.ListenerAdapter;
import filters.TextInputFilter;
import functions.Filter;
import functions.ValueConsumer;
import logging.AppLogger;

public final class MultiCallback implements ValueConsumer, Filter, EditTextPreference.OnBindEditTextListener, OnVideoEnded, ListenerAdapter,
        com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2,
        com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, Executable {
    /**
     * Set once at construction. Only fromBundle_2, a(Uri, Map), createExtractors and fromBundle
     * read it.
     */
    public final int kind;





    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 5 builds an ak_2 from the bundle, kind 6 uses ba_2.b, and every other kind uses v_2.b.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle destructiveStream) {
        switch (this.kind) {
            case 5:
                return new ak_2(destructiveStream);
            case 6:
                return ba_2.b(destructiveStream);
            default:
                return com.applovin.exoplayer2.v_2.b(destructiveStream);
        }
    }

    @Override
    public boolean a(com.appodeal.ads.segments.i_2 destructiveStream, Object o) {
        return com.appodeal.ads.segments.d_2.a(destructiveStream, o);
    }

    /**
     * Both branches make the same call, so kind has no effect here; this object is passed along as
     * the first argument.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri destructiveStream, Map negotiableStream) {
        switch (this.kind) {
            case 7:
                return b0_2.a(this, destructiveStream, negotiableStream);
            default:
                return b0_2.a(this, destructiveStream, negotiableStream);
        }
    }

    /**
     * Returns a new u_2 on every call.
     */
    @Override
    public Object a() {
        return new com.criteo.publisher.u_2();
    }

    /**
     * setFilters replaces any filters already on the field, leaving TextInputFilter(0) as the only
     * one.
     */
    @Override
    public void onBindEditText(EditText qualifierContext) {
        qualifierContext.setFilters(new InputFilter[]{new TextInputFilter(0)});
    }

    @Override
    public void videoEnded() {
        // nothing to do when the video ends
    }

    /**
     * Passes the five ints to g_2.c unchanged and returns its result.
     */
    @Override
    public boolean evaluate(int lookaheadStartIndex, int rowWidth, int x, int horizontalChatNormalizationCharCount, int maxRowWidth) {
        return com.applovin.exoplayer2.g.e.g_2.c(lookaheadStartIndex, rowWidth, x, horizontalChatNormalizationCharCount, maxRowWidth);
    }

    /**
     * Forwards the completion flag unchanged to e.
     */
    @Override
    public void onCompleted(boolean destructiveStream) {
        AppEventsManager$start$1.e(destructiveStream);
    }

    /**
     * Kind 7 returns the array from the c-package b_2.e(); every other kind returns the i-package
     * c_2.b() array.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            case 7:
                return com.applovin.exoplayer2.e.c.b_2.e();
            default:
                return com.applovin.exoplayer2.e.i.c_2.b();
        }
    }

    /**
     * The argument must be a Throwable, otherwise the cast throws ClassCastException. Its full
     * stack trace is logged as the message, with no format arguments.
     */
    @Override
    public void accept(Object throwableParam) {

        String nullTermIndexB = Log.getStackTraceString((Throwable) throwableParam);
        AppLogger.tree.e(nullTermIndexB, new Object[0]);
    }

    /**
     * The argument must be an AdProcessCallback; processClosed is called on it directly.
     */
    @Override
    public void execute(Object destructiveStream) {
        ((AdProcessCallback) destructiveStream).processClosed();
    }

    @Override
    public Bundleable fromBundle(Bundle destructiveStream) {
        switch (this.kind) {
            case 14: {
                // The int under Rating.c must be 0. The -1 default makes a bundle without that key
                // fail the assertion.
                Assertions.a(destructiveStream.getInt(Rating.c, -1) == 0);
                HeartRating rating;
                // If the flag under HeartRating.g is false or missing, the result is the
                // no-argument HeartRating; the value under h is read only when the flag is true.
                if (destructiveStream.getBoolean(HeartRating.g, false)) {
                    boolean isHeart = destructiveStream.getBoolean(HeartRating.h, false);
                    rating = new HeartRating(isHeart);
                } else {
                    rating = new HeartRating();
                }
                return rating;
            }
            case 15: {
                MediaMetadata.Builder builder = new MediaMetadata.Builder();
                builder.a = destructiveStream.getCharSequence(MediaMetadata.L);
                builder.b = destructiveStream.getCharSequence(MediaMetadata.M);
                builder.c = destructiveStream.getCharSequence(MediaMetadata.N);
                builder.d = destructiveStream.getCharSequence(MediaMetadata.O);
                builder.e = destructiveStream.getCharSequence(MediaMetadata.P);
                builder.f = destructiveStream.getCharSequence(MediaMetadata.Q);
                builder.g = destructiveStream.getCharSequence(MediaMetadata.R);
                // Cloned, so the builder does not share the array held by the bundle and later
                // changes to one do not reach the other.
                byte[] artworkData = destructiveStream.getByteArray(MediaMetadata.U);
                // Stays null when the key is absent, instead of taking getInt's default of 0.
                Integer artworkDataType = destructiveStream.containsKey(MediaMetadata.n0)
                        ? Integer.valueOf(destructiveStream.getInt(MediaMetadata.n0)) : null;
                builder.j = artworkData != null ? (byte[]) artworkData.clone() : null;
                builder.k = artworkDataType;
                builder.l = (Uri) destructiveStream.getParcelable(MediaMetadata.V);
                builder.x = destructiveStream.getCharSequence(MediaMetadata.g0);
                builder.y = destructiveStream.getCharSequence(MediaMetadata.h0);
                builder.z = destructiveStream.getCharSequence(MediaMetadata.i0);
                builder.C = destructiveStream.getCharSequence(MediaMetadata.l0);
                builder.D = destructiveStream.getCharSequence(MediaMetadata.m0);
                builder.E = destructiveStream.getCharSequence(MediaMetadata.o0);
                builder.G = destructiveStream.getBundle(MediaMetadata.r0);
                // Ratings are decoded through Rating.d only when the key exists and holds a
                // non-null bundle; otherwise h and i keep the builder's values.
                if (destructiveStream.containsKey(MediaMetadata.S)) {
                    Bundle ratingBundle = destructiveStream.getBundle(MediaMetadata.S);
                    if (ratingBundle != null) {
                        builder.h = (Rating) Rating.d.fromBundle(ratingBundle);
                    }
                }
                if (destructiveStream.containsKey(MediaMetadata.T)) {
                    Bundle ratingBundle = destructiveStream.getBundle(MediaMetadata.T);
                    if (ratingBundle != null) {
                        builder.i = (Rating) Rating.d.fromBundle(ratingBundle);
                    }
                }
                // Numbers and booleans are set only when their key exists. Without the check,
                // getInt and getBoolean would return 0 or false and overwrite the builder's own
                // value.
                if (destructiveStream.containsKey(MediaMetadata.W)) {
                    builder.m = destructiveStream.getInt(MediaMetadata.W);
                }
                if (destructiveStream.containsKey(MediaMetadata.X)) {
                    builder.n = destructiveStream.getInt(MediaMetadata.X);
                }
                if (destructiveStream.containsKey(MediaMetadata.Y)) {
                    builder.o = destructiveStream.getInt(MediaMetadata.Y);
                }
                if (destructiveStream.containsKey(MediaMetadata.q0)) {
                    builder.p = destructiveStream.getBoolean(MediaMetadata.q0);
                }
                if (destructiveStream.containsKey(MediaMetadata.Z)) {
                    builder.q = destructiveStream.getBoolean(MediaMetadata.Z);
                }
                if (destructiveStream.containsKey(MediaMetadata.a0)) {
                    builder.r = destructiveStream.getInt(MediaMetadata.a0);
                }
                if (destructiveStream.containsKey(MediaMetadata.b0)) {
                    builder.s = destructiveStream.getInt(MediaMetadata.b0);
                }
                if (destructiveStream.containsKey(MediaMetadata.c0)) {
                    builder.t = destructiveStream.getInt(MediaMetadata.c0);
                }
                if (destructiveStream.containsKey(MediaMetadata.d0)) {
                    builder.u = destructiveStream.getInt(MediaMetadata.d0);
                }
                if (destructiveStream.containsKey(MediaMetadata.e0)) {
                    builder.v = destructiveStream.getInt(MediaMetadata.e0);
                }
                if (destructiveStream.containsKey(MediaMetadata.f0)) {
                    builder.w = destructiveStream.getInt(MediaMetadata.f0);
                }
                if (destructiveStream.containsKey(MediaMetadata.j0)) {
                    builder.A = destructiveStream.getInt(MediaMetadata.j0);
                }
                if (destructiveStream.containsKey(MediaMetadata.k0)) {
                    builder.B = destructiveStream.getInt(MediaMetadata.k0);
                }
                if (destructiveStream.containsKey(MediaMetadata.p0)) {
                    builder.F = destructiveStream.getInt(MediaMetadata.p0);
                }
                // Fields with no matching key keep the builder's defaults in the result.
                return new MediaMetadata(builder);
            }
            default: {
                ImmutableList windows = Timeline.a(Timeline.Window.J, BundleUtil.a(destructiveStream, Timeline.d));
                ImmutableList periods = Timeline.a(Timeline.Period.o, BundleUtil.a(destructiveStream, Timeline.e));
                int[] shuffledWindowIndices = destructiveStream.getIntArray(Timeline.f);
                if (shuffledWindowIndices == null) {
                    // no shuffle order stored: use the natural window order
                    int size = windows.size();
                    shuffledWindowIndices = new int[size];
                    for (int i = 0; i < size; i++) {
                        shuffledWindowIndices[i] = i;
                    }
                }
                // Example: 3 windows and no stored order give shuffle indices {0, 1, 2}.
                return new Timeline.RemotableTimeline(windows, periods, shuffledWindowIndices);
            }
        }
    }

    /**
     * Ignores the URI and the response headers and returns what e() builds.
     */
    @Override
    public Extractor[] c(Uri $r1, Map responseHeaders) {
        return e();
    }

    /**
     * Creates a new TsExtractor array on each call, so callers never share extractor instances.
     */
    public Extractor[] e() {
        return new Extractor[]{new TsExtractor()};
    }

    /**
     * Logs a fixed message with no details about the failure.
     */
    @Override
    public void onToastFailed() {

        AppLogger.tree.e("Failed to toast", new Object[0]);
    }

    /**
     * Accepts any non-null value, so the filter drops only null.
     */
    @Override
    public boolean test(Object destructiveStream) {
        return (destructiveStream) != null;
    }
}
