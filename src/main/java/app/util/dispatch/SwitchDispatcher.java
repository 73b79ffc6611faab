/*
 * A single final class serves as one small callback or factory object for many unrelated library
 * interfaces, and the int passed to the constructor decides which behaviour an instance has. Each
 * switching method compares that value with its own case labels, and any value it does not list
 * takes that method's default branch. Several methods ignore the value and always do the same
 * thing. Apart from the immutable selector, no state is kept, so instances can be shared and
 * methods may be called in any order.
 */
package app.util.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import toasts.ListenerAdapter;

import bookmarks.Bookmark;

import functions.ResultCallback;

import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserConstants;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.segments.d_2;
import com.appodeal.ads.segments.i_2;
import com.criteo.publisher.s_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import app.ui.common.DetailsFragment;

import app.ui.dialogs.MainActivity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.listeners.DownloadAdapter;

import logging.AppLogger;

import okhttp3.OkHttpClient;

import tasks.Cancelable;

import utils.AppUtils;

public final class SwitchDispatcher implements ComponentFactory, Cancelable, ResultCallback, TabLayoutMediator.TabConfigurationStrategy, ListenerAdapter, OnVideoEnded, g_2.a_2, h_2, l_2, com.appodeal.ads.segments.c_2, s_2.a_2, FeatureManager.Callback, Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, HlsExtractorFactory, Transformer, Executable, io.sentry.util.c_2.a_2 {

    /**
     * Fixed at construction and never changed. The meaningful values differ per interface: 0 and 1
     * for create, 2 for apply, 4 for onToastFailed, 5 for videoEnded, 8 and 9 for fromBundle_2, 10
     * for accept, 11 for the extractor methods, 15 for a(), 17 for onCompleted and 19 for
     * fromBundle.
     */
    private final int kind;

    public SwitchDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (kind) {
            case 11:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 10:
                ((com.applovin.exoplayer2.d.g_2.a_2) value).b();
                return;
            default:
                ((io.sentry.hints.i_2) value).b(false);
                return;
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object value) {
        switch (this.kind) {
            case 2:
                int i = BrowserConstants.initTrigger;
                return Boolean.valueOf(((Bookmark) value) != null);
            default:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) value;
                // Calling getClass() on a null value throws NullPointerException, so a null
                // extension fails here, before any encoding starts.
                messagingClientEventExtension.getClass();
                ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // If the encoder throws IOException, the exception is swallowed and the bytes
                // written before the failure are returned. That array may be empty.
                try {
                    encoder.a(messagingClientEventExtension, byteArrayOutputStream);
                } catch (IOException ignored) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override // io.bidmachine.Executable
    public void execute(Object value) {
        ((AdProcessCallback) value).processExpired();
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return FirebaseMessagingRegistrar.a(componentContainer);
        }
    }

    @Override
    public void onToastFailed() {
        switch (kind) {
            case 4:
                int i = DetailsFragment.initTrigger;
                Object[] args = new Object[0];
                AppLogger.INSTANCE.error("Failed to toast", args);
                return;
            default:
                int i2 = AppUtils.initTrigger;
                Object[] args2 = new Object[0];
                AppLogger.INSTANCE.error("Failed to toast", args2);
                return;
        }
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public void videoEnded() {
        switch (kind) {
            case 5:
                int i = DownloadAdapter.ContentNavigatorHolder.initTrigger;
                return;
            default:
                int i2 = SerieDetailsActivity.initTrigger;
                return;
        }
    }

    @Override // com.appodeal.ads.segments.c_2
    public boolean a(i_2 segmentTarget, Object obj) {
        return d_2.g(segmentTarget, obj);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 11:
                return com.applovin.exoplayer2.e.f.d_2.e();
            default:
                return w_2.b();
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = MainActivity.initTrigger;
        if (i == 0) {
            View view = tab.g;
            // A null field g means no resources are available to look up the text, so
            // IllegalArgumentException is thrown instead of setting a title.
            if (view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.a(view.getResources().getText(com.pelvozo.apkmasr.R.string.fragment_title_queued));
        } else if (i == 1) {
            View view2 = tab.g;
            if (view2 == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.a(view2.getResources().getText(com.pelvozo.apkmasr.R.string.fragment_title_completed));
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean success) {
        switch (kind) {
            case 17:
                AppEventsManager$start$1.b(success);
                return;
            default:
                InstrumentManager.a(success);
                return;
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle_2(Bundle bundle) {
        switch (kind) {
            case 8:
                return an_2.a_2.b(bundle);
            case 9:
                return ba_2.c_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        int i = this.kind;
        MediaItem.LiveConfiguration liveConfiguration = null;
        MediaItem.LocalConfiguration localConfiguration = null;
        switch (i) {
            case 19:
                String mediaId = bundle.getString(MediaItem.j, "");
                mediaId.getClass();
                Bundle liveBundle = bundle.getBundle(MediaItem.k);
                // Each sub-bundle that is absent falls back to a static default instance rather
                // than to null. The local configuration, handled below, is the only part that can
                // remain null.
                MediaItem.LiveConfiguration itemLiveConfiguration = liveBundle == null ? MediaItem.LiveConfiguration.h : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.n.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaItem.l);
                MediaMetadata mediaMetadata = metadataBundle == null ? MediaMetadata.K : (MediaMetadata) MediaMetadata.V0.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaItem.m);
                MediaItem.ClippingProperties clippingProperties = clippingBundle == null ? MediaItem.ClippingProperties.o : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.n.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(MediaItem.n);
                MediaItem.RequestMetadata requestMetadata = requestBundle == null ? MediaItem.RequestMetadata.f : (MediaItem.RequestMetadata) MediaItem.RequestMetadata.j.fromBundle(requestBundle);
                Bundle localBundle = bundle.getBundle(MediaItem.o);
                if (localBundle != null) {
                    localConfiguration = (MediaItem.LocalConfiguration) MediaItem.LocalConfiguration.r.fromBundle(localBundle);
                }
                return new MediaItem(mediaId, clippingProperties, localConfiguration, itemLiveConfiguration, mediaMetadata, requestMetadata);
            default:
                Bundle itemBundle = bundle.getBundle(Timeline.Window.w);
                MediaItem mediaItem = itemBundle != null ? (MediaItem) MediaItem.p.fromBundle(itemBundle) : MediaItem.i;
                // Time values that are missing default to -9223372036854775807L, which is
                // Long.MIN_VALUE + 1. Booleans default to false, and positions and indices default
                // to 0.
                long presentationStartTimeMs = bundle.getLong(Timeline.Window.x, -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Timeline.Window.y, -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.z, -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Timeline.Window.A, false);
                boolean isDynamic = bundle.getBoolean(Timeline.Window.B, false);
                Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.C);
                if (liveConfigurationBundle != null) {
                    liveConfiguration = (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.n.fromBundle(liveConfigurationBundle);
                }
                boolean isPlaceholder = bundle.getBoolean(Timeline.Window.D, false);
                long defaultPositionUs = bundle.getLong(Timeline.Window.E, 0L);
                long durationUs = bundle.getLong(Timeline.Window.F, -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Timeline.Window.G, 0);
                int lastPeriodIndex = bundle.getInt(Timeline.Window.H, 0);
                long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.I, 0L);
                Timeline.Window window = new Timeline.Window();
                // The call to c receives no placeholder flag, so the value read from the bundle is
                // assigned to field n afterwards. Skipping that assignment would drop the flag
                // from the rebuilt window.
                window.c(Timeline.Window.u, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                window.n = isPlaceholder;
                return window;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] order = DefaultExtractorsFactory.f;
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE) : null;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 15:
                return new com.criteo.publisher.n0.b_2.f_2();
            default:
                return Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, DefaultExtractorInput defaultExtractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.g(format, list, timestampAdjuster, defaultExtractorInput, playerId);
    }

    @Override
    public Object get() {
        return new OkHttpClient();
    }
}
