/*
 * Routes LiveData emissions from many unrelated screens through a single Observer class. Each
 * instance pairs a target object with an integer case id, both fixed at construction. onChanged
 * casts the target and the emitted value to the types that case expects, then either updates views
 * directly (cases 1 to 14) or hands both to a static handler on the target's class. Cases 15 to 28
 * and default call static methods on imported checkout and payment-sheet classes. The caller must
 * pair each id with a target and a LiveData of matching types, or the casts in onChanged throw
 * ClassCastException.
 */
package androidx.lifecycle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import errors.ErrorClickListener;
import actions.SearchClickListener;

import browse.ListAdapter;
import browse.ListFragment;
import browse.SearchFragment;
import browse.ServerObserver2;
import browse.SettingsFragment;
import browse.SettingsSpinnerListener;

import app.ui.listeners.ClickActionListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.callbacks.ClickHandler;
import app.ui.listeners.DispatchingObserver;
import app.ui.listeners.AnimeSpinnerSelectionListener;
import app.ui.listeners.UiChangeObserver;

import app.ui.list.CastAdapter;

import clicks.ActionClickListener;
import app.ui.clicks.ClickAction;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.core.exception.HttpException;
import com.pelvozo.apkmasr.ui.login.PasswordForget;
import com.pelvozo.apkmasr.ui.payment.PaymentPaypal;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

import consumers.ForwardingConsumer;
import consumers.ForwardingConsumer2;
import consumers.ForwardingConsumer3;

import app.credits.Credits;

import app.stream.StreamResolverActivity;
import databinding.SerieDetailsBinding;

import app.dispatch.CallbackAdapter;

import media.DownloadItem;
import downloads.DownloadProgress;

import app.ui.callbacks.AddDownloadDialog;
import downloads.CloseClickHandler;
import app.ui.callbacks.PaymentViewModelState;

import app.episode.ScrollColorListener;
import app.episode.SerieSpinnerRecyclerListener;
import app.episode.SeriesDialogClickListener;

import genres.GenreItem;

import handlers.ItemHandler;

import app.listeners.DownloadAdapter;
import app.listeners.RowFragment;

import il.Function1;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.List;

import lists.ContentListResponse;
import subtitles.SubtitleTrack;

import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;

import media.DetailsHeader;
import media.MediaItem2;

import observers.MovieObserver;

import results.MovieListResult;

import ads.EpisodeListAdapter2;

import repository.AdsConfig;

import app.model.ContentResponse;

import network.ApiResult;

import app.settings.SettingsStore;

import app.stream.DownloadCodes;

import streams.StreamLink;

import utils.AppUtils;
import utils.SpacingItemDecoration;
import utils.ToastUtils;

/**
 * Observer that forwards each change to one of several handlers, chosen by {@link #a}.
 */
public final class p_2 implements Observer {

    /**
     * Case id that selects the branch in onChanged. Any value outside 0 to 28 falls to the default
     * branch, which treats the target as a Function1.
     */
    public final int a;
    /**
     * Object the chosen branch casts and updates; each case expects a different concrete type
     * here.
     */
    public final Object b_5;

    /**
     * Arguments come target first, then case id. For example, new p_2(activity, 12) routes each
     * emission to the series-details branch.
     */
    public p_2(Object target, int caseId) {
        this.a = caseId;
        this.b_5 = target;
    }

    @Override
    public final void onChanged(Object value) {
        int caseId = this.a;
        Object target = this.b_5;
        switch (caseId) {
            // The value is passed on uncast; the receiving method decides its type.
            case 0:
                ((do_.r_2) target).c(value);
                return;
            case 1:
                // A new CastAdapter is built on every emission and replaces whatever adapter the
                // activity held before.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                Credits credits = (Credits) value;
                animeDetailsActivity.castAdapter = new CastAdapter(animeDetailsActivity.appContext, animeDetailsActivity, animeDetailsActivity.sessionHolder);
                animeDetailsActivity.castAdapter.setItems(credits.getCast());
                animeDetailsActivity.binding.castRecyclerView.setAdapter(animeDetailsActivity.castAdapter);
                animeDetailsActivity.binding.castRecyclerView.setHasFixedSize(true);
                animeDetailsActivity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout in
                // normal rather than reversed order, so the cast scrolls sideways.
                animeDetailsActivity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                // The spacing given to the decoration is dpToPx of 0 dp.
                animeDetailsActivity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                return;
            case 2:
                AnimeSpinnerSelectionListener seasonListener = (AnimeSpinnerSelectionListener) target;
                MovieListResult movieListResult = (MovieListResult) value;
                // The whole list from the value is submitted to the episodes adapter owned by the
                // listener's activity.
                seasonListener.activity.episodesAdapter.submitList(movieListResult);
                return;
            case 3:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;
                PaymentViewModelState.PaymentStateHolder paymentStateHolder = (PaymentViewModelState.PaymentStateHolder) value;
                int dialogClassInit = AddDownloadDialog.classInit;
                // Only these four states change the dialog; any other state leaves it as it is.
                switch (paymentStateHolder.state) {
                    // FETCHING clears any earlier URL error, disables the add button and hides the
                    // info block. The ERROR branch below re-enables the button.
                    case FETCHING:
                        addDownloadDialog.binding.urlLayout.setErrorEnabled(false);
                        addDownloadDialog.binding.urlLayout.setError(null);
                        addDownloadDialog.binding.addButton.setEnabled(false);
                        addDownloadDialog.binding.infoLayout.setVisibility(View.GONE);
                        View progressView = addDownloadDialog.binding.progressBar;
                        // Posting defers the progress-bar work to the view's message queue, so it
                        // runs after the current pass instead of inside onChanged.
                        progressView.post(new androidx.activity.j_2(progressView, 2));
                        break;
                    case ERROR:
                        // Fetching is stopped before the error is shown, whether or not a
                        // throwable is attached.
                        addDownloadDialog.stopFetching();
                        Throwable error = paymentStateHolder.error;
                        // ERROR with no throwable only clears the field error and does not
                        // re-enable the add button.
                        if (error == null) {
                            addDownloadDialog.binding.urlLayout.setErrorEnabled(false);
                            addDownloadDialog.binding.urlLayout.setError(null);
                            break;
                        }
                        // Checks run from the most specific type down, because
                        // MalformedURLException and ConnectException are both IOExceptions and
                        // would otherwise get the generic IO text. An HttpException with code 404
                        // yields fetch_error_http_response with 404; one with code 0 or below
                        // falls back to the default format with its message.
                        String string = error instanceof MalformedURLException ? addDownloadDialog.getString(R.string.fetch_error_invalid_url, error.getMessage()) : error instanceof ConnectException ? addDownloadDialog.getString(R.string.fetch_error_default_fmt, addDownloadDialog.getString(R.string.fetch_error_network_disconnected)) : error instanceof HttpException ? ((HttpException) error).responseCode > 0 ? addDownloadDialog.getString(R.string.fetch_error_http_response, Integer.valueOf(((HttpException) error).responseCode)) : addDownloadDialog.getString(R.string.fetch_error_default_fmt, error.getMessage()) : error instanceof IOException ? addDownloadDialog.getString(R.string.fetch_error_io, error.getMessage()) : addDownloadDialog.getString(R.string.fetch_error_default_fmt, error.getMessage());
                        addDownloadDialog.binding.addButton.setEnabled(true);
                        addDownloadDialog.binding.urlLayout.setErrorEnabled(true);
                        addDownloadDialog.binding.urlLayout.setError(string);
                        // Focus moves to the URL field so the error text is visible next to it.
                        addDownloadDialog.binding.urlLayout.requestFocus();
                        break;
                    case FETCHED:
                        addDownloadDialog.stopFetching();
                        break;
                    // UNKNOWN starts a fetch only if a URL is already present and the auto-connect
                    // preference is true. A missing preference counts as true.
                    case UNKNOWN:
                        if (!TextUtils.isEmpty(addDownloadDialog.viewModel.params.url)) {
                            SettingsStore settingsRepository = addDownloadDialog.viewModel.settings;
                            String autoConnectKey = settingsRepository.context.getString(R.string.pref_key_auto_connect);
                            if (settingsRepository.prefs.getBoolean(autoConnectKey, true)) {
                                addDownloadDialog.fetchLink();
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            case 4:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                ContentListResponse contentListResponse = (ContentListResponse) value;
                // The action button's listener is set on every emission, including when the
                // category list is empty.
                settingsFragment.binding.actionButton.setOnClickListener(new ClickHandler(settingsFragment, 3));
                // Non-empty categories hide the empty view and fill the spinner. Empty categories
                // show the empty view and leave the spinner's earlier items untouched.
                if (!contentListResponse.getCategories().isEmpty()) {
                    settingsFragment.binding.emptyView.setVisibility(View.GONE);
                    settingsFragment.binding.categorySpinner.setItem(contentListResponse.getCategories());
                    settingsFragment.binding.categorySpinner.setOnItemSelectedListener(new SettingsSpinnerListener(settingsFragment));
                    return;
                }
                settingsFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 5:
                ListFragment listFragment = (ListFragment) target;
                ContentListResponse genresResponse = (ContentListResponse) value;
                int listClassInit = ListFragment.classInit;
                if (!genresResponse.getGenres().isEmpty()) {
                    ListAdapter listAdapter = listFragment.adapter;
                    List<GenreItem> genres = genresResponse.getGenres();
                    FragmentActivity fragmentActivity = listFragment.requireActivity();
                    AdsConfig listAdsConfig = listFragment.adsConfig;
                    ItemHandler itemHandler = listFragment.itemHandler;
                    // The adapter's fields are assigned directly, so notifyDataSetChanged is
                    // needed to redraw rows that are already bound.
                    listAdapter.items = genres;
                    listAdapter.context = fragmentActivity;
                    listAdapter.adsConfig = listAdsConfig;
                    listAdapter.itemHandler = itemHandler;
                    listAdapter.notifyDataSetChanged();
                    // Genres are laid out in a 4-column grid.
                    listFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listFragment.requireActivity(), 4));
                    listFragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(listFragment.requireActivity(), 0)));
                    listFragment.binding.recyclerView.setHasFixedSize(true);
                    listFragment.binding.recyclerView.setAdapter(listFragment.adapter);
                    return;
                }
                // With no genres, only the empty view is shown; no layout manager or adapter is
                // set on the list.
                listFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 6:
                SearchFragment searchFragment = (SearchFragment) target;
                MovieListResult searchResult = (MovieListResult) value;
                // Search results go to the adapter held by the fragment's controller.
                searchFragment.controller.adapter.submitItems(searchResult);
                return;
            case 7:
                PasswordForget passwordForget = (PasswordForget) target;
                ApiResult passwordResult = (ApiResult) value;
                int passwordClassInit = PasswordForget.classInit;
                // Only SUCCESS swaps the form for the success layout. Every other status shows a
                // toast and makes the form visible again. The progress bar is hidden on both
                // paths.
                if (passwordResult.status == ApiResult.ApiStatus.SUCCESS) {
                    passwordForget.binding.formLayout.setVisibility(View.GONE);
                    passwordForget.binding.successLayout.setVisibility(View.VISIBLE);
                    passwordForget.binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(passwordForget, "No Email Match was found", Toast.LENGTH_SHORT).show();
                passwordForget.binding.progressBar.setVisibility(View.GONE);
                passwordForget.binding.formLayout.setVisibility(View.VISIBLE);
                return;
            case 8:
                PaymentPaypal paymentPaypal = (PaymentPaypal) target;
                ApiResult paymentResult = (ApiResult) value;
                int paymentClassInit = PaymentPaypal.classInit;
                // On SUCCESS a full-screen confirmation dialog replaces the progress bar; any
                // other status shows the generic error from ToastUtils.
                if (paymentResult.status == ApiResult.ApiStatus.SUCCESS) {
                    paymentPaypal.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(paymentPaypal);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // A dialog that is not cancelable ignores the back key and outside touches, so
                    // only its two buttons act on it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT,
                    // so the dialog fills the window.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickHandler(paymentPaypal, 6));
                    dialog.show();
                    // The layout params are applied to the window after show().
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickHandler(paymentPaypal, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                paymentPaypal.binding.progressBar.setVisibility(View.GONE);
                ToastUtils.showError(paymentPaypal);
                return;
            case 9:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                MediaItem2 playerMedia = (MediaItem2) value;
                int playerClassInit = EasyPlexMainPlayer.classInit;
                // The default LinearLayoutManager gives a vertical list of the media's stream
                // links.
                easyPlexMainPlayer.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesRecyclerView.setHasFixedSize(true);
                // The new adapter is stored in videoHelper and replaces any earlier one; it is
                // attached to the list only at the end of this branch.
                EpisodeListAdapter2 episodeListAdapter = new EpisodeListAdapter2();
                easyPlexMainPlayer.videoHelper = episodeListAdapter;
                List<StreamLink> links = playerMedia.getLinks();
                EasyPlexMainPlayer self = easyPlexMainPlayer.self;
                AdSettings playerAdSettings = easyPlexMainPlayer.settingsManager;
                // The adapter's fields are set directly, then notifyDataSetChanged is called. The
                // host is assigned after that call.
                episodeListAdapter.items = links;
                episodeListAdapter.preferences = playerAdSettings;
                episodeListAdapter.context = easyPlexMainPlayer;
                episodeListAdapter.notifyDataSetChanged();
                episodeListAdapter.host = self;
                easyPlexMainPlayer.binding.episodesRecyclerView.setAdapter(easyPlexMainPlayer.videoHelper);
                return;
            case 10:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                ApiResult profileResult = (ApiResult) value;
                int profileClassInit = EditProfileActivity.classInit;
                // SUCCESS shows the profile_updated toast; every other status shows
                // profile_update_error.
                if (profileResult.status == ApiResult.ApiStatus.SUCCESS) {
                    Toast.makeText(editProfileActivity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(editProfileActivity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                    return;
                }
            case 11:
                RowFragment rowFragment = (RowFragment) target;
                ContentResponse contentResponse = (ContentResponse) value;
                // All ad settings, the click handler, the context and the media items reach the
                // adapter through one setup call. getContext() returns null if the fragment is not
                // attached.
                DownloadAdapter downloadAdapter = rowFragment.downloadAdapter;
                List<MediaItem2> items = contentResponse.getMediaItems();
                Context context = rowFragment.getContext();
                AdSettings adSettings = rowFragment.adSettings;
                AdsConfig rowAdsConfig = rowFragment.adsConfig;
                AdConfig adConfig = rowFragment.adConfig;
                AdConfigProvider adConfigProvider = rowFragment.adConfigProvider;
                downloadAdapter.setup(context, rowFragment.handler, rowAdsConfig, adConfig, adSettings, adConfigProvider, items);
                return;
            case 12:
                // Builds the whole series screen from one MediaItem2: header, backdrop, texts,
                // seasons, related series, credits, buttons, favourite state and history. Each
                // piece also starts its own request or observer.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                MediaItem2 media = (MediaItem2) value;
                int serieClassInit = SerieDetailsActivity.classInit;
                // The media id is passed for both of the header's first two arguments.
                serieDetailsActivity.detailsHeader = new DetailsHeader(media.getId(), media.getId(), media.getBackdropPath(), media.getTitle());
                serieDetailsActivity.mediaItem = media;
                serieDetailsActivity.castList = media.getCastList();
                String backdropPath = media.getBackdropPath();
                a2.h_2.L(serieDetailsActivity.getApplicationContext()).i().M(backdropPath).l()
                        .u(R.color.fragment_content_detail_overlay_end).j(vc.l_2.a).Q(cd.j_2.c()).K(serieDetailsActivity.binding.backdropImage);
                String title = media.getTitle();
                serieDetailsActivity.binding.titleText.setText(title);
                serieDetailsActivity.binding.episodesButton.setOnClickListener(new SeriesDialogClickListener(serieDetailsActivity, media, 1));
                // Seasons are shown only when the list is non-null and non-empty. For 3 seasons
                // the text reads "Seasons: 3" and the first season is selected before the listener
                // is attached.
                if (!(media.getSeasons() == null || media.getSeasons().isEmpty())) {
                    serieDetailsActivity.binding.seasonsText.setText("Seasons: " + media.getSeasons().size());
                    serieDetailsActivity.binding.seasonsSpinner.setItem(media.getSeasons());
                    serieDetailsActivity.binding.seasonsSpinner.setSelection(0);
                    serieDetailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new SerieSpinnerRecyclerListener(serieDetailsActivity, media));
                }
                // A ParseException from the release date is only printed, so the rest of the
                // screen is still set up.
                try {
                    serieDetailsActivity.showReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                serieDetailsActivity.binding.overviewText.setText(overview);
                List<SubtitleTrack> subtitleTracks = media.getSubtitles();
                // Each pass overwrites the text, so the label of the last subtitle track is what
                // stays shown. An empty list leaves the text unchanged.
                for (SubtitleTrack subtitleTrack : subtitleTracks) {
                    serieDetailsActivity.binding.subtitleText.setText(subtitleTrack.getLabel());
                }
                // After this loop subtitleLabel also holds the last track's label.
                for (SubtitleTrack track : subtitleTracks) {
                    serieDetailsActivity.subtitleLabel = track.getLabel();
                }
                serieDetailsActivity.binding.backButton.setOnClickListener(new SearchClickListener(serieDetailsActivity, 5));
                float voteAverage = media.getVoteAverage();
                serieDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                // The rating bar gets half the average; a vote average of 8.0 sets 4.0.
                serieDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                String views = media.getViews();
                // views is parsed with Integer.parseInt, so a non-numeric or empty string throws
                // NumberFormatException, which is not caught here.
                serieDetailsActivity.binding.viewsText.setText(serieDetailsActivity.getString(R.string.views) + AppUtils.formatNumber(Integer.valueOf(Integer.parseInt(views))));
                // The media id must also parse as an int; the same parse is repeated below for the
                // credits, favourite and history lookups.
                int serieId = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                String token = serieDetailViewModel.settingsManager.getSettings().token;
                // Related series are requested with the series id and the token from the view
                // model's settings.
                ak.h_2<ContentResponse> relatedRequest = ak.h_2.of(serieDetailViewModel.adsConfig.apiService.getRelatedSeries(serieId, token));
                ak.k_2 ioScheduler = qk.a_2.b;
                ak.h_2 relatedFlow = androidx.activity.f_2.d(relatedRequest.g(ioScheduler));
                MutableLiveData<ContentResponse> relatedData = serieDetailViewModel.relatedData;
                // The subscriber forwards results into relatedData and errors to CallbackAdapter
                // case 14. It is then added to the view model's disposables.
                fk.d_2 relatedSubscriber = new fk.d_2<>(new ForwardingConsumer(relatedData, 4), new CallbackAdapter(serieDetailViewModel, 14));
                relatedFlow.c(relatedSubscriber);
                serieDetailViewModel.disposables.c(relatedSubscriber);
                // relatedData is observed with the activity as lifecycle owner, so updates stop
                // when the activity is destroyed.
                serieDetailsActivity.viewModel.relatedData.observe(serieDetailsActivity, new DispatchingObserver(serieDetailsActivity, 8));
                // With cast source "IMDB", remote credits are fetched only when an external id
                // exists. Otherwise no credits adapter is created in this branch.
                if (serieDetailsActivity.sessionManager.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        serieDetailsActivity.useLocalCredits = false;
                        serieDetailsActivity.creditsAdapter = new CastAdapter(serieDetailsActivity.sessionManager, serieDetailsActivity, false);
                        SerieDetailViewModel creditsViewModel = serieDetailsActivity.viewModel;
                        // The external id is parsed as an int for the credits request, which also
                        // takes the TMDB key from settings.
                        int externalId = Integer.parseInt(media.getExternalId());
                        AdsConfig creditsRepository = creditsViewModel.adsConfig;
                        ak.h_2 creditsFlow = androidx.activity.f_2.d(ak.h_2.of(creditsRepository.externalApi.getCredits(externalId, creditsRepository.settingsManager.getSettings().getTmdbApiKey())).g(ioScheduler));
                        MutableLiveData<Credits> creditsData = creditsViewModel.creditsData;
                        fk.d_2 creditsSubscriber = new fk.d_2<>(new ForwardingConsumer2(creditsData, 4), new CallbackAdapter(creditsViewModel, 14));
                        creditsFlow.c(creditsSubscriber);
                        creditsViewModel.disposables.c(creditsSubscriber);
                        // Credits arriving in creditsData are handled by ServerObserver2 case 3
                        // rather than here.
                        serieDetailsActivity.viewModel.creditsData.observe(serieDetailsActivity, new ServerObserver2(serieDetailsActivity, 3));
                    }
                } else {
                    // For any other cast source, the local cast items fill the adapter, which is
                    // attached directly.
                    serieDetailsActivity.useLocalCredits = true;
                    serieDetailsActivity.creditsAdapter = new CastAdapter(serieDetailsActivity.sessionManager, serieDetailsActivity, true);
                    serieDetailsActivity.creditsAdapter.setItems(media.getCastItems());
                    serieDetailsActivity.binding.castRecyclerView.setAdapter(serieDetailsActivity.creditsAdapter);
                }
                // The vote average is read again for the second rating text.
                float ratingValue = media.getVoteAverage();
                serieDetailsActivity.binding.ratingValueText.setText(String.valueOf(ratingValue));
                serieDetailsActivity.binding.playButton.setOnClickListener(new SeriesDialogClickListener(serieDetailsActivity, media, 0));
                serieDetailsActivity.binding.shareButton.setOnClickListener(new ClickDispatcher(9, serieDetailsActivity, media));
                // When related content is enabled (value 1), a check request for this series is
                // sent and its result goes to DetailsObserver. Otherwise the related section is
                // hidden.
                if (serieDetailsActivity.sessionManager.getSettings().getRelatedEnabled() == 1) {
                    AdsConfig detailsRepository = serieDetailsActivity.adsConfig;
                    int detailsId = Integer.parseInt(media.getId());
                    String settingsToken = serieDetailsActivity.sessionManager.getSettings().token;
                    ak.h_2.of(detailsRepository.apiService.checkSerie(detailsId, settingsToken)).g(qk.a_2.c).e(zj.b_2.a()).c(new SerieDetailsActivity.DetailsObserver(serieDetailsActivity));
                } else {
                    serieDetailsActivity.binding.relatedLayout.setVisibility(View.GONE);
                }
                androidx.appcompat.app.k0_2.h(serieDetailsActivity.binding.toolbar);
                if (1 != 1) {
                    AppUtils.initAds(serieDetailsActivity.sessionManager, serieDetailsActivity, serieDetailsActivity.dialogHelper);
                    AppUtils.showBannerAds(serieDetailsActivity.sessionManager, serieDetailsActivity, null, serieDetailsActivity.binding, null, null);
                } else {
                    // All four ad views are hidden on this path.
                    serieDetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    serieDetailsActivity.binding.adPlaceholder.setVisibility(View.GONE);
                    serieDetailsActivity.binding.adFrame.setVisibility(View.GONE);
                    serieDetailsActivity.binding.adBanner.setVisibility(View.GONE);
                }
                // The scroll listener receives the media so it can change colours as the view
                // scrolls.
                serieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(serieDetailsActivity, media));
                SerieDetailsBinding serieDetailsBinding = serieDetailsActivity.binding;
                AppUtils.setupAppBar(serieDetailsActivity, serieDetailsBinding.appBar, serieDetailsBinding.collapsingToolbar);
                serieDetailsActivity.binding.downloadButton.setOnClickListener(new ActionClickListener(12, serieDetailsActivity, media));
                serieDetailsActivity.binding.favoriteButton.setOnClickListener(new ClickAction(15, serieDetailsActivity, media));
                // Online favourites need both the setting equal to 1 and a non-null access token.
                // Otherwise the favourite icon comes from the local DAO straight away.
                if (serieDetailsActivity.sessionManager.getSettings().getFavoriteOnline() == 1 && serieDetailsActivity.userSession.getUser().getAccessToken() != null) {
                    LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
                    String mediaId = media.getId();
                    ak.h_2 statusFlow = androidx.activity.f_2.d(ak.h_2.of(loginViewModel.authRepository.api.getFavoriteStatus(mediaId)).g(ioScheduler));
                    MutableLiveData<DownloadItem> downloadItemData = loginViewModel.downloadItemData;
                    // Favourite-status results go into downloadItemData and are applied by
                    // UiChangeObserver case 7; errors go to ErrorClickListener case 6.
                    fk.d_2 statusSubscriber = new fk.d_2<>(new ForwardingConsumer3(downloadItemData, 2), new ErrorClickListener(loginViewModel, 6));
                    statusFlow.c(statusSubscriber);
                    loginViewModel.disposables.c(statusSubscriber);
                    serieDetailsActivity.loginViewModel.downloadItemData.observe(serieDetailsActivity, new UiChangeObserver(serieDetailsActivity, 7));
                } else {
                    AdsConfig favoritesRepository = serieDetailsActivity.adsConfig;
                    int favoriteId = Integer.parseInt(media.getId());
                    // The icon is ic_in_favorite when the id is stored locally and add_from_queue
                    // when it is not.
                    if (favoritesRepository.favoritesDao.isFavorite(favoriteId)) {
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        serieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                AdsConfig historyRepository = serieDetailsActivity.adsConfig;
                int historyId = Integer.parseInt(media.getId());
                // The history entry for this id, queried with "1", is observed through
                // MovieObserver case 3 for as long as the activity lives.
                historyRepository.historyDao.getHistory(historyId, "1").observe(serieDetailsActivity, new MovieObserver(3, serieDetailsActivity, media));
                serieDetailsActivity.binding.reportButton.setOnClickListener(new ClickActionListener(12, serieDetailsActivity, media));
                return;
            case 13:
                // The emitted ContentResponse is not read; every emission starts an ACTION_VIEW
                // intent for a fixed address. If no app can handle it, startActivity throws
                // ActivityNotFoundException.
                SettingsActivity settingsActivity = (SettingsActivity) target;
                ContentResponse premiumResponse = (ContentResponse) value;
                int settingsClassInit = SettingsActivity.classInit;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://premium.example"));
                settingsActivity.startActivity(intent);
                return;
            case 14:
                DownloadCodes.DownloadCodesNested downloadCodesNested = (DownloadCodes.DownloadCodesNested) target;
                DownloadProgress downloadProgress = (DownloadProgress) value;
                StreamResolverActivity.RowViews episodeViewHolder = downloadCodesNested.holder;
                // The checks short-circuit in order, so the null tests guard the calls after them.
                // Progress is hidden when it is missing, the user id is null or differs, or the
                // media key does not match this row's item.
                if (downloadProgress == null || downloadProgress.getDownloaded() == null || downloadCodesNested.outer.authManager.getCurrentUser().getId() == null || downloadCodesNested.outer.authManager.getCurrentUser().getId().intValue() != downloadProgress.getUserId() || !downloadProgress.getMediaKey().equals(AppUtils.getMediaKey(downloadCodesNested.outer.item))) {
                    episodeViewHolder.progressText.setVisibility(View.GONE);
                    return;
                } else {
                    // For 250 downloaded of 1000 total, percent is 25.0 and the bar shows 25. A
                    // total of 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE,
                    // or NaN and then 0 when downloaded is also 0. A null total throws
                    // NullPointerException.
                    double percent = (downloadProgress.getDownloaded().intValue() * 100.0d) / downloadProgress.getTotal().intValue();
                    episodeViewHolder.progressLayout.setVisibility(View.VISIBLE);
                    episodeViewHolder.progressText.setVisibility(View.VISIBLE);
                    episodeViewHolder.progressBar.setProgress((int) percent);
                    String sizeText = AppUtils.formatBytes(com.facebook.appevents.cloudbridge.b_2.a(downloadProgress, downloadProgress.getTotal()), true);
                    episodeViewHolder.progressText.setText(sizeText);
                    return;
                }
            case 15:
                // From here on, each case passes the target and value, cast to that case's types,
                // to a static method on the target's own class.
                StepUpChallengeFragment.p((StepUpChallengeFragment) target, (Result) value);
                return;
            case 16:
                PYPLAddCardFragment.m((PYPLAddCardFragment) target, (AddCardNavigation) value);
                return;
            case 17:
                PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) target, (ShippingAddress) value);
                return;
            case 18:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) target, (List) value);
                return;
            case 19:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) target, (BaInfoHeaderState) value);
                return;
            case 20:
                PayPalConversionRateInfoView.b((PayPalConversionRateInfoView) target, (String) value);
                return;
            case 21:
                PYPLHomeActivity.p((PYPLHomeActivity) target, (Boolean) value);
                return;
            case 22:
                PayPalContinueButton.c((PayPalContinueButton) target, (Boolean) value);
                return;
            case 23:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) target, (Boolean) value);
                return;
            case 24:
                PayPalPoliciesAndRightsLinkView.e((PayPalPoliciesAndRightsLinkView) target, (Boolean) value);
                return;
            case 25:
                PayPalTopBannerView.c((PayPalTopBannerView) target, (Boolean) value);
                return;
            case 26:
                HomeFragment.q((HomeFragment) target, (AddCardAlertViewState) value);
                return;
            case 27:
                GooglePayLauncherActivity.o((GooglePayLauncherActivity) target, (GooglePayLauncher.Result) value);
                return;
            case 28:
                PaymentSheetActivity.J((PaymentSheetActivity) target, (PaymentSelection) value);
                return;
            default:
                // Any id outside 0 to 28 lands here, with the target treated as a Function1 and
                // the value as a PaymentSheetViewState.
                PaymentSheetActivity.I((Function1) target, (PaymentSheetViewState) value);
                return;
        }
    }
}
