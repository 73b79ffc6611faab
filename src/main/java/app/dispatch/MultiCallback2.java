/*
 * Implements many unrelated callback and factory interfaces in one final class whose only state is
 * the int kind, set once in the constructor. Kind picks the branch in accept and in both
 * fromBundle methods. Every other method ignores kind and either forwards its arguments to a
 * static helper or builds a fixed result. Two instances with the same kind therefore behave the
 * same way.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.e.b0_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import functions.Filter;
import functions.ExtractorSupplier;
import logging.AppLogger;
import bookmarks.Bookmark;
import toasts.ListenerAdapter;

// Shared stateless callback for several interfaces; kind selects which behaviour runs.
public final class MultiCallback2 implements ExtractorSupplier, Filter, ListenerAdapter, OnVideoEnded, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2, LogListener, com.appodeal.ads.segments.c_2, FeatureManager.Callback, Bundleable.Creator, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, HlsPlaylistTracker.Factory, ComponentRegistrarProcessor, Executable, io.sentry.util.c_2.a_2, functions.ValueConsumer 
{
	/**
	 * Branch selector: accept checks 2 and 7, fromBundle_2 checks 6 and fromBundle checks 14, and
	 * any other value takes the default branch of each switch.
	 */
	public final int kind; 

	public MultiCallback2(int kind) {
		this.kind = kind;
	}

	/**
	 * Hands back the registrar's own component list as it is, without filtering or reordering.
	 */
	@Override public final List processRegistrar(ComponentRegistrar g) {
		return g.getComponents();
	}

	@Override public final boolean a(com.appodeal.ads.segments.i_2 first, Object second) {
		return com.appodeal.ads.segments.d_2.f(first, second);
	}
	
	@Override public final com.applovin.exoplayer2.e.h_2[] a(Uri first, Map second) {
		return b0_2.a(this, first, second);
	}

	/**
	 * Kind 2 expects a Throwable and only logs it, and kind 7 calls c() on the argument. Every
	 * other kind casts the argument for reset(), so passing an object of the wrong type for the
	 * kind throws ClassCastException.
	 */
	@Override public final void accept(Object g) {
		switch (kind) {
			case 2: {
					Throwable error = (Throwable)g;
					// The whole stack trace becomes the single varargs value that fills the one %s
					// in the format string.
					Object[] args = {Log.getStackTraceString(error)};
					AppLogger.logger.e("Getting info and pieces error: %s", args);
					break;
			}
			case 7: ((com.applovin.exoplayer2.d.g_2.a_2)g).c(); break;
			default:((io.sentry.hints.e_2)g).reset();
		}
	}

	@Override public final void onToastFailed() {
		// Empty varargs array, because the message has no placeholders to fill.
		Object[] args = new Object[0];
		AppLogger.logger.e("Failed to toast", args);
	}

	/**
	 * The uri and the header map are ignored, so every source gets the same extractor set from
	 * e().
	 */
	@Override public final Extractor[] createExtractors(Uri first, Map second) {
		return e();
	}

	@Override public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
		return com.applovin.exoplayer2.e.j.a_2.d();
	}

	/**
	 * The class is resolved by name at runtime. ClassNotFoundException is thrown if it is absent,
	 * ClassCastException from asSubclass if it is not an Extractor, and NoSuchMethodException if
	 * it lacks a public no-argument constructor.
	 */
	@Override public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
		return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class)
				.getConstructor();
	}

	/**
	 * Builds a new array and a new extractor on every call, so no two callers share extractor
	 * state.
	 */
	public final Extractor[] e() {
		return new Extractor[]{new FragmentedMp4Extractor()};
	}

	@Override public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
		return com.applovin.exoplayer2.e.f.d_2.f(first, second, third, fourth, fifth);
	}

	@Override public final void execute(Object g) {
		((AdProcessCallback)g).processLoadSuccess();
	}

	/**
	 * Kind 6 uses one helper and all other kinds use the other, and both receive the same bundle.
	 */
	@Override public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle g) {
		switch (kind) {
			case 6: return an_2.e_2.b(g);
			default:return com.applovin.exoplayer2.h.a.a_2.a_3.b(g);
		}
	}
	
	/**
	 * Kind 14 rebuilds an ads configuration from the ad tag uri alone, and every other kind
	 * rebuilds Tracks.
	 */
	@Override public final Bundleable fromBundle(Bundle g) {
		switch (kind) {
			case 14: {
					Uri adTagUri = (Uri) g.getParcelable(MediaItem.AdsConfiguration.FIELD_AD_TAG_URI);
					// A bundle without an ad tag uri fails here with NullPointerException instead
					// of producing a configuration with no uri.
					Objects.requireNonNull(adTagUri);
					MediaItem.AdsConfiguration.Builder builder = new MediaItem.AdsConfiguration.Builder(adTagUri);
					return new MediaItem.AdsConfiguration(builder);
			}
			default: {
					ArrayList groupBundles = g.getParcelableArrayList(Tracks.FIELD_TRACK_GROUPS);
					// A missing track-group list becomes an empty list, so a bundle with no such
					// key yields Tracks with zero groups and not an error.
					ImmutableList groups = groupBundles == null ? ImmutableList.of()
							: BundleableUtil.fromBundleList(Tracks.Group.CREATOR, groupBundles);
					return new Tracks(groups);
			}
		}
	}

	@Override public final void onCompleted(boolean g) {
		InstrumentManager.c(g);
	}

	@Override public final void onLog(IronSourceLogger.IronSourceTag first, String second, int third) {
		IronSourceNetwork.b(first, second, third);
	}

	/**
	 * Returns true for any non-null argument. A non-null value that is not a Bookmark throws
	 * ClassCastException.
	 */
	@Override public final boolean test(Object g) {
		return (Bookmark) g != null;
	}

	@Override public final void videoEnded() {
		// Nothing to do when the video ends.
	}
}
