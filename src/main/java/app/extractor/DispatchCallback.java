/*
 * Implements many unrelated listener and factory interfaces in one class, so a single instance can
 * be passed wherever any of them is expected. The kind given to the constructor stays fixed for
 * the object's life. It is read only by fromBundle, onCompleted and videoEnded, which switch on
 * it. Every other method acts the same whatever the kind. Most methods build or delegate extractor
 * arrays for media playback, fromBundle rebuilds one of two media value types from a Bundle, and
 * apply wraps an incoming item.
 */
package app.extractor;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.EditTextPreference;

import app.stream.StreamResolverActivity;

import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.e.b0_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.Map;

/**
 * Callback shared by several listeners; {@link #kind} picks the behaviour where a method has more than one.
 */
public final class DispatchCallback implements network.RequestCallbacks.ErrorListener, functions.ResultCallback, EditTextPreference.a_2, OnVideoEnded, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, Continuation, Executable {

    /**
     * In fromBundle only 11 is special, in onCompleted only 9, and in videoEnded only 4; every
     * other value takes each switch's default branch.
     */
    public final int kind;

    public DispatchCallback(int n) {
        this.kind = n;
    }

    @Override
    public Object a() {
        // Returns a new object on every call, so callers never share an instance.
        return new com.criteo.publisher.logging.i_2();
    }

    @Override
    public boolean a(com.appodeal.ads.segments.i_2 segment, Object value) {
        return com.appodeal.ads.segments.d_2.c(segment, value);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Hands this object, the uri and the map to b0_2.a and returns whatever array it builds.
        return b0_2.a(this, uri, map);
    }

    @Override
    public Object apply(Object item) {
        // Casts the argument to source.SourceItem before wrapping it, so any other type fails with
        // a ClassCastException.
        return new wrapper.SourceItemWrapper((source.SourceItem) item);
    }

    @NonNull
    public Extractor[] b() {
        // Builds a new one-element array with a fresh AdtsExtractor on every call; c delegates
        // here, so both entry points give the same single-extractor setup.
        return new Extractor[]{new AdtsExtractor()};
    }

    @NonNull
    @Override
    public Extractor[] c(Uri uri, Map map) {
        return b();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.a_2.b();
    }

    @Override
    public void d(EditText editText) {
        int mode = preferences.PreferencesHelper.mode;
        // setFilters replaces any filters already on the field, leaving only a TextInputFilter
        // built with argument 1.
        editText.setFilters(new InputFilter[]{new filters.TextInputFilter(1)});
    }

    /**
     * The cast means any argument that is not an AdProcessCallback throws ClassCastException.
     */
    @Override
    public void execute(@NonNull Object callback) {
        ((AdProcessCallback) callback).processShown();
    }

    @Nullable
    @Override
    public ChunkExtractor f(int i, Format format, boolean b, @NonNull ArrayList arrayList, TrackOutput trackOutput, PlayerId playerId) {
        String s = format.m;
        // When MimeTypes.m returns true for the format's m string, no chunk extractor is made and
        // null is returned. Otherwise a MediaParserChunkExtractor is built from the index, format,
        // list and player id.
        return !MimeTypes.m(s) ? new MediaParserChunkExtractor(i, format, arrayList, playerId) : null;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 11 rebuilds a RequestMetadata from three bundle entries through its builder; any
        // other kind rebuilds a ColorInfo.
        return switch (this.kind) {
            case 11 ->  {
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.f;
                MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
                builder.a = bundle.getParcelable(MediaItem.RequestMetadata.g);
                builder.b = bundle.getString(MediaItem.RequestMetadata.h);
                builder.c = bundle.getBundle(MediaItem.RequestMetadata.i);
                yield new MediaItem.RequestMetadata(builder);
            }
            // Each missing int key falls back to -1, and a missing byte-array key makes
            // getByteArray return null.
            default -> new ColorInfo(bundle.getInt(ColorInfo.i, -1), bundle.getInt(ColorInfo.j, -1), bundle.getInt(ColorInfo.k, -1), bundle.getByteArray(ColorInfo.l));
        };
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    @Override
    public void onCompleted(boolean b) {
        switch (this.kind) {
            // Kind 9 forwards the flag to FacebookSdk.b; any other kind forwards it to
            // AppEventsManager$start$1.f.
            case 9 -> FacebookSdk.b(b);
            default -> com.facebook.appevents.AppEventsManager$start$1.f(b);
        }
    }

    @Override
    public Object then(Task task) {
        Object processorState = FcmBroadcastProcessor.c;
        // Returns the boxed Integer -1 whatever the task's outcome.
        return -1;
    }

    @Override
    public void videoEnded() {
        switch (this.kind) {
            case 4 -> {
                int state = StreamResolverActivity.AdHandler.state;
            }
            default -> {
                int state = EpisodeDetailsActivity.state;
            }
        }
    }
}
