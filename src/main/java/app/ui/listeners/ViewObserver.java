/*
 * Works as one LiveData Observer class shared by many screens. The caseId fixed at construction
 * picks the branch of onChanged, which casts the stored target and the emitted value to that
 * branch's types and then updates the target. Cases 0 to 9 update app screens (anime episodes,
 * cast credits buttons, settings title, source lists, login result, favourite series, player
 * subtitles), while 10 to 17 and the default pass the pair to static methods of PayPal and Stripe
 * classes. Case 1 is the observer SwitchObserver registers on the cast credits LiveData, and it
 * ends that screen's loading state. Every branch returns after its work, and a target or value of
 * the wrong type throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import settings.AdConfigProvider;
import clicks.ActionClickListener;
import app.ui.clicks.ClickAction;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodFpxView;
import app.model.ContentResponse;
import app.credits.Credits;
import downloads.DownloadItem;
import subtitles.SubtitleTrack;
import browse.FavouriteSeriesListFragment;
import browse.SeriesFavouritesAdapter;
import vk.u_2;
import browse.SourcesFragment;
import browse.SourcesFragmentB;
import browse.SourcesFragmentC;
import media.MediaItem2;
import network.ApiResult;
import ads.EpisodeAdapter2;
import responses.LoginResponse;
import responses.MediaListResponse;
import results.MovieListResult;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import utils.ToastUtils;

import java.util.List;

public final class ViewObserver implements Observer {
    /**
     * Chosen at construction and never changed. Values 0 to 17 have their own branches, and any
     * other value, negatives included, runs the default.
     */
    public final int caseId;
    /**
     * Must be of the type the chosen branch casts to, for example a LoginActivity for case 6.
     */
    public final Object target;

    public ViewObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                ContentResponse contentResponse = (ContentResponse) obj;
                // A fresh adapter is built per emission. Its episode list is set and
                // notifyDataSetChanged is called before it is attached, so the list shows this
                // response's episodes from the start.
                EpisodeAdapter2 episodesAdapter = new EpisodeAdapter2();
                episodesAdapter.episodes = contentResponse.getEpisodes();
                episodesAdapter.notifyDataSetChanged();
                animeDetailsActivity.binding.episodesList.setAdapter(episodesAdapter);
                animeDetailsActivity.binding.episodesList.setHasFixedSize(true);
                animeDetailsActivity.binding.episodesList.setNestedScrollingEnabled(false);
                // Orientation 0 with reverse false gives a horizontal list.
                animeDetailsActivity.binding.episodesList.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                animeDetailsActivity.binding.episodesList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                // The empty text appears only when the adapter reports zero items and is hidden
                // otherwise, so a later non-empty response clears it.
                if (episodesAdapter.getItemCount() == 0) {
                    animeDetailsActivity.binding.emptyEpisodesText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    animeDetailsActivity.binding.emptyEpisodesText.setVisibility(View.GONE);
                    return;
                }
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                Credits credits_response = (Credits) obj;
                // The three buttons get listeners of three different classes, each holding the
                // activity and these credits. The loader is hidden and the content shown only
                // after all three are wired.
                castDetailsActivity.binding.moviesButton.setOnClickListener(new ActionClickListener(0, castDetailsActivity, credits_response));
                castDetailsActivity.binding.seriesButton.setOnClickListener(new ClickAction(0, castDetailsActivity, credits_response));
                castDetailsActivity.binding.animesButton.setOnClickListener(new DispatchClickListener(1, castDetailsActivity, credits_response));
                castDetailsActivity.binding.loader.setVisibility(View.GONE);
                castDetailsActivity.binding.content.setVisibility(View.VISIBLE);
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                String str = (String) obj;
                // The title is set only when both the value and the toolbarTitle view are
                // non-null; if either is null, the current text stays.
                if (str != null) {
                    TextView adsTypeTextView = settingsActivity.toolbarTitle;
                    if (adsTypeTextView != null) {
                        adsTypeTextView.setText(str);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SourcesFragment sourcesFragment = (SourcesFragment) this.target;
                MovieListResult movieListResult = (MovieListResult) obj;
                // Cases 3 to 5 pass the value to submitList with no null check.
                sourcesFragment.controller.adapter.submitList(movieListResult);
                return;
            case 4:
                SourcesFragmentB sourcesFragmentB = (SourcesFragmentB) this.target;
                MovieListResult movieListResult2 = (MovieListResult) obj;
                sourcesFragmentB.controller.adapter.submitList(movieListResult2);
                return;
            case 5:
                SourcesFragmentC sourcesFragmentC = (SourcesFragmentC) this.target;
                MovieListResult movieListResult3 = (MovieListResult) obj;
                sourcesFragmentC.controller.adapter.submitList(movieListResult3);
                return;
            case 6:
                LoginActivity loginActivity = (LoginActivity) this.target;
                ApiResult apiResult = (ApiResult) obj;
                // The form is hidden and the loader shown before the status is read, so on success
                // the loader stays up while onLoggedIn runs. Only a non-SUCCESS status brings the
                // form back and shows the login error toast.
                loginActivity.hideKeyboard();
                loginActivity.binding.loginForm.setVisibility(View.GONE);
                loginActivity.binding.loader.setVisibility(View.VISIBLE);
                if (apiResult.status == ApiResult.ApiStatus.SUCCESS) {
                    AdConfigProvider tokenManager = loginActivity.tokenManager;
                    // On success, data is expected to be a LoginResponse. The token is saved
                    // before onLoggedIn, so it is already stored when that method runs.
                    LoginResponse loginResponse = (LoginResponse) apiResult.data;
                    tokenManager.saveToken(loginResponse);
                    loginActivity.onLoggedIn();
                    return;
                }
                loginActivity.binding.loginForm.setVisibility(View.VISIBLE);
                loginActivity.binding.loader.setVisibility(View.GONE);
                ToastUtils.showLoginError(loginActivity);
                return;
            case 7:
                FavouriteSeriesListFragment favouriteSeriesListFragment = (FavouriteSeriesListFragment) this.target;
                MediaListResponse historyItem = (MediaListResponse) obj;
                // The fragment's existing adapter is reused: its items and activity are replaced,
                // notifyDataSetChanged is called, and it is attached again together with the empty
                // view.
                SeriesFavouritesAdapter historyNavigator = favouriteSeriesListFragment.seriesAdapter;
                List<MediaItem2> items = historyItem.getItems();
                FragmentActivity requireActivity = favouriteSeriesListFragment.requireActivity();
                historyNavigator.items = items;
                historyNavigator.activity = requireActivity;
                historyNavigator.notifyDataSetChanged();
                favouriteSeriesListFragment.binding.recyclerView.setAdapter(favouriteSeriesListFragment.seriesAdapter);
                favouriteSeriesListFragment.binding.recyclerView.setEmptyView(favouriteSeriesListFragment.binding.emptyView);
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                int i3 = EasyPlexMainPlayer.ZERO;
                List<SubtitleTrack> episodes = mediaItem2.getSubtitles();
                // A LinearLayoutManager built with no orientation is vertical, unlike the
                // horizontal lists elsewhere in this class.
                easyPlexMainPlayer.binding.episodesList.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.episodesList.setHasFixedSize(true);
                // Each update replaces castHelper with a new adapter. Subtitles, mainPlayer and
                // listener are set before it is attached.
                easyPlexMainPlayer.castHelper = new EpisodeAdapter2();
                EasyPlexMainPlayer self = easyPlexMainPlayer.self;
                EpisodeAdapter2 episodesAdapter2 = easyPlexMainPlayer.castHelper;
                episodesAdapter2.subtitles = episodes;
                episodesAdapter2.notifyDataSetChanged();
                // mainPlayer comes from the player's self field, while listener is the player
                // itself.
                episodesAdapter2.mainPlayer = self;
                episodesAdapter2.listener = easyPlexMainPlayer;
                easyPlexMainPlayer.binding.episodesList.setAdapter(easyPlexMainPlayer.castHelper);
                return;
            case 9:
                com.pelvozo.apkmasr.ui.settings.SettingsActivity settingsActivity2 = (com.pelvozo.apkmasr.ui.settings.SettingsActivity) this.target;
                DownloadItem downloadItem = (DownloadItem) obj;
                downloadItem.getStatus().equals("expired");
                // Never runs: the status refresh is switched off
                if (0 != 0) {
                    settingsActivity2.settingsViewModel.refreshStatus();
                    settingsActivity2.settingsViewModel.userStatus.observe(settingsActivity2, new androidx.lifecycle.p_2(settingsActivity2, 13));
                    return;
                }
                return;
            case 10:
                // Cases 10 to 17 and the default only cast the target and value and hand both to a
                // static method of the target's class.
                CaptchaChallengeFragment.p((CaptchaChallengeFragment) this.target, (Result) obj);
                return;
            case 11:
                PayPalBillingAgreementsToggle.e((PayPalBillingAgreementsToggle) this.target, (BaToggleState) obj);
                return;
            case 12:
                PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) this.target, (Boolean) obj);
                return;
            case 13:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) this.target, (ContingencyEventsModel) obj);
                return;
            case 14:
                ShippingView.a((ShippingView) this.target, (Boolean) obj);
                return;
            case 15:
                AvailablePpBalanceView.k((AvailablePpBalanceView) this.target, (AvailableBalanceState) obj);
                return;
            case 16:
                PaymentOptionsActivity.H((PaymentOptionsActivity) this.target, (String) obj);
                return;
            case 17:
                ChallengeFragment.p((ChallengeFragment) this.target, (u_2) obj);
                return;
            default:
                // The default covers every caseId outside 0 to 17, and its value must be a
                // BankStatuses.
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) this.target, (BankStatuses) obj);
                return;
        }
    }
}
