/*
 * One LiveData observer shared by many screens: a target and a type code fixed at construction
 * decide how each value is applied. The cases bind anime details, a cast member count, result
 * lists in source and search screens, a movies list, and subtitle tracks and a media list in the
 * player. The remaining cases forward the value to static handlers of PayPal checkout views, the
 * Stripe payment sheet and 3-D Secure challenge screens. Every case casts target and value to
 * fixed types, so the observer must be registered on the matching LiveData.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.player.callbacks.GenresSubscriber;
import browse.SearchFragment;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexPlayerActivity;
import com.pelvozo.apkmasr.ui.player.activities.SubtitleObserver;
import com.pelvozo.apkmasr.ui.player.activities.SubtitleSpinnerListener;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import observers.ResultObserver;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import media.MediaItem2;
import app.model.ContentResponse;
import responses.MediaListResponse;
import streams.StreamLink;
import browse.SourcesFragment;
import browse.SourcesFragmentB;
import browse.SourcesFragmentC;
import browse.ListAdapter;
import browse.MoviesListFragment;
import subtitles.SubtitleTrack;
import results.MovieListResult;
import ads.EpisodeAdapter2;

import java.util.List;

public final class EventObserver implements Observer {

	public final int type;

	public final Object target;

	/**
	 * Arguments come as target then type, the reverse of the type-first order used by
	 * CallbackDispatcher and DetailsObserver.
	 */
	public EventObserver(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		int type = this.type;
		Object target = this.target;
		switch (type) {
			case 0:
				// getAnime() must contain at least one entry, since index 0 is read.
				AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
				// Case 0: value must be a non-null ContentResponse. Its anime is bound on the screen
				// as the screen's own details observer binds it (UiChangeObserver kind 0).
				new UiChangeObserver(animeDetailsActivity, 0).onChanged(((ContentResponse) value).getAnime().get(0));
				return;
			case 1:
				((CastDetailsActivity) target).binding.countText.setText("(" + ((String) value) + ")");
				return;
			// Cases 2 to 4 are alike: each source fragment submits the results to its own
			// controller's adapter.
			case 2:
				((SourcesFragment) target).controller.adapter.submitList((MovieListResult) value);
				return;
			case 3:
				((SourcesFragmentB) target).controller.adapter.submitList((MovieListResult) value);
				return;
			case 4:
				((SourcesFragmentC) target).controller.adapter.submitList((MovieListResult) value);
				return;
			case 5:
				MoviesListFragment moviesListFragment = (MoviesListFragment) target;
				ListAdapter listAdapter = moviesListFragment.moviesAdapter;
				List<MediaItem2> items = ((MediaListResponse) value).getItems();
				// The adapter's items, context and fragment are set directly and the whole list
				// redrawn before it is attached with its empty view.
				listAdapter.items = items;
				FragmentActivity fragmentActivity = moviesListFragment.requireActivity();
				listAdapter.context = fragmentActivity;
				listAdapter.fragment = moviesListFragment;
				listAdapter.notifyDataSetChanged();
				moviesListFragment.binding.moviesList.setAdapter(moviesListFragment.moviesAdapter);
				moviesListFragment.binding.moviesList.setEmptyView(moviesListFragment.binding.emptyView);
				return;
			case 6:
				EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
				StreamLink streamLink = (StreamLink) value;
				int launchCount = EasyPlexMainPlayer.launchCount;
				easyPlexMainPlayer.getClass();
				// The link's subtitle tracks fill the episodes list, and a new adapter replaces
				// castHelper on every emission.
				List<SubtitleTrack> episodes = streamLink.getSubtitles();
				easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
				easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
				easyPlexMainPlayer.castHelper = new EpisodeAdapter2();
				EasyPlexMainPlayer selfPlayer = easyPlexMainPlayer.self;
				EpisodeAdapter2 episodeAdapter = easyPlexMainPlayer.castHelper;
				episodeAdapter.subtitles = episodes;
				episodeAdapter.notifyDataSetChanged();
				// player is taken from the activity's self field while activity is the activity
				// itself.
				episodeAdapter.player = selfPlayer;
				episodeAdapter.activity = easyPlexMainPlayer;
				easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.castHelper);
				return;
			case 7:
				SubtitleObserver subtitleObserver = (SubtitleObserver) target;
				MovieListResult movieListResult = (MovieListResult) value;
				// A null result leaves the media list unchanged.
				if (movieListResult == null) {
					subtitleObserver.getClass();
					return;
				}
				SubtitleSpinnerListener spinnerListener = subtitleObserver.listener;
				// The player activity is reached through listener, then spinnerOwner and player.
				EasyPlexPlayerActivity easyPlexPlayerActivity = spinnerListener.spinnerOwner.player;
				// Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
				easyPlexPlayerActivity.binding.mediaList.setLayoutManager(new LinearLayoutManager(easyPlexPlayerActivity, 0, false));
				SubtitleSpinnerListener subtitleSpinnerListener = spinnerListener;
				EasyPlexPlayerActivity decoratedActivity = subtitleSpinnerListener.spinnerOwner.player;
				decoratedActivity.binding.mediaList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(decoratedActivity, 0)));
				GenresSubscriber genresSubscriber = subtitleSpinnerListener.spinnerOwner;
				EasyPlexMainPlayer mainPlayer = genresSubscriber.player;
				// adsLoaderHelper is both the media list's adapter and the receiver of the
				// results; here it is attached before the list is submitted.
				mainPlayer.binding.mediaList.setAdapter(mainPlayer.adsLoaderHelper);
				genresSubscriber.player.adsLoaderHelper.submitList(movieListResult);
				return;
			case 8:
				((SearchFragment.ResultsAdapter) target).submitList((MovieListResult) value);
				return;
			// Cases 9 to 14 forward the value to static PayPal checkout view handlers, 15 and 16
			// to the Stripe payment sheet, and 17 and the default to the 3-D Secure challenge
			// screens.
			case 9:
				PayPalAddCardBody.b((PayPalAddCardBody) target, (AddCardLoadingState) value);
				return;
			case 10:
				PYPLCountryPickerFragment.m((PYPLCountryPickerFragment) target, (CountryPickerEvent) value);
				return;
			case 11:
				PayPalNewShippingAddressReviewView.h((PayPalNewShippingAddressReviewView) target, (AddressReviewState) value);
				return;
			case 12:
				PayPalCompoundHeaderView.a((PayPalCompoundHeaderView) target, (Boolean) value);
				return;
			case 13:
				ShippingView.y((ShippingView) target, (ShippingAddress) value);
				return;
			case 14:
				PayPalPoliciesView.a((PayPalPoliciesView) target, (UserState) value);
				return;
			case 15:
				PaymentSheetActivity.G((PaymentSheetActivity) target, (BaseSheetViewModel.Event) value);
				return;
			case 16:
				BaseSheetActivity.v((BaseSheetActivity) target, (Boolean) value);
				return;
			case 17:
				ChallengeActivity.o((ChallengeActivity) target, (ChallengeAction) value);
				return;
			default:
				// Every type above 17 lands here, so any unknown code casts target to a challenge
				// fragment.
				ChallengeFragment.m((ChallengeFragment) target, (ChallengeRequestResult) value);
				return;
		}
	}
}
