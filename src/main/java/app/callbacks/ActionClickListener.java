/*
 * Routes one click handler to seven behaviours, chosen by the kind value given at construction.
 * The three Object slots are cast to whatever that kind expects. Kind 0 returns a bookmark to its
 * activity, and kind 1 sends a movie suggestion typed into a dialog. Kind 2 schedules work on a
 * series item, and kinds 3 to 5 pick an interstitial ad network from settings for one of three
 * player adapters. Any other kind streams the first link of a media item. A kind paired with the
 * wrong arguments fails only at click time, with a ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.stream.DownloadCodes.DownloadCodesNested;
import app.stream.DownloadCodes.DownloadCodesNested.DownloadCodesDeep;

import utils.AppUtils;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BookmarksAdapter;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import app.ui.common.DetailsFragment;
import app.ui.common.MultiTypeObserver;

import app.ui.AdClickedListener;
import app.ui.AdClosedCallback;
import app.ui.AdLoadedListener;
import app.ui.listeners.AdOpenedListener;
import app.ui.AdOpenedListener2;
import app.ui.AppnextAdLoadedListener;

import app.player.PlayerController;
import app.player.callbacks.AdClosedHandler;
import app.ui.listeners.AdErrorHandler;

import browse.SeriesListAdapter;

import app.dispatch.TaskAction;

import media.MediaItem2;
import media.DownloadItem;

import streams.StreamLink;

import settings.AdSettings;

import ads.AdMobLoadCallback;
import ads.AppLovinAdListener;
import ads.AppLovinInterstitialListener;
import ads.AppLovinInterstitialListener2;
import ads.AppodealCallbacks;
import ads.AppodealInterstitialListener2;
import ads.AppodealInterstitialListener3;
import ads.FacebookInterstitialListener2;
import ads.FacebookLoadListener;
import ads.InterstitialAdListener2;
import ads.InterstitialLoadCallback2;
import ads.InterstitialLoadCallback3;
import ads.InterstitialPlayListener;
import ads.IronSourceClosedListener;
import ads.LevelPlayAdListener;
import ads.MoviePlayerAdapter;
import ads.PlayerLauncher;
import ads.PlayerMoviesAdapter;
import ads.UnityLoadListener;
import ads.UnityLoadListener2;
import ads.UnityLoadListener5;

/**
 * A single listener type serves several screens, so which fields matter and how they are typed
 * depends entirely on kind.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 5 have their own cases, and every other value,
     * negative ones included, falls to the default streaming case.
     */
    public final int kind;
    /**
     * Per-kind arguments, read only through the casts in each case. The same slot holds a view
     * holder in one kind and a fragment in another.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments without checks. A null or mistyped argument shows up only when onClick
     * casts or dereferences it.
     */
    public ActionClickListener(int i, Object first, Object second, Object third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // Kind 0 needs a bookmark row holder, the adapter's click listener (may be null)
                // and the RankedEntry to return.
                BookmarksAdapter.ViewHolder viewHolder = (BookmarksAdapter.ViewHolder) first;
                BookmarksAdapter.ClickListener listener = (BookmarksAdapter.ClickListener) second;
                RankedEntry bookmark = (RankedEntry) third;
                // While the holder is marked selected, or when there is no listener, the click
                // does nothing. Otherwise the listener must be the BrowserBookmarksActivity
                // itself, since it is cast directly.
                if (!viewHolder.selected && listener != null) {
                    BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) listener;
                    Intent intent = new Intent("action_open_bookmark");
                    intent.putExtra("bookmark", bookmark);
                    // -1 is Activity.RESULT_OK. setResult comes before finish so the intent with
                    // the bookmark extra is the result delivered when the activity closes.
                    browserBookmarksActivity.setResult(-1, intent);
                    browserBookmarksActivity.finish();
                    return;
                }
                return;
            case 1:
                // Kind 1 needs the details fragment, the suggestion text field and the dialog that
                // holds it.
                DetailsFragment detailsFragment = (DetailsFragment) first;
                EditText editText = (EditText) second;
                Dialog dialog = (Dialog) third;
                editText.getText();
                // Only non-empty text goes on. getUserData is called twice and must be non-null
                // here, or the name lookup throws.
                if (!android.text.TextUtils.isEmpty(editText.getText())) {
                    String name = detailsFragment.authManager.getUserData().getName();
                    String email = detailsFragment.authManager.getUserData().getEmail();
                    // The author label falls back from name to email to the literal "User". An
                    // empty field sends no suggestion.
                    if (name != null) {
                        detailsFragment.feedbackViewModel.suggestMovie(name, editText.getText().toString());
                    } else if (email != null) {
                        detailsFragment.feedbackViewModel.suggestMovie(email, editText.getText().toString());
                    } else {
                        detailsFragment.feedbackViewModel.suggestMovie("User", editText.getText().toString());
                    }
                    // The observer is tied to the fragment's view, replaces any earlier one from
                    // it, and receives the fragment and the dialog.
                    detailsFragment.feedbackViewModel.result.removeObservers(detailsFragment.getViewLifecycleOwner());
                    detailsFragment.feedbackViewModel.result.observe(detailsFragment.getViewLifecycleOwner(), new MultiTypeObserver(1, (Object) detailsFragment, (Object) dialog));
                }
                return;
            case 2:
                // Kind 2 needs a series row holder, the DownloadItem it shows and the dialog to
                // close.
                SeriesListAdapter.ViewHolder viewHolder2 = (SeriesListAdapter.ViewHolder) first;
                DownloadItem seriesItem = (DownloadItem) second;
                Dialog dialog2 = (Dialog) third;
                // The work runs through TaskAction kind 1, and its handle goes to the outer
                // adapter's disposables. The dialog is dismissed at once without waiting for that
                // work.
                viewHolder2.outer.disposables.c(new gk.a_2(new TaskAction(1, (Object) viewHolder2, (Object) seriesItem)).d(qk.a_2.b).a());
                dialog2.dismiss();
                return;
            case 3:
                // Kind 3 needs the PlayerLauncher's ad holder, the media item handed to every ad
                // listener, and the dialog being answered.
                PlayerLauncher.AdHolder adHolder = (PlayerLauncher.AdHolder) first;
                MediaItem2 mediaItem2 = (MediaItem2) second;
                Dialog dialog3 = (Dialog) third;
                PlayerLauncher playerLauncher = adHolder.outer;
                ((EasyPlexMainPlayer) playerLauncher.host).hideLoadingView();
                AdSettings appConfig = playerLauncher.settings;
                // The configured network name is compared with string resources in a fixed order,
                // and the first equal one wins. A null or unmatched name starts no ad, but the
                // dialog is still dismissed below.
                String network = appConfig.getSettings().getInterstitialNetwork();
                Context context = playerLauncher.context;
                if (context.getString(R.string.applovin).equals(network)) {
                    // Uses the MAX interstitial the launcher already holds. Its listener receives
                    // the holder and the media item.
                    playerLauncher.maxAd.showAd();
                    playerLauncher.maxAd.setListener(new AppLovinAdListener(adHolder, mediaItem2));
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    // IronSource is driven through static calls, so the level-play listener set
                    // here applies process-wide, not just to this launcher.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(adHolder, mediaItem2));
                } else if (context.getString(R.string.appnext).equals(network)) {
                    // A new Appnext interstitial is built on each click from the placement id in
                    // settings and stored on the launcher, replacing any earlier one. It is then
                    // loaded and shown, and its five callbacks are attached.
                    playerLauncher.appnextAd = new Interstitial(context, appConfig.getSettings().getAppnextPlacementId());
                    playerLauncher.appnextAd.loadAd();
                    playerLauncher.appnextAd.showAd();
                    playerLauncher.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedListener(1));
                    playerLauncher.appnextAd.setOnAdOpenedCallback(new AdOpenedListener(1));
                    playerLauncher.appnextAd.setOnAdClickedCallback(new AdClickedListener(1));
                    playerLauncher.appnextAd.setOnAdClosedCallback(new AdClosedCallback(adHolder, mediaItem2, 1));
                    playerLauncher.appnextAd.setOnAdErrorCallback(new AdErrorHandler(0));
                } else if (context.getString(R.string.unityads).equals(network)) {
                    ((EasyPlexMainPlayer) playerLauncher.host).hideLoadingView();
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlayWhenReady(false);
                    // Before loading, playback is paused through the player controller, which
                    // requires the launcher's context to be the EasyPlexMainPlayer. The placement
                    // id from settings is passed as is.
                    UnityAds.load(appConfig.getSettings().getUnityPlacementId(), new UnityLoadListener(adHolder, mediaItem2));
                } else if (context.getString(R.string.admob).equals(network)) {
                    ((EasyPlexMainPlayer) playerLauncher.host).hideLoadingView();
                    AdRequest build = new AdRequest.Builder().build();
                    // AdMob loads with a default request. The ad unit id comes from settings, and
                    // the callback receives the holder and the media item.
                    InterstitialAd.load(context, appConfig.getSettings().getAdmobInterstitialId(), build, new AdMobLoadCallback(adHolder, mediaItem2));
                } else if (context.getString(R.string.facebook).equals(network)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, appConfig.getSettings().getFacebookInterstitialId());
                    // The Audience Network ad is passed into its own listener so the listener can
                    // reach it, and loading uses a config built around that listener.
                    FacebookInterstitialListener2 facebookInterstitialListener2 = new FacebookInterstitialListener2(adHolder, interstitialAd, mediaItem2);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener2).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    // For Appodeal, only the interstitial callbacks are registered here.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener3(adHolder, mediaItem2));
                }
                // Runs after every branch, including no match, once the ad request has been
                // started rather than when an ad closes.
                dialog3.dismiss();
                return;
            case 4:
                // Kind 4 follows kind 3 for MoviePlayerAdapter rows, with adapter-specific
                // listener classes.
                MoviePlayerAdapter.MovieRowViewHolder movieRowViewHolder = (MoviePlayerAdapter.MovieRowViewHolder) first;
                MediaItem2 mediaItem22 = (MediaItem2) second;
                Dialog dialog4 = (Dialog) third;
                MoviePlayerAdapter moviePlayerAdapter = movieRowViewHolder.outer;
                ((EasyPlexMainPlayer) moviePlayerAdapter.host).hideLoadingView();
                AdSettings appConfig2 = moviePlayerAdapter.settings;
                String network2 = appConfig2.getSettings().getInterstitialNetwork();
                Context context2 = moviePlayerAdapter.context;
                if (context2.getString(R.string.applovin).equals(network2)) {
                    moviePlayerAdapter.maxAd.showAd();
                    moviePlayerAdapter.maxAd.setListener(new AppLovinInterstitialListener(movieRowViewHolder, mediaItem22));
                } else if (context2.getString(R.string.ironsource).equals(network2)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceClosedListener(moviePlayerAdapter, mediaItem22));
                } else if (context2.getString(R.string.appnext).equals(network2)) {
                    // Appnext here reuses the adapter's existing interstitial without creating or
                    // loading one, so appnextAd must already be set before this click.
                    moviePlayerAdapter.appnextAd.showAd();
                    moviePlayerAdapter.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedListener(2));
                    moviePlayerAdapter.appnextAd.setOnAdOpenedCallback(new AdOpenedListener(2));
                    moviePlayerAdapter.appnextAd.setOnAdClickedCallback(new AdClickedListener(2));
                    moviePlayerAdapter.appnextAd.setOnAdClosedCallback(new AdClosedCallback(movieRowViewHolder, mediaItem22, 2));
                    moviePlayerAdapter.appnextAd.setOnAdErrorCallback(new AdErrorHandler(1));
                } else if (context2.getString(R.string.unityads).equals(network2)) {
                    ((EasyPlexMainPlayer) moviePlayerAdapter.host).hideLoadingView();
                    ((PlayerController) ((EasyPlexMainPlayer) context2).getPlayerController()).setPlayWhenReady(false);
                    // A null Unity placement id shows the rewards-not-ready message instead of
                    // calling UnityAds.load.
                    if (appConfig2.getSettings().getUnityPlacementId() == null) {
                        AppUtils.showMessage(context2, context2.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(appConfig2.getSettings().getUnityPlacementId(), new UnityLoadListener2(moviePlayerAdapter, mediaItem22));
                    }
                } else if (context2.getString(R.string.admob).equals(network2)) {
                    ((EasyPlexMainPlayer) moviePlayerAdapter.host).hideLoadingView();
                    AdRequest build2 = new AdRequest.Builder().build();
                    InterstitialAd.load(context2, appConfig2.getSettings().getAdmobInterstitialId(), build2, new InterstitialLoadCallback2(moviePlayerAdapter, mediaItem22));
                } else if (context2.getString(R.string.facebook).equals(network2)) {
                    com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(context2, appConfig2.getSettings().getFacebookInterstitialId());
                    InterstitialAdListener2 interstitialAdListener2 = new InterstitialAdListener2(moviePlayerAdapter, interstitialAd2, mediaItem22);
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(interstitialAdListener2).build());
                } else if ("Appodeal".equals(network2)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(moviePlayerAdapter, mediaItem22));
                }
                dialog4.dismiss();
                return;
            case 5:
                // Kind 5 serves PlayerMoviesAdapter rows. Here the IronSource and Appnext branches
                // also pause playback, and Appnext gets a new interstitial on each click, as in
                // kind 3.
                PlayerMoviesAdapter.PlayerMovieViewHolder playerMovieViewHolder = (PlayerMoviesAdapter.PlayerMovieViewHolder) first;
                MediaItem2 mediaItem23 = (MediaItem2) second;
                Dialog dialog5 = (Dialog) third;
                PlayerMoviesAdapter playerMoviesAdapter = playerMovieViewHolder.outer;
                ((EasyPlexMainPlayer) playerMoviesAdapter.host).hideLoadingView();
                AdSettings appConfig3 = playerMoviesAdapter.appConfig;
                String network3 = appConfig3.getSettings().getInterstitialNetwork();
                Context context3 = playerMoviesAdapter.context;
                if (context3.getString(R.string.applovin).equals(network3)) {
                    playerMoviesAdapter.applovinAd.showAd();
                    playerMoviesAdapter.applovinAd.setListener(new AppLovinInterstitialListener2(playerMovieViewHolder, mediaItem23));
                } else {
                    String string4 = context3.getString(R.string.ironsource);
                    // i3 is 1 and is the int argument passed to the Appnext close and error
                    // handlers below.
                    int i3 = 1;
                    if (string4.equals(network3)) {
                        ((EasyPlexMainPlayer) playerMoviesAdapter.host).hideLoadingView();
                        ((PlayerController) ((EasyPlexMainPlayer) context3).getPlayerController()).setPlayWhenReady(false);
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new InterstitialPlayListener(playerMoviesAdapter, mediaItem23));
                    } else {
                        String string5 = context3.getString(R.string.appnext);
                        if (string5.equals(network3)) {
                            ((EasyPlexMainPlayer) playerMoviesAdapter.host).hideLoadingView();
                            ((PlayerController) ((EasyPlexMainPlayer) context3).getPlayerController()).setPlayWhenReady(false);
                            playerMoviesAdapter.appnextAd = new Interstitial(context3, appConfig3.getSettings().getAppnextPlacementId());
                            playerMoviesAdapter.appnextAd.loadAd();
                            playerMoviesAdapter.appnextAd.showAd();
                            playerMoviesAdapter.appnextAd.setOnAdLoadedCallback(new AdLoadedListener(2));
                            playerMoviesAdapter.appnextAd.setOnAdOpenedCallback(new AdOpenedListener2(2));
                            playerMoviesAdapter.appnextAd.setOnAdClickedCallback(new AdClickedListener(2));
                            playerMoviesAdapter.appnextAd.setOnAdClosedCallback(new AdClosedHandler(playerMoviesAdapter, mediaItem23, i3));
                            playerMoviesAdapter.appnextAd.setOnAdErrorCallback(new AdErrorHandler(i3));
                        } else if (context3.getString(R.string.unityads).equals(network3)) {
                            ((EasyPlexMainPlayer) playerMoviesAdapter.host).hideLoadingView();
                            ((PlayerController) ((EasyPlexMainPlayer) context3).getPlayerController()).setPlayWhenReady(false);
                            // As in kind 4, a null Unity placement id shows the not-ready message
                            // and nothing is loaded.
                            if (appConfig3.getSettings().getUnityPlacementId() == null) {
                                AppUtils.showMessage(context3, context3.getString(R.string.rewards_ads_not_ready));
                            } else {
                                UnityAds.load(appConfig3.getSettings().getUnityPlacementId(), new UnityLoadListener5(playerMoviesAdapter, mediaItem23));
                            }
                        } else if (context3.getString(R.string.admob).equals(network3)) {
                            ((EasyPlexMainPlayer) playerMoviesAdapter.host).hideLoadingView();
                            AdRequest build3 = new AdRequest.Builder().build();
                            InterstitialAd.load(context3, appConfig3.getSettings().getAdmobInterstitialId(), build3, new InterstitialLoadCallback3(playerMoviesAdapter, mediaItem23));
                        } else if (context3.getString(R.string.facebook).equals(network3)) {
                            com.facebook.ads.InterstitialAd interstitialAd3 = new com.facebook.ads.InterstitialAd(context3, appConfig3.getSettings().getFacebookInterstitialId());
                            FacebookLoadListener facebookLoadListener = new FacebookLoadListener(playerMoviesAdapter, interstitialAd3, mediaItem23);
                            interstitialAd3.loadAd(interstitialAd3.buildLoadAdConfig().withAdListener(facebookLoadListener).build());
                        } else if (context3.getString(R.string.appodeal).equals(network3)) {
                            Appodeal.setInterstitialCallbacks(new AppodealCallbacks(playerMoviesAdapter, mediaItem23));
                        }
                    }
                }
                // Dismissed whichever network branch ran, or none.
                dialog5.dismiss();
                return;
            default:
                // Every kind outside 0 to 5 lands here. The holder's outer chain supplies the
                // context and settings.
                DownloadCodesDeep downloadCodesDeep = (DownloadCodesDeep) first;
                MediaItem2 mediaItem24 = (MediaItem2) second;
                Dialog dialog6 = (Dialog) third;
                DownloadCodesNested downloadCodesNested = downloadCodesDeep.outer;
                Context context4 = downloadCodesNested.outer.context;
                // Only the first stream link is used. An empty link list throws
                // IndexOutOfBoundsException here, before the stream starts or the dialog is
                // hidden.
                String url = ((StreamLink) mediaItem24.getStreamLinks().get(0)).getUrl();
                AdSettings appConfig4 = downloadCodesNested.outer.settings;
                // The same first link is passed along with its URL.
                AppUtils.startStream(context4, url, mediaItem24, (StreamLink) mediaItem24.getStreamLinks().get(0));
                // The dialog is hidden rather than dismissed, so it keeps its window and can be
                // shown again.
                dialog6.hide();
                return;
        }
    }
}
