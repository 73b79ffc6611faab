/*
 * Collects unrelated callbacks for media playback, ads, messaging, analytics and a checkout dialog
 * behind one class, so one object type can be handed to each library. caseId, set once at
 * construction, picks the branch in fromBundle_2, fromBundle and test. The other methods ignore it
 * and always run the same code, often a single forwarding call. There is no other state.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.applovin.exoplayer2.ac_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import app.callbacks.MultiCallback;
import app.callbacks.RankedEntry;
import functions.Filter;
import functions.ResultCallback;
import app.listeners.RowFragment;
import app.ui.dialogs.ToastMessages;
import bookmarks.Bookmark;
import app.ui.ReviewCodes;

public final class MediaDispatcher implements ResultCallback, Filter, OnVideoEnded, com.applovin.exoplayer2.g_2.a_2,
        FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory,
        LibraryVersionComponent.VersionExtractor, Continuation, DialogMaker.NegativeClickListener, Executable {
    // Selects which of the bundled callbacks this instance performs.
    public final int caseId;

    public MediaDispatcher(int i) {
        this.caseId = i;
    }

    @Override
    public void a(Object obj, FlagSet flagSet) {
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).b();
    }

    @Override
    public Object apply(Object obj) {
        // Wraps a Bookmark in a new RankedEntry; an argument of any other type throws
        // ClassCastException.
        return new RankedEntry((Bookmark) obj);
    }

    @Override
    public String b(Context context) {
        // The checks run in a fixed order and the first match wins, so a device reporting both
        // television and watch features is classed as tv. Embedded is tested only from API 26, and
        // a device matching none falls through to the last return.
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public Extractor[] c(Uri uri, Map map) {
        // Ignores the uri and header map and returns a fresh one-element array with a new
        // Ac3Extractor on each call.
        return createAc3Extractors();
    }

    public final Extractor[] createAc3Extractors() {
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processVisibilityTrackerImpression();
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // caseId 5 restores through ac_2, 6 through the i package's a_2, and any other id through
        // the nested e_2 class.
        switch (this.caseId) {
            case 5:
                return ac_2.b(bundle);
            case 6:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.caseId) {
            case 9: {
                // Rebuilds a local media configuration. The DRM and ads settings are optional and
                // become null when their bundles are missing, while absent stream key and subtitle
                // lists become empty immutable lists rather than null.
                Bundle drmBundle = bundle.getBundle(MediaItem.LocalConfiguration.m);
                MediaItem.DrmConfiguration drmConfiguration = drmBundle == null ? null
                        : (MediaItem.DrmConfiguration) MediaItem.DrmConfiguration.s.fromBundle(drmBundle);
                Bundle adsBundle = bundle.getBundle(MediaItem.LocalConfiguration.n);
                MediaItem.AdsConfiguration adsConfiguration = adsBundle != null
                        ? (MediaItem.AdsConfiguration) MediaItem.AdsConfiguration.e.fromBundle(adsBundle) : null;
                ArrayList streamKeyBundles = bundle.getParcelableArrayList(MediaItem.LocalConfiguration.o);
                ImmutableList streamKeys = streamKeyBundles == null ? ImmutableList.of()
                        : BundleableUtil.a(new MultiCallback(11), streamKeyBundles);
                ArrayList subtitleBundles = bundle.getParcelableArrayList(MediaItem.LocalConfiguration.q);
                ImmutableList subtitles = subtitleBundles == null ? ImmutableList.of()
                        : BundleableUtil.a(MediaItem.SubtitleConfiguration.q, subtitleBundles);
                // The URI is the one required field: requireNonNull throws NullPointerException
                // when it is missing, after the optional parts have already been parsed.
                return new MediaItem.LocalConfiguration(Objects.requireNonNull((Uri) bundle.getParcelable(MediaItem.LocalConfiguration.k)),
                        bundle.getString(MediaItem.LocalConfiguration.l), drmConfiguration, adsConfiguration, streamKeys,
                        bundle.getString(MediaItem.LocalConfiguration.p), subtitles, null);
            }
            case 11: {
                String str = StarRating.g;
                // The rating type tag must be 2, so a percentage rating bundle, tagged 1, fails
                // here.
                Assertions.a(bundle.getInt(Rating.c, -1) == 2);
                // The star count defaults to 5, and a rating of -1 means unrated; for example, a
                // bundle with only the tag and a rating of 3.5 gives StarRating(5, 3.5).
                int i = bundle.getInt(StarRating.g, 5);
                float f = bundle.getFloat(StarRating.h, -1.0f);
                if (f == -1.0f) {
                    return new StarRating(i);
                }
                return new StarRating(i, f);
            }
            default: {
                ArrayList groupBundles = bundle.getParcelableArrayList(AdPlaybackState.k);
                AdPlaybackState.AdGroup[] groups;
                // Group bundles are restored one by one in list order, so group i of the result
                // comes from bundle i; a missing list yields zero groups.
                if (groupBundles == null) {
                    groups = new AdPlaybackState.AdGroup[0];
                } else {
                    groups = new AdPlaybackState.AdGroup[groupBundles.size()];
                    for (int i = 0; i < groupBundles.size(); i++) {
                        groups[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.s.fromBundle((Bundle) groupBundles.get(i));
                    }
                }
                // The resume position and removed group count default to 0 when absent, and the
                // first constructor argument is always null.
                long resumePosition = bundle.getLong(AdPlaybackState.l, 0L);
                long contentDuration = bundle.getLong(AdPlaybackState.m, -9223372036854775807L);
                int removedGroupCount = bundle.getInt(AdPlaybackState.n, 0);
                return new AdPlaybackState(null, groups, resumePosition, contentDuration, removedGroupCount);
            }
        }
    }

    @Override
    public void onCompleted(boolean z) {
        FacebookSdk.e(z);
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        DialogPresets.a(dialogMaker);
    }

    @Override
    public boolean test(Object obj) {
        switch (this.caseId) {
            case 2:
                int rowCount = RowFragment.rowCount;
                // Unboxes the Boolean directly, so a null argument throws NullPointerException.
                return ((Boolean) obj).booleanValue();
            default:
                int messageCount = ToastMessages.messageCount;
                // Any non-empty string passes, a zero-length one fails, and a null one throws
                // NullPointerException.
                if (((String) obj).length() > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public Object then(Task task) {
        Object processorLock = FcmBroadcastProcessor.c;
        return Integer.valueOf(403);
    }

    @Override
    public void videoEnded() {
        int code = ReviewCodes.ContentHandler.code;
    }
}
