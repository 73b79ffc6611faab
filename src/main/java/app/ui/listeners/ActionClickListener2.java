/*
 * Routes a click to one of five actions chosen by kind. It posts an anime or series comment, shows
 * a rewarded ad from the configured network, or plays the first resolved link of a movie or an
 * episode. The four untyped slots mean different things in each case and are cast there, so the
 * caller must pass the types that case expects or the click throws ClassCastException. Any kind
 * above 3, or any negative kind, falls to the episode case.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.RewardEarnedListener;
import app.stream.StreamSelectCallback;
import app.stream.DefaultStreamSourceCallback;
import app.model.ContentResponse;
import streams.StreamGroup;
import app.links.StreamLink;
import media.MediaItem2;
import app.stream.ResolverTaskCallback;
import app.stream.DownloadCodesDeepAlt;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import app.listeners.AdMobFullScreenCallback;
import app.ui.downloads.AppLovinRewardListener;
import app.listeners.AppnextAdClickedListener;
import app.listeners.AppnextAdClosedListener;
import app.ui.downloads.AppnextAdErrorListener;
import app.listeners.AppnextAdLoadedListener;
import app.listeners.AppnextAdOpenedListener;
import app.listeners.AppodealRewardListener;
import app.listeners.ServerStreamController;
import app.listeners.FacebookInterstitialListener;
import app.listeners.IronSourceRewardListener;
import app.listeners.UnityAdsLoadListener;
import utils.AppUtils;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Per-case slots: for kind 0 they hold the activity, the comment EditText and the content id.
     * Kind 1 holds a server chooser, a media item and a string.
     */
    public final Object target, value, item;
    public final KeyEvent.Callback widget;
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int kind;

    public ActionClickListener2(final Object target, final Object value, final Object item, final KeyEvent.Callback widget, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.item = item;
        this.widget = widget;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                final EditText editText2 = (EditText) this.value;
                final String contentId = (String) this.item;
                final RecyclerView recyclerView = (RecyclerView) this.widget;
                // An empty box makes no request and only asks the user to type a comment.
                if (!TextUtils.isEmpty(editText2.getText().toString())) {
                    // The request runs on the IO scheduler and its result arrives on the main
                    // thread, where the observer can touch the EditText and RecyclerView.
                    activity.repository.api.addAnimeComment(editText2.getText().toString(), contentId).subscribeOn(IoScheduler.INSTANCE).observeOn(MainThreadScheduler.get()).subscribe(new AnimeCommentObserver(activity, editText2, contentId, recyclerView));
                } else {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.type_comment));
                }
                return;
            }
            case 1: {
                final ServerStreamController.ServerChooser mContentHandler = (ServerStreamController.ServerChooser) this.target;
                final MediaItem2 mDownloadClickListener = (MediaItem2) this.value;
                final String string = (String) this.item;
                final Dialog dialog = (Dialog) this.widget;
                ServerStreamController mAdapter = mContentHandler.owner;
                // The configured network name is compared with string resources, so the branch
                // taken follows those resource values. A name that matches none shows no ad but
                // still dismisses the dialog.
                final String adNetwork = mAdapter.adSettings.getSettings().getAdNetwork();
                if (mAdapter.context.getString(R.string.applovin).equals(adNetwork)) {
                    // The ad is shown only if it is already loaded, but the reward listener is
                    // attached either way with the media item, chooser and string.
                    if (mAdapter.appLovinAd.isReady()) {
                        mAdapter.appLovinAd.showAd();
                    }
                    mAdapter.appLovinAd.setListener(new AppLovinRewardListener(mDownloadClickListener, mContentHandler, string));
                } else if (mAdapter.context.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.showRewardedVideo(mAdapter.adSettings.getSettings().getIronSourcePlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(mDownloadClickListener, mContentHandler, string));
                } else if (mAdapter.context.getString(R.string.appnext).equals(adNetwork)) {
                    // A new Appnext video is created on each click with the configured placement.
                    // Load and show are requested before the callbacks are registered, and the
                    // closed callback receives the chooser, the video, the string and the media
                    // item.
                    final RewardedVideo rewardedVideo = new RewardedVideo(mAdapter.context, mAdapter.adSettings.getSettings().getAppnextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AppnextAdLoadedListener(0));
                    rewardedVideo.setOnAdOpenedCallback(new AppnextAdOpenedListener(0));
                    rewardedVideo.setOnAdClickedCallback(new AppnextAdClickedListener(0));
                    rewardedVideo.setOnAdClosedCallback(new AppnextAdClosedListener(mContentHandler, rewardedVideo, string, mDownloadClickListener));
                    rewardedVideo.setOnAdErrorCallback(new AppnextAdErrorListener(mContentHandler));
                    rewardedVideo.setOnVideoEndedCallback(new app.util.dispatch.SwitchDispatcher(5));
                } else if (mAdapter.context.getString(R.string.unityads).equals(adNetwork)) {
                    // Unity is only loaded here; its load listener is handed the media item,
                    // chooser and string.
                    UnityAds.load(mAdapter.adSettings.getSettings().getUnityPlacementId(), new UnityAdsLoadListener(mDownloadClickListener, mContentHandler, string));
                } else if (mAdapter.context.getString(R.string.admob).equals(adNetwork)) {
                    final RewardedAd rewardedAd = mAdapter.rewardedAd;
                    // With no rewarded ad held by the controller, the user sees a fixed error
                    // toast and nothing else happens before the dialog closes.
                    if (rewardedAd == null) {
                        Toast.makeText(mAdapter.context, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdMobFullScreenCallback(mContentHandler));
                        mAdapter.rewardedAd.show((BaseActivity) mAdapter.context, new RewardEarnedListener(3, mContentHandler, string, mDownloadClickListener));
                    }
                } else if (mAdapter.context.getString(R.string.facebook).equals(adNetwork)) {
                    // The Facebook ad is only loaded here with its listener attached; this branch
                    // calls no show itself.
                    final InterstitialAd interstitialAd = new InterstitialAd(mAdapter.context, mAdapter.adSettings.getSettings().getFacebookPlacementId());
                    final FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(mContentHandler, interstitialAd, string, mDownloadClickListener);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (mAdapter.context.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show((BaseActivity) mAdapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(mDownloadClickListener, mContentHandler, string));
                }
                // Runs after every network branch, including the case where no network matches.
                dialog.dismiss();
                return;
            }
            case 2: {
                final SerieDetailsActivity serieActivity = (SerieDetailsActivity) this.target;
                final EditText editText3 = (EditText) this.value;
                final String next_episode_id = (String) this.item;
                final RecyclerView recyclerView = (RecyclerView) this.widget;
                if (!TextUtils.isEmpty(editText3.getText().toString())) {
                    // Same flow as kind 0, but against the series comment endpoint, and it reuses
                    // AnimeCommentObserver for the result.
                    serieActivity.repository.api.addSerieComment(editText3.getText().toString(), next_episode_id).subscribeOn(IoScheduler.INSTANCE).observeOn(MainThreadScheduler.get()).subscribe(new AnimeCommentObserver(serieActivity, editText3, next_episode_id, recyclerView));
                } else {
                    AppUtils.showToast(serieActivity.getApplicationContext(), serieActivity.getString(R.string.type_comment));
                }
                return;
            }
            case 3: {
                final StreamSelectCallback loader = (StreamSelectCallback) this.target;
                final ArrayList list = (ArrayList) this.value;
                final MediaItem2 media = (MediaItem2) this.item;
                final Dialog dialog2 = (Dialog) this.widget;
                final ResolverTaskCallback observer = loader.owner;
                // Only the first link in the list is used, so an empty list throws
                // IndexOutOfBoundsException.
                final String url = ((StreamLink) list.get(0)).url;
                final streams.StreamLink downloadLink = (streams.StreamLink) media.getDownloadLinks().get(0);
                // The context and ad settings are reached through the owner chain of the resolver
                // callback.
                AppUtils.playMedia(observer.task.owner.context, url, media, observer.task.owner.adSettings);
                // hide leaves the dialog undismissed, unlike the dismiss used in kind 1.
                dialog2.hide();
                return;
            }
            default: {
                final DefaultStreamSourceCallback loader2 = (DefaultStreamSourceCallback) this.target;
                final ArrayList list2 = (ArrayList) this.value;
                final ContentResponse contentResponse2 = (ContentResponse) this.item;
                final Dialog dialog3 = (Dialog) this.widget;
                final DownloadCodesDeepAlt observer = loader2.parentAction;
                // Plays the first link's URL against the first episode of the response; an empty
                // list in either place throws.
                AppUtils.playEpisodeStream(observer.owner.owner.context, ((StreamLink) list2.get(0)).url, (StreamGroup) contentResponse2.getEpisodes().get(0), observer.owner.owner.adSettings);
                dialog3.hide();
            }
        }
    }
}
