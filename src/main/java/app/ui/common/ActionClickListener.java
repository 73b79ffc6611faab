/*
 * Routes one click to one of four actions chosen by mode: sending a comment field's text to the
 * profile view model, starting a payment-method request, reloading a favourite series, or
 * requesting an interstitial ad from the configured network before playback. The target and extra
 * objects are untyped, and their concrete types depend on mode, so a caller that pairs them
 * wrongly gets a ClassCastException in onClick. Results arrive later on the observers and
 * subscribers created here, which keep the fragment, handler or player they are given. Modes 1, 2
 * and the default dismiss the dialog; mode 0 passes it to its result observer.
 */
package app.ui.common;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.PlayerAdLoadListener;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import app.ui.AdClickedListener;
import app.ui.AdLoadedListener;
import app.ui.AdOpenedListener2;
import app.ui.NoOpAdErrorListener;
import app.player.callbacks.AdMobInterstitialListener;
import app.player.callbacks.AppnextAdClosedListener;
import app.player.callbacks.AppodealInterstitialListener;
import app.player.callbacks.FacebookInterstitialListener;
import app.player.callbacks.InterstitialAdListener2;
import app.player.callbacks.IronSourceAdListener;

import browse.SeriesFavouriteSubscriber;
import browse.SeriesFavouritesAdapter;

import media.MediaItem2;
import app.data.user.CodeRequest;
import mainthread.MainThreadScheduler;
import schedulers.IoScheduler;
import handlers.DialogResultObserver;
import tasks.DelayedAction;
import utils.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int mode;
    /**
     * Mode 0 expects a DetailsFragment, mode 1 a ContentDetailsObserver, mode 2 a
     * SeriesFavouritesAdapter.ItemHandler, and any other mode an EasyPlexMainPlayer.
     */
    public final Object target;
    /**
     * Mode 0 expects the EditText, mode 1 a CodeRequest, and mode 2 and the default a MediaItem2
     * to act on.
     */
    public final Object extra;
    /**
     * Modes 1, 2 and the default dismiss this dialog directly; mode 0 hands it to
     * DialogResultObserver.
     */
    public final Dialog dialog;

    public ActionClickListener(Object target, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than 0, 1 or 2 falls into the ad branch, so an unexpected value still
        // casts target to the player.
        switch (mode) {
            case 0: {
                DetailsFragment fragment = (DetailsFragment) target;
                EditText mEditCommentView = (EditText) extra;
                mEditCommentView.getText();
                // Only a null Editable is rejected, so an empty field still calls updateProfile
                // with an empty string.
                if (mEditCommentView.getText() != null) {
                    String name = fragment.sessionManager.getAccount().getName();
                    // TextUtils.isEmpty covers both a null and an empty account name, and either
                    // one sends the literal "User" instead.
                    if (!TextUtils.isEmpty(name)) {
                        fragment.profileViewModel.updateProfile(name, mEditCommentView.getText().toString());
                    } else
                        fragment.profileViewModel.updateProfile("User", mEditCommentView.getText().toString());
                    // The fragment's view is the lifecycle owner, and the previous observer is
                    // removed first, so each result is handled once while the view exists.
                    fragment.profileViewModel.updateResult.removeObservers(fragment.getViewLifecycleOwner());
                    // Type 1 selects this observer's behaviour for the update result, and the
                    // dialog goes with it rather than being dismissed here.
                    DialogResultObserver answer = new DialogResultObserver(1, fragment, dialog);
                    // stale is true only while observe runs, which is the window in which LiveData
                    // can hand a value it already holds to the new observer at once, before the
                    // new update returns.
                    answer.stale = true;
                    fragment.profileViewModel.updateResult.observe(fragment.getViewLifecycleOwner(), answer);
                    answer.stale = false;
                }
                break;
            }
            case 1: {
                ContentDetailsObserver observer = (ContentDetailsObserver) target;
                CodeRequest paypal = (CodeRequest) extra;
                DetailsFragment fragment1 = observer.fragment;
                // The payment method is matched exactly and case-sensitively: "paypal" goes to the
                // PayPal request, "stripe" goes to the Stripe request, and null, empty or any
                // other value goes to the PayPal request with a different subscriber.
                if (paypal.getPaymentMethod() != null && !paypal.getPaymentMethod().isEmpty() && paypal.getPaymentMethod().equals("paypal")) {
                    // Each request runs on the IO scheduler and delivers on the main thread, so
                    // the subscribers can touch the fragment and its views.
                    fragment1.movieRepository.api.getPaypalRequest()
                            .subscribeOn(IoScheduler.SCHEDULER)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubscriptionEndedSubscriber(observer));
                } else if (paypal.getPaymentMethod() != null && !paypal.getPaymentMethod().isEmpty() && paypal.getPaymentMethod().equals("stripe")) {
                    fragment1.movieRepository.api.getStripeRequest()
                            .subscribeOn(IoScheduler.SCHEDULER)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubscriptionEndedListener(observer));
                } else {
                    // This is the same PayPal call as the first branch, but SubscriptionObserver2
                    // handles the result by showing the subscription-ended toast and restarting at
                    // the splash screen.
                    fragment1.movieRepository.api.getPaypalRequest()
                            .subscribeOn(IoScheduler.SCHEDULER)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new SubscriptionObserver2(observer));
                }
                // The dialog closes at once, before any of the requests above returns.
                dialog.dismiss();
                break;
            }
            case 2: {
                SeriesFavouritesAdapter.ItemHandler handler = (SeriesFavouritesAdapter.ItemHandler) target;
                MediaItem2 item = (MediaItem2) extra;
                // The item is fetched by its id on the IO scheduler, and SeriesFavouriteSubscriber
                // receives the result together with the handler.
                androidx.activity.f_2.d(handler.outer.repository.api.getMovie(item.getId()).subscribeOn(IoScheduler.SCHEDULER))
                        .subscribe(new SeriesFavouriteSubscriber(handler));
                dialog.dismiss();
                // The delayed action runs on the main looper 300 ms after the dismissal, whether
                // or not the fetch has returned by then.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(handler, 5), 300);
                break;
            }
            default: {
                EasyPlexMainPlayer playerFragment = (EasyPlexMainPlayer) target;
                MediaItem2 source = (MediaItem2) extra;
                int playerState = EasyPlexMainPlayer.PLAYER_STATE;
                // The network name is compared against string resources in turn. If none matches,
                // no ad is requested and only the dialog is dismissed, so playback does not start
                // from this click.
                String ad_type = playerFragment.settingsManager.getConfig().getAdNetwork();
                if (playerFragment.getString(R.string.unityads).equals(ad_type)) {
                    // Without a Unity game id, a not-ready toast is shown and neither an ad nor
                    // the movie starts.
                    if (playerFragment.settingsManager.getConfig().getUnityGameId() == null)
                        AppUtils.showToast(playerFragment, playerFragment.getString(R.string.rewards_ads_not_ready));
                    else {
                        // PlayerAdLoadListener receives the load outcome along with the player and
                        // the source to play.
                        UnityAds.load(playerFragment.settingsManager.getConfig().getUnityGameId(),
                                new PlayerAdLoadListener(playerFragment, source));
                    }
                } else if (playerFragment.getString(R.string.applovin).equals(ad_type)) {
                    // This uses the interstitial object the player already holds rather than
                    // building one, and the listener is given the source to play.
                    playerFragment.adInterstitial.showAd();
                    playerFragment.adInterstitial.setListener(new InterstitialAdListener2(playerFragment, source));
                } else if (playerFragment.getString(R.string.ironsource).equals(ad_type)) {
                    // IronSource loads through its static API, and the listener set next carries
                    // the player and source.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(playerFragment, source));
                } else if (playerFragment.getString(R.string.appnext).equals(ad_type)) {
                    // A new Appnext interstitial is built on each click using the configured
                    // placement id.
                    Interstitial interstitialAd = new Interstitial(playerFragment, playerFragment.settingsManager.getConfig().getAppnextPlacementId());
                    interstitialAd.loadAd();
                    interstitialAd.showAd();
                    interstitialAd.setOnAdLoadedCallback(new AdLoadedListener(1));
                    interstitialAd.setOnAdOpenedCallback(new AdOpenedListener2(1));
                    interstitialAd.setOnAdClickedCallback(new AdClickedListener(1));
                    // The movie plays once the ad is closed, as with the other networks.
                    interstitialAd.setOnAdClosedCallback(() -> playerFragment.playMovie(source));
                    interstitialAd.setOnAdErrorCallback(new NoOpAdErrorListener(0));
                } else if (playerFragment.getString(R.string.admob).equals(ad_type)) {
                    // A fresh default AdRequest is built on each click, and
                    // AdMobInterstitialListener receives the loaded ad with the player and source.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(playerFragment, playerFragment.settingsManager.getConfig().getAdmobUnitId(), adRequest,
                            new AdMobInterstitialListener(playerFragment, source));
                } else if (playerFragment.getString(R.string.appodeal).equals(ad_type)) {
                    Appodeal.show(playerFragment, 3);
                    // The callbacks are registered with the player and source so the result of the
                    // show can lead to playback.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(playerFragment, source));
                } else if (playerFragment.getString(R.string.facebook).equals(ad_type)) {
                    // A Facebook interstitial is built on each click. Its listener also gets the
                    // ad object and is attached through the load config built in the next call.
                    com.facebook.ads.InterstitialAd facebookInterstitialAd = new com.facebook.ads.InterstitialAd(playerFragment, playerFragment.settingsManager.getConfig().getFacebookPlacementId());
                    FacebookInterstitialListener eventListener = new FacebookInterstitialListener(playerFragment, facebookInterstitialAd, source);
                    facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(eventListener).build());
                }
                // The dialog is dismissed whichever network branch ran, including when no network
                // matched.
                dialog.dismiss();
                break;
            }
        }
    }
}
