/*
 * Routes several unrelated callback interfaces through one class: a type code and up to three
 * objects, fixed at construction, are cast back to concrete types when a callback fires. For
 * server selection, type 0 plays, opens or resolves a stream link picked from an episode adapter's
 * list. Any other type treats the selection as a quality pick, casting to a connected Cast session
 * or else playing locally. The reward callback opens content chosen by a type string, and the
 * debugger click forwards all three objects to a static handler. Each callback relies on the
 * fields holding the types it casts to.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.ui.CastPlayback;
import app.ui.SeasonFragment;
import app.ui.QualityListCallback;
import app.ui.list.QualityAdapter;
import app.ui.list.ServerAdapter;
import utils.AppUtils;
import utils.ToastUtils;
import media.MediaItem2;
import app.resolver.LinkResolver;
import settings.AdSettings;
import episodes.MovieItem;
import streams.StreamGroup;
import streams.StreamLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An instance serves only the callback its constructor arguments were shaped for; firing any other
 * callback casts the fields wrongly and throws ClassCastException.
 */
public final class CallbackDispatcher implements ServerAdapter.ServerSelectListener, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, QualityAdapter.QualitySelectListener, OnUserEarnedRewardListener {

	/**
	 * What first, second and third hold depends on type and on which callback fires.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final int type;

	public CallbackDispatcher(int type, Object first, Object second, Object third) {
		this.type = type;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
		// Passes the three captured objects, then the clicked item and cell, straight to a static
		// handler.
		com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) this.first, (List) this.second, (com.applovin.impl.sdk.o_2) this.third, item, cell);
	}

	@Override
	public final void onServerSelected(int position) {
		int type = this.type;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		// Type 0 is the episode server list; every other type, not only 1, takes the quality-list
		// branch.
		switch (type) {
			case 0:
				EpisodesAdapter episodesAdapter = (EpisodesAdapter) first;
				List list = (List) second;
				StreamGroup streamGroup = (StreamGroup) third;
				episodesAdapter.getClass();
				// A link marked disabled (streamDisabled == 1) skips all playback and shows a
				// toast at the end of this case instead.
				if (((StreamLink) list.get(position)).getStreamDisabled() != 1) {
					AdSettings adSettings = episodesAdapter.settingsManager;
					// Stream option 1 and every other value check links in the same order:
					// external link, then direct link, then resolve. They differ only in playLink
					// versus openLink and in whether a blocking progress dialog is shown while
					// resolving.
					if (adSettings.getSettings().getStreamOption() == 1) {
						if (((StreamLink) list.get(position)).getExternalLink() == 1) {
							// An external link leaves the app through a system VIEW intent on the
							// raw link string.
							episodesAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list.get(position)).getLink())));
							return;
						}
						if (((StreamLink) list.get(position)).getNeedsResolve() != 1) {
							episodesAdapter.playLink(streamGroup, ((StreamLink) list.get(position)).getLink(), (StreamLink) list.get(position));
							return;
						}
						// A fresh resolver replaces any earlier one on the adapter, so only the
						// callback set below receives this result.
						episodesAdapter.linkResolver = new LinkResolver(episodesAdapter.context);
						if (adSettings.getSettings().getResolverKey() != null) {
							android.support.v4.media.session.g_2.k(adSettings);
						}
						// The dialog cannot be cancelled by back or outside touch, so the negative
						// button (-2 is BUTTON_NEGATIVE) with CancelListener is the only way out
						// while resolving.
						episodesAdapter.progressDialog = new ProgressDialog(episodesAdapter.context, R.style.AlertDialogStyle2);
						episodesAdapter.progressDialog.setCancelable(false);
						episodesAdapter.linkResolver.callback = new EpisodesAdapter.ProgressResolveListener(position, streamGroup, episodesAdapter, list);
						episodesAdapter.progressDialog.setMessage("يرجى الإنتظار....");
						episodesAdapter.progressDialog.setButton(-2, "الغاء", new EpisodesAdapter.CancelListener(episodesAdapter));
						episodesAdapter.progressDialog.show();
						// resolve is called only after the callback and dialog exist, so the
						// resolver already has its listener when it reports.
						episodesAdapter.linkResolver.resolve(((StreamLink) list.get(position)).getLink());
						return;
					}
					if (((StreamLink) list.get(position)).getExternalLink() == 1) {
						episodesAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamLink) list.get(position)).getLink())));
						return;
					}
					if (((StreamLink) list.get(position)).getNeedsResolve() != 1) {
						episodesAdapter.openLink(streamGroup, ((StreamLink) list.get(position)).getLink(), (StreamLink) list.get(position));
						return;
					}
					episodesAdapter.linkResolver = new LinkResolver(episodesAdapter.context);
					if (adSettings.getSettings().getResolverKey() != null) {
						android.support.v4.media.session.g_2.k(adSettings);
					}
					// Without stream option 1 no dialog is shown, and the result goes to
					// ResolveListener rather than ProgressResolveListener.
					LinkResolver linkResolver = episodesAdapter.linkResolver;
					linkResolver.callback = new EpisodesAdapter.ResolveListener(position, streamGroup, episodesAdapter, list);
					linkResolver.resolve(((StreamLink) list.get(position)).getLink());
					return;
				}
				ToastUtils.show(episodesAdapter.context, episodesAdapter.context.getString(R.string.about_no_stream_download));
				return;
			default:
				QualityListCallback qualityListCallback = (QualityListCallback) first;
				MovieItem movieItem = (MovieItem) second;
				ArrayList arrayList = (ArrayList) third;
				qualityListCallback.getClass();
				CastContext sharedInstance = CastContext.getSharedInstance();
				// A null shared Cast context throws NullPointerException here rather than later.
				Objects.requireNonNull(sharedInstance);
				CastSession currentCastSession = sharedInstance.getSessionManager().getCurrentCastSession();
				CastPlayback.CastCallback castCallback = qualityListCallback.castCallback;
				// A connected Cast session takes priority: the selected quality's url is sent to
				// it and local playback is skipped.
				if (currentCastSession != null && currentCastSession.isConnected()) {
					CastPlayback.CastCallback.startCast(castCallback, movieItem, currentCastSession, ((app.links.StreamLink) arrayList.get(position)).url);
					return;
				}
				boolean useExternalPlayer = castCallback.owner.settingsManager.getSettings().getExternalPlayerOption() == 0;
				CastPlayback castPlayback = castCallback.owner;
				androidx.appcompat.app.k0_2.h(castPlayback.dialog);
				if (useExternalPlayer & false) {
					AppUtils.startExternalMoviePlayer(castPlayback.activity, ((app.links.StreamLink) arrayList.get(position)).url, movieItem, castPlayback.settingsManager);
					return;
				} else {
					// Local playback uses the url of the quality at the selected position.
					castCallback.play(0, movieItem, ((app.links.StreamLink) arrayList.get(position)).url);
					return;
				}
		}
	}

	@Override
	public final void onUserEarnedReward(RewardItem rewardItem) {
		SeasonFragment.ViewHolder contentHandler = (SeasonFragment.ViewHolder) this.first;
		String contentType = (String) this.second;
		MediaItem2 mediaItem = (MediaItem2) this.third;
		// contentType must be one of four exact lowercase strings; anything else throws
		// IllegalStateException, and a null string throws NullPointerException from the switch
		// itself.
		switch (contentType) {
			case "streaming":
				contentHandler.openStreaming(mediaItem);
				break;
			case "anime":
				contentHandler.openAnime(mediaItem);
				break;
			case "movie":
				contentHandler.openMovie(mediaItem);
				break;
			case "serie":
				contentHandler.openSerie(mediaItem);
				break;
			default:
				throw new IllegalStateException("Unexpected value: ".concat(contentType));
		}
	}
}
