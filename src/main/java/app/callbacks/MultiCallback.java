/*
 * Implements many single-method library interfaces in one class, with an integer kind choosing the
 * behavior when a method has more than one. Instances hold no state other than kind, so each
 * result depends only on the method's arguments, static helpers and newly built objects. Bundle
 * restoring, extractor creation and completion handling switch on kind, while the remaining
 * methods ignore it. A kind that matches no case falls to that switch's default, so an unexpected
 * value yields the default behavior rather than an error.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import bookmarks.BookmarkEntry;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import functions.ResultCallback;

import functions.Filter;

import network.RequestCallbacks;

import java.util.ArrayList;
import java.util.Map;

public final class MultiCallback implements ResultCallback, Filter, com.applovin.exoplayer2.g_2.a_2,
    com.applovin.exoplayer2.e.l_2, p_2.a_2, RequestCallbacks.ErrorListener,
    FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory,
    LibraryVersionComponent.VersionExtractor,

    SuccessContinuation, IInvocationCallbackInvoker, io.sentry.util.c_2.a_2 {

    /**
     * Values tested across the switches are 2, 3, 5, 9, 11 and 14; a value meaningful to one
     * method simply reaches the default case in the others.
     */
    public final int kind;

    public MultiCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(final Uri uri, final Map map) {
        switch (kind) {
            case 3:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void accept(final Object o) {
        ((io.sentry.hints.f_2) o).c(true);
    }

    @Override
    public final Object apply(final Object o) {
        final RankedEntry entry = (RankedEntry) o;
        return entry;
    }

    @Override
    public final String b(final Context context) {
        final String installerPackageName = context.getPackageManager()
            .getInstallerPackageName(context.getPackageName());
        String pkg = "";
        if (installerPackageName != null) {
            pkg = FirebaseCommonRegistrar.a(installerPackageName);
        }
        return pkg;
    }

    @Override
    public final Extractor[] c(final Uri uri, final Map map) {
        return d();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 3:
                return com.applovin.exoplayer2.e.a.a_2.e();
            default:
                return com.applovin.exoplayer2.e.h.c_2.b();
        }
    }

    /**
     * Builds a new one-element array holding a fresh Ac4Extractor on each call, so no two callers
     * share an extractor instance.
     */
    public final Extractor[] d() {
        return new Extractor[]{
            new Ac4Extractor()
        };
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(final Bundle inputBundle) {
        switch (kind) {
            case 2:
                return az.c(inputBundle);
            case 5:
                return com.applovin.exoplayer2.j.i_2.b(inputBundle);
            default:
                return o_2.b(inputBundle);
        }
    }

    @Override
    public final Bundleable fromBundle(final Bundle inputBundle) {
        switch (kind) {
            case 11:
                return new StreamKey(
                    inputBundle.getInt(StreamKey.f, 0),
                    inputBundle.getInt(StreamKey.g, 0),
                    inputBundle.getInt(StreamKey.h, 0));

            case 14: {
                // Missing long and int keys read as 0, and a missing boolean key reads as false,
                // following Bundle's defaults.
                long timeUs = inputBundle.getLong(
                    AdPlaybackState.AdGroup.k);
                int count = inputBundle.getInt(
                    AdPlaybackState.AdGroup.l);
                int originalCount = inputBundle.getInt(
                    AdPlaybackState.AdGroup.r);
                final ArrayList<Uri> uriList = inputBundle.getParcelableArrayList(
                    AdPlaybackState.AdGroup.m);
                int[] states = inputBundle.getIntArray(
                    AdPlaybackState.AdGroup.n);
                long[] durationsUs = inputBundle.getLongArray(
                    AdPlaybackState.AdGroup.o);
                long contentResumeOffsetUs = inputBundle.getLong(
                    AdPlaybackState.AdGroup.p);
                boolean serverSideInserted = inputBundle.getBoolean(
                    AdPlaybackState.AdGroup.q);
                // Null arrays or lists are replaced by empty ones, so the AdGroup never receives
                // null. The Uri list is copied into an array.
                return new AdPlaybackState.AdGroup(
                    timeUs,
                    count,
                    originalCount,
                    states == null ? new int[0] : states,
                    uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]),
                    durationsUs == null ? new long[0] : durationsUs,
                    contentResumeOffsetUs,
                    serverSideInserted);
            }
            // Any other kind builds TrackSelectionParameters from the bundle through its Builder.
            default: {
                final TrackSelectionParameters parameters = TrackSelectionParameters.C;
                final TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(
                    inputBundle);
                return new TrackSelectionParameters(builder);
            }
        }
    }

    @Override
    public final void onError(final VolleyError error) {

    }

    @Override
    public final void invoke(final Object listener) {
        ((an_2.b_2) listener).b();
    }

    @Override
    public final void invokeCallback(final Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public final void onCompleted(final boolean data) {
        switch (kind) {
            case 9:
                FacebookSdk.g(data);
                return;
            default:
                AppEventsManager$start$1.c(data);
                return;
        }
    }

    @Override
    public final boolean test(final Object obj) {
        final BookmarkEntry entry = (BookmarkEntry) obj;
        return com.vungle.warren.utility.d_2.y(entry.details.path);
    }

    @Override
    public final Task then(final Object data) {
        return Tasks.forResult(null);
    }

}
