/*
 * Passes LiveData changes on to one of many screens. The handler is chosen by the type given at
 * construction, and both the stored target and the changed value are cast to what that branch
 * expects. Type 0 does most of the work: it fills the anime details screen from a MediaItem2 and
 * starts follow-up requests for detail, cast, comments and favorite status, each with its own
 * LiveData and observer. Types 1 to 8 update lists, favorite icons, profile results and trailer
 * playback on other screens. Higher types pass the value to static methods of payment UI classes.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import consumers.ForwardingConsumer;
import consumers.ForwardingConsumer2;
import consumers.ForwardingConsumer3;
import lists.ContentListResponse;
import subtitles.SubtitleTrack;
import app.credits.Credits;
import media.MediaItem2;
import results.MovieListResult;
import responses.MediaListResponse;
import app.model.ContentResponse;
import network.ApiResult;
import seasons.SeasonItem;
import downloads.DownloadItem;
import app.databinding.AnimeDetailsBinding;
import databinding.FavouriteMoviesBinding;
import app.dispatch.CallbackAdapter;
import app.callback.CallbackDispatcher;
import logging.AppLogger;
import repository.AdsConfig;
import repository.BannerConfig;
import browse.SourcesFragment;
import browse.SearchFragment;
import browse.SettingsFragment;
import browse.SettingsSpinnerListener;
import app.ui.callbacks.NativeAdCallback;
import browse.FavouriteMoviesFragment;
import browse.MovieFavouritesAdapter;
import app.ui.list.CastAdapter;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Observer shared by several screens; type selects which screen handles the change.
public final class UiChangeObserver implements androidx.lifecycle.Observer {
    /**
     * Chooses the branch in onChanged; any value above 18 falls into the default branch, which
     * expects a BaseSheetActivity target and a Boolean value.
     */
    public final int type;
    /**
     * The screen or view that receives the update; its runtime class must match the type, or the
     * cast in onChanged throws ClassCastException.
     */
    public final Object target;

    public UiChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg0) {
        switch (this.type) {
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                final MediaItem2 mediaItem2 = (MediaItem2) arg0;
                // Stores a history record on the activity built from the item's id (passed as both
                // of the first two fields), poster, name and backdrop, with an empty string as the
                // last field.
                activity.history = new media.DownloadItem(mediaItem2.getId(), mediaItem2.getId(), mediaItem2.getPosterPath(), mediaItem2.getName(), mediaItem2.getBackdropPath(), "");
                String poster = mediaItem2.getPosterPath();
                a2.h_2.L(activity.getApplicationContext())
                        .i()
                        .M(poster)
                        .l()
                        .u(R.color.fragment_content_detail_overlay_end)
                        .j(vc.l_2.a).Q(cd.j_2.c())
                        .K(activity.binding.backdropImage);
                String title = mediaItem2.getName();
                activity.binding.titleText.setText(title);
                // The cover play button gets listener type 1; the resume button further down gets
                // type 0 for the same item.
                activity.binding.coverPlayButton.setOnClickListener(new AnimeDetailsClickListener(activity, mediaItem2, 1));
                if (mediaItem2.getSeasons() != null && !mediaItem2.getSeasons().isEmpty()) {
                    // The count is taken before Specials is filtered out, so a Specials season
                    // still counts: seasons 1 to 3 plus Specials show "Seasons: 4".
                    activity.binding.seasonsCountText.setText("Seasons: " + mediaItem2.getSeasons().size());
                    // The "Specials" season is left out of the season picker.
                    for (final Iterator<SeasonItem> iterator2 = mediaItem2.getSeasons().iterator(); iterator2.hasNext(); ) {
                        final SeasonItem pair = iterator2.next();
                        if (pair.getName().equals("Specials")) {
                            // Removing through the iterator avoids
                            // ConcurrentModificationException; the list returned by getSeasons
                            // must support remove, or UnsupportedOperationException is thrown.
                            iterator2.remove();
                        }
                    }
                    activity.binding.seasonsSpinner.setItem(mediaItem2.getSeasons());
                    activity.binding.seasonsSpinner.setSelection(0);
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new AnimeSpinnerSelectionListener(activity, mediaItem2));
                }
                String ra_date = mediaItem2.getFirstAirDate();
                final TextView ra_date_text = activity.binding.releaseDateText;
                // A null, empty or whitespace-only date clears the release date text.
                if (ra_date == null || ra_date.trim().isEmpty()) {
                    ra_date_text.setText("");
                } else {
                    try {
                        // Only the year is shown: "2019-04-12" parses with yyyy-MM-dd and is
                        // formatted as "2019". DateFormat.parse reads from the start of the
                        // string, so trailing text after the date is ignored. Input that does not
                        // parse leaves the text unchanged.
                        SimpleDateFormat newParser = new SimpleDateFormat("yyyy-MM-dd");
                        DateFormat newFormat = new SimpleDateFormat("yyyy");
                        ra_date_text.setText(newFormat.format(newParser.parse(ra_date)));
                    } catch (final ParseException e1) {
                        // Only the stack trace is logged, as a single %s argument built by
                        // Arrays.toString; the exception message is not included.
                        AppLogger.instance.log("%s", Arrays.toString(e1.getStackTrace()));
                    }
                }
                String overview = mediaItem2.getOverview();
                activity.binding.overviewText.setText(overview);
                final float ratee = mediaItem2.getVoteAverage();
                activity.binding.ratingText.setText(String.valueOf(ratee));
                // The bar gets half the vote average: 7.6 shows as 3.8 on the bar, while
                // ratingText shows 7.6.
                activity.binding.ratingBar.setRating(ratee / 2);
                // Each track overwrites both the text and trackName, so the last track's name is
                // what remains; an empty list leaves both unchanged.
                for (final SubtitleTrack track : mediaItem2.getTrackList()) {
                    activity.binding.trackText.setText(track.getName());
                    activity.trackName = track.getName();
                }
                activity.binding.backButton.setOnClickListener(new ClickRouter(activity, 0));
                String views = mediaItem2.getViews();
                // The views count must be a decimal integer string; otherwise, including null,
                // Integer.parseInt throws NumberFormatException and the rest of this branch does
                // not run.
                activity.binding.viewsText.setText(activity.getString(R.string.views) +
                        AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The item id is parsed as an int here and again for comments, favorites and
                // resume, so a non-numeric id throws NumberFormatException and stops all remaining
                // setup.
                int imdb_id = Integer.parseInt(mediaItem2.getId());
                AnimeViewModel animeViewModel = activity.animeViewModel;
                String device = animeViewModel.settingsManager.getSettings().apiKey;
                // Requests the full anime detail using the API key from settings, with the numeric
                // id as the first argument.
                ak.h_2<ContentResponse> animeFlow = ak.h_2.of(animeViewModel.animeRepository.apiService.getAnimeDetail(imdb_id, device));
                ak.h_2 postFlow = androidx.activity.f_2.d(animeFlow.g(qk.a_2.b));
                androidx.lifecycle.p0_2<ContentResponse> postLiveData = animeViewModel.animeDetail;
                // Throws NullPointerException here if the view model's animeDetail field is unset,
                // before any callback is built.
                Objects.requireNonNull(postLiveData);
                ForwardingConsumer2 callback = new ForwardingConsumer2(postLiveData, 0);
                CallbackAdapter errorCallback = new CallbackAdapter(animeViewModel, 9);
                // ForwardingConsumer2 wraps the animeDetail LiveData and CallbackAdapter type 9
                // wraps the view model. Both go into one bridge object, which is given to the flow
                // and also added to the view model's compositeDisposable.
                fk.d_2 bridge = new fk.d_2<>(callback, errorCallback);
                postFlow.c(bridge);
                animeViewModel.compositeDisposable.c(bridge);
                // ViewObserver type 0 observes animeDetail, tied to the activity's lifecycle.
                activity.animeViewModel.animeDetail.observe(activity, new ViewObserver(activity, 0));
                // The cast source setting decides where the cast comes from. "IMDB" requests
                // credits from the API using the TMDB id and TMDB key. Any other value shows the
                // item's embedded cast and sets internalCast.
                boolean actorStatus = activity.settingsManager.getSettings().getCastSource().equals("IMDB");
                if (actorStatus) {
                    // With source "IMDB" and no TMDB id, neither branch runs, so castAdapter and
                    // internalCast keep their previous values.
                    if (mediaItem2.getTmdbId() != null) {
                        activity.internalCast = false;
                        activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);
                        AnimeViewModel demandViewModel = activity.animeViewModel;
                        int ok = Integer.parseInt(mediaItem2.getTmdbId());
                        BannerConfig cast = demandViewModel.castRepository;
                        ak.h_2 castFlow = ak.h_2.of(cast.apiService.getAnimeCredits(ok, cast.settingsManager.getSettings().getTmdbKey()));
                        ak.h_2 castLiveCast = androidx.activity.f_2.d(castFlow.g(qk.a_2.b));
                        androidx.lifecycle.p0_2<Credits> toplive = demandViewModel.credits;
                        Objects.requireNonNull(toplive);
                        ForwardingConsumer call = new ForwardingConsumer(toplive, 0);
                        CallbackAdapter errorCast = new CallbackAdapter(demandViewModel, 9);
                        // Follows the same bridge pattern as the detail request:
                        // ForwardingConsumer wraps the credits LiveData and CallbackAdapter type 9
                        // wraps the view model.
                        fk.d_2 id = new fk.d_2<>(call, errorCast);
                        castLiveCast.c(id);
                        demandViewModel.compositeDisposable.c(id);
                        // Credits arrive later through the credits LiveData; unlike the embedded
                        // branch, this branch does not attach the adapter to castRecyclerView.
                        activity.animeViewModel.credits.observe(activity, new androidx.lifecycle.p_2(activity, 1));
                    }
                } else {
                    activity.internalCast = true;
                    activity.castAdapter = new CastAdapter(activity.settingsManager, activity, true);
                    activity.castAdapter.setItems(mediaItem2.getCast());
                    activity.binding.castRecyclerView.setAdapter(activity.castAdapter);
                    activity.binding.castRecyclerView.setHasFixedSize(true);
                    activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                    // 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal order, so
                    // cast members scroll sideways.
                    activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    activity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
                }
                float away = mediaItem2.getVoteAverage();
                activity.binding.voteAverageText.setText(String.valueOf(away));
                activity.binding.trailerButton.setOnClickListener(new ActionClickListener(0, activity, mediaItem2));
                activity.binding.downloadButton.setOnClickListener(new ClickDispatcher(0, activity, mediaItem2));
                // Comments load only when enableComments is exactly 1, and the result goes to
                // AnimeDetailsSubscriber on the activity; any other value hides the comments
                // section.
                if (activity.settingsManager.getSettings().getEnableComments() == 1) {
                    AdsConfig compositeDisposable = activity.repository;
                    int integer = Integer.parseInt(mediaItem2.getId());
                    String rect = activity.settingsManager.getSettings().apiKey;
                    ak.h_2.of(compositeDisposable.apiService.getAnimeComments(integer, rect)).g(qk.a_2.c).e(zj.b_2.a())
                            .c(new AnimeDetailsActivity.AnimeDetailsSubscriber(activity));
                } else {
                    activity.binding.commentsLayout.setVisibility(View.GONE);
                }
                // When the activity is not authorized, finishAffinity closes it and the activities
                // below it with the same affinity. The rest of this branch still runs, because
                // nothing returns here.
                if (!activity.authorized) {
                    activity.finishAffinity();
                }
                androidx.appcompat.app.k0_2.h(activity.binding.toolbar);
                // Ads are switched off: this branch never runs and the ad layouts are hidden.
                if (1 != 1) {
                    AppUtils.loadBannerAds(activity.settingsManager, activity, activity.bannerContainer);
                    AppUtils.showNativeAds(activity.settingsManager, activity, null, null, activity.binding, null);
                    if ((activity.settingsManager.getSettings().getMaxNative() == 1) && activity.settingsManager.getSettings().getMaxNativeUnit() != null) {
                        activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getMaxNativeUnit(), activity);
                        activity.maxNativeAdLoader.setNativeAdListener(new DetailsNativeAdListener(activity));
                        activity.maxNativeAdLoader.loadAd();
                    }
                    if (activity.settingsManager.getSettings().getAdmobNative() == 1) {
                        AdLoader adLoader = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnit())
                        .forNativeAd(new NativeAdCallback(activity, 2))
                        .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build())
                        .withAdListener(new AdFailedListener())
                        .build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    activity.binding.nativeAdLayout.setVisibility(View.GONE);
                    activity.binding.bannerAdLayout.setVisibility(View.GONE);
                    activity.binding.maxAdLayout.setVisibility(View.GONE);
                    activity.binding.admobAdLayout.setVisibility(View.GONE);
                }
                activity.resumePlayButton.setOnClickListener(new AnimeDetailsClickListener(activity, mediaItem2, 0));
                // The server decides favorite status only when favoriteOnline is 1 and the token
                // has an access token; otherwise the local favorites table sets the icon at once.
                // getToken must return a non-null token, or this check throws
                // NullPointerException.
                if ((activity.settingsManager.getSettings().getFavoriteOnline() == 1) && (activity.authManager.getToken().getAccessToken() != null)) {
                    LoginViewModel upperCase = activity.loginViewModel;
                    String trim = mediaItem2.getId();
                    ak.h_2 favoriteFlow = androidx.activity.f_2.d(ak.h_2.of(upperCase.authRepository.apiService.getAnimeFavoriteStatus(trim)).g(qk.a_2.b));
                    androidx.lifecycle.p0_2<DownloadItem> escape = upperCase.favoriteStatus;
                    Objects.requireNonNull(escape);
                    ForwardingConsumer3 lock = new ForwardingConsumer3(escape, 0);
                    CallbackDispatcher unlock = new CallbackDispatcher(upperCase, 10);
                    // ForwardingConsumer3 wraps favoriteStatus and CallbackDispatcher type 10
                    // wraps the login view model, in the same bridge pattern as the detail
                    // request. SwitchObserver type 0 then observes favoriteStatus.
                    fk.d_2 disposable = new fk.d_2<>(lock, unlock);
                    favoriteFlow.c(disposable);
                    upperCase.compositeDisposable.c(disposable);
                    activity.loginViewModel.favoriteStatus.observe(activity, new SwitchObserver(activity, 0));
                } else {
                    AdsConfig binding = activity.repository;
                    int dbHelper = Integer.parseInt(mediaItem2.getId());
                    boolean modelDao = binding.favoritesDao.isFavorite(dbHelper);
                    if (modelDao) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                AdsConfig users = activity.repository;
                int with = Integer.parseInt(mediaItem2.getId());
                // Resume progress is looked up by the numeric id and the kind "anime", and
                // DetailsObserver type 0 observes it for this item.
                users.resumeDao.getResume(with, "anime").observe(activity, new DetailsObserver(0, activity, mediaItem2));
                // ScrollColorListener is called on every scroll change of scrollView through the
                // view tree observer.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(activity, mediaItem2));
                AnimeDetailsBinding generatePublicKey = activity.binding;
                AppUtils.setupToolbar(activity, generatePublicKey.toolbar, generatePublicKey.appBar);
                // The review, watchlist and comments buttons each get a type-0 listener carrying
                // this item.
                activity.reviewButton.setOnClickListener(new ClickActionListener(0, activity, mediaItem2));
                activity.watchlistButton.setOnClickListener(new ClickHandler2(0, activity, mediaItem2));
                activity.commentsButton.setOnClickListener(new DispatchClickListener(0, activity, mediaItem2));
                break;
            }
            case 1: {
                final EpisodesFragment listener = (EpisodesFragment) this.target;
                final MovieListResult requestImportedKeys = (MovieListResult) arg0;
                // Replaces the list of the season's episodes adapter of the screen.
                listener.episodeAdapter.submitList(requestImportedKeys);
                break;
            }
            case 2: {
                final SettingsFragment requestVerifySignature = (SettingsFragment) this.target;
                final ContentListResponse content = (ContentListResponse) arg0;
                // An empty category list shows emptyView and leaves the spinner untouched. A
                // non-empty list hides emptyView, fills the spinner and attaches
                // SettingsSpinnerListener.
                if (!content.getItems().isEmpty()) {
                    requestVerifySignature.binding.emptyView.setVisibility(View.GONE);
                    requestVerifySignature.binding.categorySpinner.setItem(content.getItems());
                    requestVerifySignature.binding.categorySpinner.setOnItemSelectedListener(new SettingsSpinnerListener(requestVerifySignature));
                } else {
                    requestVerifySignature.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                final SourcesFragment requestExportSignature = (SourcesFragment) this.target;
                final MovieListResult getMovieResponse = (MovieListResult) arg0;
                // Only this list branch skips a null value.
                if (getMovieResponse != null) {
                    requestExportSignature.binding.adapter.submitList(getMovieResponse);
                }
                break;
            }
            case 4: {
                final SearchFragment searchFragment = (SearchFragment) this.target;
                final MovieListResult movie = (MovieListResult) arg0;
                // No null check here; the value goes straight to submitList.
                searchFragment.binding.adapter.submitList(movie);
                break;
            }
            case 5: {
                final FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.target;
                final MediaListResponse host = (MediaListResponse) arg0;
                final MovieFavouritesAdapter jMovieFavouritesAdapter = favouriteMoviesFragment.moviesAdapter;
                final List<MediaItem2> movies = host.getItems();
                final FragmentActivity fragmentActivity = favouriteMoviesFragment.requireActivity();
                // The adapter's items and context are replaced directly and notifyDataSetChanged
                // redraws it; the adapter is set on listView again on every change.
                jMovieFavouritesAdapter.items = movies;
                jMovieFavouritesAdapter.context = fragmentActivity;
                jMovieFavouritesAdapter.notifyDataSetChanged();
                favouriteMoviesFragment.binding.listView.setAdapter(favouriteMoviesFragment.moviesAdapter);
                final FavouriteMoviesBinding favouritesBinding = favouriteMoviesFragment.binding;
                // setEmptyView makes listView show emptyView whenever the adapter has no items.
                favouritesBinding.listView.setEmptyView(favouritesBinding.emptyView);
                break;
            }
            case 6: {
                final EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                final ApiResult apiResult = (ApiResult) arg0;
                // Only SUCCESS counts as saved: the screen opens settings and finishes itself. Any
                // other status brings back the save button, hides the progress bar and shows a
                // failure toast.
                if (apiResult.status == ApiResult.ApiStatus.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                } else {
                    editProfileActivity.binding.saveButton.setVisibility(View.VISIBLE);
                    editProfileActivity.binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 7: {
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                final DownloadItem downloadItem = (DownloadItem) arg0;
                // Only status 1 marks the series as a favorite; any other value clears isFavorite
                // and shows the add icon.
                if (downloadItem.getStatus() == 1) {
                    serieDetailsActivity.isFavorite = true;
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    serieDetailsActivity.isFavorite = false;
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }

            case 8: {
                final TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) target;
                final MediaItem2 result = (MediaItem2) arg0;
                // Source "All" calls playAllSources with the item's name. "Youtube" plays the
                // trailer id only when it is non-empty. With an empty id, or with any other
                // source, a non-empty trailer URL is played with the flag false. With neither, an
                // error toast is shown. Example: source "Youtube", id "" and a URL set plays the
                // URL.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.playAllSources(result.getTrailerId(), result.getName(), result.getBackdropPath(), result.getTrailerUrl());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube")
                        && (result.getTrailerId() != null) && (!result.getTrailerId().isEmpty())) {
                    trailerPreviewActivity.playTrailer(result.getTrailerId(), result.getTitle(), result.getBackdropPath(), true);
                } else if ((result.getTrailerUrl() != null) && (!result.getTrailerUrl().isEmpty())) {
                    trailerPreviewActivity.playTrailer(result.getTrailerUrl(), result.getTitle(), result.getBackdropPath(), false);
                } else {
                    ToastUtils.showError(trailerPreviewActivity);
                }
                // The poster, title, tracks, overview, toolbar, header and actions are set up
                // whichever trailer branch ran, including the error case.
                trailerPreviewActivity.loadPoster(result.getPosterPath());
                trailerPreviewActivity.binding.titleText.setText(result.getTitle());
                trailerPreviewActivity.showTracks(result.getTrackList());
                trailerPreviewActivity.binding.overviewText.setText(result.getOverview());
                AppUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar, null);
                AppUtils.setupHeader(trailerPreviewActivity, trailerPreviewActivity.binding.backButton);
                trailerPreviewActivity.setupActions(result);
                break;
            }
            case 9: {
                // Types 9 to 18 only cast the target and the value and pass both to a static
                // method on the target's class; this observer adds no logic of its own for them.
                final PayPalAddressBookInfoView addressBookInfoView = (PayPalAddressBookInfoView) this.target;
                final ShippingMethods shippingMethods = (ShippingMethods) arg0;
                PayPalAddressBookInfoView.h(addressBookInfoView, shippingMethods);
                break;
            }
            case 10: {
                final PayPalBillingAgreementsInfoHeader billingAgreementsInfoHeader = (PayPalBillingAgreementsInfoHeader) this.target;
                final ContingencyEventsModel contingencyEventsModel = (ContingencyEventsModel) arg0;
                PayPalBillingAgreementsInfoHeader.c(billingAgreementsInfoHeader, contingencyEventsModel);
                break;
            }
            case 11: {
                final PayPalBillingAgreementsToggle payPalBillingAgreementsToggle = (PayPalBillingAgreementsToggle) this.target;
                final ContingencyEventsModel contingencyEventsModel2 = (ContingencyEventsModel) arg0;
                PayPalBillingAgreementsToggle.d(payPalBillingAgreementsToggle, contingencyEventsModel2);
                break;
            }
            case 12: {
                final PayPalConversionRateInfoView payPalConversionRateInfoView = (PayPalConversionRateInfoView) this.target;
                final String s = (String) arg0;
                PayPalConversionRateInfoView.d(payPalConversionRateInfoView, s);
                break;
            }

            case 13: {
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) this.target, (PayPalEnterLoadingSpinner.LoadingTextPhases) arg0);
                break;
            }

            case 14: {
                final PayPalPoliciesAndRightsLinkView policiesAndRightsLinkView = (PayPalPoliciesAndRightsLinkView) this.target;
                final ContingencyEventsModel model = (ContingencyEventsModel) arg0;
                PayPalPoliciesAndRightsLinkView.p(policiesAndRightsLinkView, model);
                break;
            }

            case 15: {
                PayPalTopBannerView.f((PayPalTopBannerView) this.target, (Boolean) arg0);
                break;
            }

            case 16: {
                AvailablePpBalanceView.c((AvailablePpBalanceView) this.target, (Boolean) arg0);
                break;
            }

            case 17: {
                final HomeFragment homeFragment = (HomeFragment) this.target;
                final AddCardNavigation addCardNavigation = (AddCardNavigation) arg0;
                HomeFragment.r(homeFragment, addCardNavigation);
                break;
            }

            case 18: {
                PaymentSession.c((PaymentSession) this.target, (PaymentSessionViewModel.NetworkState) arg0);
                break;
            }
            default: {
                // Any type not listed above ends up here, so the target must be a
                // BaseSheetActivity and the value a Boolean.
                BaseSheetActivity.q((BaseSheetActivity) this.target, (Boolean) arg0);
                break;
            }
        }
    }
}
