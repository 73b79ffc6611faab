/*
 * Serves as one LiveData Observer class for many unrelated screens. The caseId given at
 * construction selects a branch of onChanged, which casts the stored target and the emitted value
 * to the types that branch expects and then updates that target. Cases 0 to 10 drive app screens
 * directly (favourite state, cast details, browse and search lists, download progress, payment
 * results, season and subtitle pickers, trailer preview), while 11 to 22 and the default hand the
 * pair to static methods of PayPal and Stripe classes. Cast details (case 1) also starts a credits
 * request and registers a ViewObserver with caseId 1, which finishes that screen once credits
 * arrive. A target of another type throws ClassCastException on the first emission, as does a
 * value of another type in every case except 18.
 */
package app.ui.listeners;

import android.view.View;
import android.app.Dialog;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import castdetails.CastMoviesAdapter;
import castdetails.CastMoviesObserver;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.payment.Payment;
import com.pelvozo.apkmasr.ui.payment.PaymentStripe;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexPlayerActivity;
import com.pelvozo.apkmasr.ui.player.activities.LanguageSpinnerListener;
import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;
import app.credits.CastMember;
import app.credits.Credits;
import downloads.DownloadItem;
import downloads.DownloadProgress;
import handlers.ErrorConsumer;
import consumers.ForwardingConsumer;
import handlers.ViewModelFunction;
import lang.Outcome;
import browse.BrowseFragment;
import browse.SearchFragment;
import browse.SourcesFragmentC;
import media.MediaItem2;
import network.ApiResult;
import observers.CallbackObserver;
import app.ui.callbacks.DialogClickHandler;
import app.ui.callbacks.DialogClickListener;
import app.player.callbacks.ServerSelectionListener;
import repository.AdsConfig;
import results.MovieListResult;
import app.schedulers.AppSchedulers;
import seasons.SeasonItem;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import utils.ToastUtils;

import java.util.Iterator;
import java.util.List;

public final class SwitchObserver implements Observer {
    /**
     * Fixed at construction, so an instance takes the same branch on every emission. Values 0 to
     * 22 have their own cases, and any other value, negatives included, runs the default branch.
     */
    public final int caseId;
    /**
     * Object the chosen branch updates. Its runtime type must match that branch's cast, for
     * example an AnimeDetailsActivity for case 0 or a PaymentStripe for case 7.
     */
    public final Object target;

    public SwitchObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch returns right after its work, so no case falls through into the next.
        switch (this.caseId) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                DownloadItem downloadsItem = (DownloadItem) obj;
                // Only a flag of exactly 1 counts as favourite; 0, 2 or any other value takes the
                // not-favourite path below, which also sets the icon back to add_from_queue. The
                // item must be non-null, since getFavoriteFlag is called on it unchecked.
                if (downloadsItem.getFavoriteFlag() == 1) {
                    animeDetailsActivity.isFavorite = true;
                    animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                animeDetailsActivity.isFavorite = false;
                animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                CastMember castMember = (CastMember) obj;
                String name = castMember.getName();
                castDetailsActivity.binding.castName.setText(name);
                String profilePath = castMember.getProfilePath();
                AppUtils.loadCastImage(castDetailsActivity, castDetailsActivity.binding.castImage, profilePath);
                String biography = castMember.getBiography();
                String birthday = castMember.getBirthday();
                int gender = castMember.getGender();
                castDetailsActivity.binding.biography.setText(biography);
                // Gender 1 shows Actress; every other value, including 0 and 2, shows Actor.
                if (gender == 1) {
                    castDetailsActivity.binding.genderText.setText("Actress");
                } else {
                    castDetailsActivity.binding.genderText.setText("Actor");
                }
                castDetailsActivity.binding.birthday.setText(birthday);
                int castId = castMember.getId();
                // A new adapter is built on each emission, and the same instance is set on the
                // list and passed to the CastMoviesObserver registered below.
                CastMoviesAdapter moviesAdapter = new CastMoviesAdapter(castDetailsActivity);
                castDetailsActivity.binding.moviesList.setHasFixedSize(true);
                castDetailsActivity.binding.moviesList.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal
                // order, so the movies scroll sideways.
                castDetailsActivity.binding.moviesList.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.moviesList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.moviesList.setAdapter(moviesAdapter);
                // castId is set here, before the next line builds its observed chain from that
                // same castId.
                castDetailsActivity.viewModel.castId.setValue(String.valueOf(castId));
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                androidx.lifecycle.i1_2.c(movieDetailViewModel.castId, new ViewModelFunction(movieDetailViewModel, 1)).observe(castDetailsActivity, new CastMoviesObserver(0, castDetailsActivity, moviesAdapter));
                int castId2 = castMember.getId();
                MovieDetailViewModel movieDetailViewModel2 = castDetailsActivity.viewModel;
                AdsConfig repository = movieDetailViewModel2.repository;
                // Credits for the same id are requested with the API key from the current
                // settings, and subscribeOn(AppSchedulers.io) moves the subscription onto that
                // scheduler.
                io.reactivex.rxjava3.core.Observable creditsStream = androidx.activity.f_2.d(repository.apiService.getCastCredits(castId2, repository.settingsManager.getSettings().getApiKey()).subscribeOn(AppSchedulers.io));
                androidx.lifecycle.p0_2<Credits> credits = movieDetailViewModel2.credits;
                ForwardingConsumer creditsConsumer = new ForwardingConsumer(credits, 2);
                ErrorConsumer errorConsumer = new ErrorConsumer(movieDetailViewModel2, 1);
                // The consumer built on the credits LiveData and the error consumer built on the
                // view model are paired in one observer. The ViewObserver registered below watches
                // that same credits LiveData.
                CallbackObserver creditsObserver = new CallbackObserver<>(creditsConsumer, errorConsumer);
                creditsStream.subscribe(creditsObserver);
                // Adding the observer to the view model's compositeDisposable ties the
                // subscription to that container, so disposing the container cancels a request
                // still in flight.
                movieDetailViewModel2.compositeDisposable.add(creditsObserver);
                // ViewObserver case 1 wires the movies, series and animes buttons to these credits
                // and swaps the loader for the content, so the screen shows its content only once
                // a credits value is posted.
                castDetailsActivity.viewModel.credits.observe(castDetailsActivity, new ViewObserver(castDetailsActivity, 1));
                int views = castMember.getViews();
                // The %s%s format joins the views label and the formatted count with nothing
                // between them, so any spacing has to come from the string resource.
                castDetailsActivity.binding.viewsText.setText(String.format("%s%s", new Object[]{castDetailsActivity.getString(R.string.views), AppUtils.formatNumber(Integer.valueOf(views))}));
                return;
            case 2:
                BrowseFragment browseFragment = (BrowseFragment) this.target;
                MovieListResult movieListResult = (MovieListResult) obj;
                // Only this browse case skips null; cases 3 and 4 below pass whatever was emitted,
                // null included, straight to submitList.
                if (movieListResult != null) {
                    browseFragment.controller.adapter.submitList(movieListResult);
                }
                return;
            case 3:
                SourcesFragmentC sourcesFragmentC = (SourcesFragmentC) this.target;
                MovieListResult movieListResult2 = (MovieListResult) obj;
                sourcesFragmentC.controller.adapter.submitList(movieListResult2);
                return;
            case 4:
                SearchFragment searchFragment = (SearchFragment) this.target;
                MovieListResult movieListResult3 = (MovieListResult) obj;
                searchFragment.controller.adapter.submitList(movieListResult3);
                return;
            case 5:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                DownloadProgress mediaDownloadItem = (DownloadProgress) obj;
                // A null value hides all four download views, loader included. A non-null value
                // hides only the loader here and lets the two checks below decide the rest.
                if (mediaDownloadItem != null) {
                    movieDetailsActivity.binding.downloadLoader.setVisibility(View.GONE);
                    // Progress is shown only for a download with a known downloaded count that
                    // belongs to the user in authManager's user data and to this device. A null
                    // user id or a different user id resets the bar to 0 and hides it.
                    if (mediaDownloadItem.getDownloaded() == null || movieDetailsActivity.authManager.getUserData().getId() == null || movieDetailsActivity.authManager.getUserData().getId().intValue() != mediaDownloadItem.getUserId() || !mediaDownloadItem.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.downloadProgressBar.setProgress(0);
                        movieDetailsActivity.binding.downloadProgressBar.setVisibility(View.GONE);
                    } else {
                        // Multiplying by 100.0 makes the division floating point, so 30 of 120
                        // gives 25.0 and a bar value of 25. With a total of 0 the result is
                        // Infinity, or NaN when downloaded is also 0, which the int cast turns
                        // into Integer.MAX_VALUE or 0.
                        double progress = mediaDownloadItem.getDownloaded().intValue() * 100.0 / mediaDownloadItem.getTotal().intValue();
                        movieDetailsActivity.binding.downloadTitle.setText(movieDetailsActivity.media.getTitle());
                        movieDetailsActivity.binding.downloadSizeText.setText(AppUtils.formatBytes(com.facebook.appevents.cloudbridge.b_2.a(mediaDownloadItem, mediaDownloadItem.getTotal().intValue()), true));
                        movieDetailsActivity.binding.downloadProgressBar.setProgress((int) progress);
                    }
                    // This check also compares the device id, so a same-user item from another
                    // device keeps these views hidden.
                    if (mediaDownloadItem.getDownloaded() == null || movieDetailsActivity.authManager.getUserData().getId() == null || movieDetailsActivity.authManager.getUserData().getId().intValue() != mediaDownloadItem.getUserId() || !mediaDownloadItem.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.downloadProgressBar.setVisibility(View.GONE);
                        movieDetailsActivity.binding.downloadSizeText.setVisibility(View.GONE);
                        movieDetailsActivity.binding.downloadInfo.setVisibility(View.GONE);
                        return;
                    }
                    // Reached only when every ownership condition above holds, so the bar, size
                    // text and info appear together.
                    movieDetailsActivity.binding.downloadProgressBar.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.downloadSizeText.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.downloadInfo.setVisibility(View.VISIBLE);
                    return;
                }
                movieDetailsActivity.binding.downloadProgressBar.setVisibility(View.GONE);
                movieDetailsActivity.binding.downloadSizeText.setVisibility(View.GONE);
                movieDetailsActivity.binding.downloadInfo.setVisibility(View.GONE);
                movieDetailsActivity.binding.downloadLoader.setVisibility(View.GONE);
                return;
            case 6:
                Payment payment = (Payment) this.target;
                ApiResult apiResult = (ApiResult) obj;
                // Only SUCCESS shows the success dialog; any other status puts the payment form
                // back, hides the progress bar and shows the payment error toast.
                if (apiResult.status == ApiResult.ApiStatus.SUCCESS) {
                    payment.binding.paymentLayout.setVisibility(View.GONE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView, which is why it comes first.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back presses and taps outside do not close it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT,
                    // so the dialog window fills the screen.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // findViewById runs on the dialog after setContentView, so both button ids
                    // must exist in dialog_success_payment, or the listener call on null throws
                    // NullPointerException.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new DialogClickHandler(payment, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(payment, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                payment.binding.paymentLayout.setVisibility(View.VISIBLE);
                payment.binding.progressBar.setVisibility(View.GONE);
                ToastUtils.showPaymentError(payment);
                return;
            case 7:
                PaymentStripe paymentStripe = (PaymentStripe) this.target;
                ApiResult apiResult2 = (ApiResult) obj;
                // Any status other than SUCCESS restores the form and shows the payment error
                // toast, as in the Payment case.
                if (apiResult2.status == ApiResult.ApiStatus.SUCCESS) {
                    paymentStripe.binding.paymentLayout.setVisibility(View.GONE);
                    paymentStripe.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog2 = new Dialog(paymentStripe);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(R.layout.dialog_success_payment);
                    dialog2.setCancelable(false);
                    WindowManager.LayoutParams layoutParams2 = android.support.v4.media.a_2.d(0, dialog2.getWindow());
                    android.support.v4.media.b_2.m(dialog2, layoutParams2);
                    // -2 is WRAP_CONTENT, so unlike the Payment dialog this one sizes to its
                    // content and keeps the default gravity; it also gets only the start-watching
                    // listener.
                    layoutParams2.width = -2;
                    layoutParams2.height = -2;
                    dialog2.findViewById(R.id.btn_start_watching).setOnClickListener(new DialogClickListener(paymentStripe, 3));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                paymentStripe.binding.paymentLayout.setVisibility(View.VISIBLE);
                paymentStripe.binding.progressBar.setVisibility(View.GONE);
                ToastUtils.showPaymentError(paymentStripe);
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                int i6 = EasyPlexMainPlayer.ZERO;
                // The list is filtered in place, so it must be non-null and support removal.
                List<SeasonItem> seasonsList = mediaItem2.getSeasons();
                // Leave the "Specials" season out of the season picker
                Iterator<SeasonItem> it = seasonsList.iterator();
                while (it.hasNext()) {
                    // The match is exact and case-sensitive, so a season named specials stays, and
                    // a season with a null name throws NullPointerException. Iterator.remove
                    // avoids the ConcurrentModificationException that removing inside a for-each
                    // loop would raise.
                    if (it.next().getName().equals("Specials")) {
                        it.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonsSpinner.setItem(seasonsList);
                // retryCount is used as a position in the filtered list. With [Specials, S1, S2]
                // filtered to [S1, S2], index 1 selects S2, which was index 2 before filtering.
                easyPlexMainPlayer.binding.seasonsSpinner.setSelection(easyPlexMainPlayer.retryCount);
                // The listener gets the whole media item, not just the filtered list.
                easyPlexMainPlayer.binding.seasonsSpinner.setOnItemSelectedListener(new ServerSelectionListener(easyPlexMainPlayer, mediaItem2));
                return;
            case 9:
                LanguageSpinnerListener.EasyPlexPlayerCallback resultObserver = (LanguageSpinnerListener.EasyPlexPlayerCallback) this.target;
                MovieListResult movieListResult4 = (MovieListResult) obj;
                LanguageSpinnerListener outerclass = resultObserver.outer;
                // A null result skips the layout manager, decoration and submitList, but the
                // adapter is still attached below, so the subtitle list always ends up with
                // subtitleHelper.
                if (movieListResult4 != null) {
                    EasyPlexPlayerActivity easyPlexPlayerActivity = outerclass.player;
                    // Orientation 0 lays the subtitles out horizontally.
                    easyPlexPlayerActivity.binding.subtitlesList.setLayoutManager(new LinearLayoutManager(easyPlexPlayerActivity, 0, false));
                    EasyPlexMainPlayer easyPlexMainPlayer2 = outerclass.player;
                    easyPlexMainPlayer2.binding.subtitlesList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(easyPlexMainPlayer2, 0)));
                    easyPlexMainPlayer2.subtitleHelper.submitList(movieListResult4);
                }
                EasyPlexMainPlayer easyPlexMainPlayer3 = outerclass.player;
                easyPlexMainPlayer3.binding.subtitlesList.setAdapter(easyPlexMainPlayer3.subtitleHelper);
                return;
            case 10:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                MediaItem2 mediaItem22 = (MediaItem2) obj;
                // Source "All" goes through playAllTrailers with both URLs, and "Youtube" uses the
                // trailer URL when it is present. Any other source, or Youtube with a null or
                // empty trailer URL, falls back to the preview URL, and the error toast shows only
                // when that URL is also missing. For example, Youtube with an empty trailer URL
                // and a non-empty preview plays the preview with the last argument false.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.playAllTrailers(mediaItem22.getTrailerUrl(), mediaItem22.getTitle(), mediaItem22.getBackdropPath(), mediaItem22.getPreviewUrl());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && mediaItem22.getTrailerUrl() != null && !mediaItem22.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(mediaItem22.getTrailerUrl(), mediaItem22.getTitle(), mediaItem22.getBackdropPath(), true);
                } else if (mediaItem22.getPreviewUrl() == null || mediaItem22.getPreviewUrl().isEmpty()) {
                    ToastUtils.showTrailerError(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(mediaItem22.getPreviewUrl(), mediaItem22.getTitle(), mediaItem22.getBackdropPath(), false);
                }
                // The details below are filled on every path, including the one that only shows
                // the error toast.
                trailerPreviewActivity.showGenres(mediaItem22.getGenres());
                String title = mediaItem22.getTitle();
                trailerPreviewActivity.binding.titleText.setText(title);
                trailerPreviewActivity.showRating(mediaItem22.getVoteAverage());
                String overview = mediaItem22.getOverview();
                trailerPreviewActivity.binding.overviewText.setText(overview);
                AppUtils.loadLogo(trailerPreviewActivity, trailerPreviewActivity.binding.logoImage, (String) null);
                AppUtils.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar);
                trailerPreviewActivity.setupActions(mediaItem22);
                return;
            case 11:
                // Cases 11 to 22 and the default only cast the target and value and pass both to a
                // static method of the target's class. Except in case 18, which passes the value
                // uncast, a value of another type fails at the cast before that method runs.
                PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView) this.target, (BaTermsState) obj);
                return;
            case 12:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) this.target, (Boolean) obj);
                return;
            case 13:
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 14:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) this.target, (Boolean) obj);
                return;
            case 15:
                PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView) this.target, (Boolean) obj);
                return;
            case 16:
                PayPalTopBannerView.d((PayPalTopBannerView) this.target, (Boolean) obj);
                return;
            case 17:
                AvailablePpBalanceView.a((AvailablePpBalanceView) this.target, (Boolean) obj);
                return;
            case 18:
                SingleLiveEvent.b((SingleLiveEvent) this.target, obj);
                return;
            case 19:
                PaymentSession.a((PaymentSession) this.target, (PaymentSessionData) obj);
                return;
            case 20:
                GooglePayPaymentMethodLauncherActivity.o((GooglePayPaymentMethodLauncherActivity) this.target,
                        (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 21:
                PaymentLauncherConfirmationActivity.o((PaymentLauncherConfirmationActivity) this.target, (PaymentResult) obj);
                return;
            case 22:
                AddPaymentMethodActivity.p((AddPaymentMethodActivity) this.target, (Outcome) obj);
                return;
            default:
                // The default covers every caseId outside 0 to 22, and its value must be an
                // AddPaymentMethodActivityStarter.Args.
                PaymentMethodsActivity.o((androidx.activity.result.d_2) this.target, (AddPaymentMethodActivityStarter.Args) obj);
                return;
        }
    }
}
