/*
 * Dispatches a dialog or comment-box click to one of six actions chosen by the action code,
 * casting the untyped target, item and text fields and the view field to the types that code
 * expects. Codes 0, 1 and the default start a download or open the first stream link and then hide
 * the dialog; code 3 shows a rewarded ad from the network named in the settings and dismisses the
 * dialog; codes 2 and 4 post a typed comment. The view field is a Dialog for most codes but a
 * RecyclerView for code 2, which is why it is typed as KeyEvent.Callback, an interface both
 * implement.
 */
package app.ui.dialogs;

import settings.AdSettings;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import repository.AdsConfig;
import streams.StreamGroup;
import utils.AppUtils;

public final class DialogActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object item;
    public final Object text;
    /**
     * Stores the arguments unchecked; a wrong pairing of action and argument types surfaces as
     * ClassCastException only on click.
     */
    public final android.view.KeyEvent.Callback view;public DialogActionClickListener(Object target, Object item, Object text, android.view.KeyEvent.Callback view, int action) {
        this.action = action; this.target = target; this.item = item; this.text = text; this.view = view;
    }

    @Override public final void onClick(android.view.View view) {
        int action = this.action;
        Object text = this.text;
        android.view.KeyEvent.Callback callback = this.view;
        Object item = this.item;
        Object target = this.target;
        switch (action) {
            case 0: {
                dialogs.DownloadHandler handler = (dialogs.DownloadHandler) target;
                entities.DownloadRequest request = (entities.DownloadRequest) item;
                String url = (String) text;
                android.app.Dialog dialog = (android.app.Dialog) callback;
                // Calls start on the handler, where ActionClickListener's case 0 calls queue with
                // the same request and URL.
                handler.start(request, url);
                dialog.hide();
                return;
            }
            case 1: {
                app.ui.ReviewCodes.ContentHandler.ContentHandlerTask task = (app.ui.ReviewCodes.ContentHandler.ContentHandlerTask) target;
                java.util.ArrayList list = (java.util.ArrayList) item;
                media.MediaItem2 media = (media.MediaItem2) text;
                android.app.Dialog dialog = (android.app.Dialog) callback;
                app.ui.ReviewCodes.ContentHandler handler = task.handler;
                android.content.Context context = handler.owner.context;
                String link = ((app.links.StreamLink) list.get(0)).url;
                // Only the first link and the first stream group of the first season are used; an
                // empty list or season throws before the dialog is hidden.
                StreamGroup group = (StreamGroup) ((seasons.SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0);
                AdSettings settings = handler.owner.adSettings;
                AppUtils.openStreamLink(context, link, group);
                dialog.hide();
                return;
            }
            case 2: {
                com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity activity = (com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity) target;
                android.widget.EditText editText = (android.widget.EditText) item;
                String itemId = (String) text;
                androidx.recyclerview.widget.RecyclerView commentList = (androidx.recyclerview.widget.RecyclerView) callback;
                // The check uses the text's string form; an empty box shows the type_comment toast
                // instead of sending.
                if (!android.text.TextUtils.isEmpty(editText.getText().toString())) {
                    AdsConfig adsConfig = activity.adsConfig;
                    String comment = editText.getText().toString();
                    // Submitted on the io scheduler and observed on the main thread, so
                    // AnimeCommentObserver's callbacks run where they can touch the EditText and
                    // comment list it receives.
                    adsConfig.api.submitComment(comment, itemId).subscribeOn(pools.WorkerSchedulers.io).observeOn(mainthread.MainThreadScheduler.get()).subscribe(new app.ui.listeners.AnimeCommentObserver(activity, editText, itemId, commentList));
                } else {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(com.pelvozo.apkmasr.R.string.type_comment));
                }
                return;
            }
            case 3: {
                com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity activity = (com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity) target;
                episodes.MovieItem holder = (episodes.MovieItem) item;
                android.app.Dialog dialog = (android.app.Dialog) callback;
                // Show a rewarded ad from the network chosen in the settings
                String adNetwork = activity.settingsManager.current().getRewardedNetwork();
                if ("Ironsource".equals(adNetwork)) {
                    IronSource.showRewardedVideo(activity.settingsManager.current().getIronsourceRewardedPlacement());
                    // Shows the configured placement, then registers a listener bound to this
                    // activity and episode.
                    IronSource.setRewardedVideoListener(new episodes.IronSourceRewardListener(activity, holder));
                } else if ("AppNext".equals(adNetwork)) {
                    RewardedVideo video = new RewardedVideo(activity, activity.settingsManager.current().getAppNextRewardedPlacement());
                    video.loadAd();
                    // Load and show are called back to back and the callbacks are attached
                    // afterwards; only the closed and error callbacks receive the activity.
                    video.showAd();
                    video.setOnAdLoadedCallback(new app.ui.AdLoadedListener(1));
                    video.setOnAdOpenedCallback(new app.ui.AdOpenedListener2(1));
                    video.setOnAdClickedCallback(new app.ui.AdClickedCallback(1));
                    video.setOnAdClosedCallback(new app.episode.EpisodeAdClosedListener(activity, holder));
                    video.setOnAdErrorCallback(new app.episode.EpisodeAdErrorListener(activity));
                    video.setOnVideoEndedCallback(new app.extractor.DispatchCallback(5));
                } else if ("UnityAds".equals(adNetwork)) {
                    // Only load is called here; the load listener receives the activity and
                    // episode.
                    UnityAds.load(activity.settingsManager.current().getUnityRewardedPlacement(), new com.pelvozo.apkmasr.ui.seriedetails.EpisodeAdLoadListener(activity, holder));
                } else if ("Admob".equals(adNetwork)) {
                    com.google.android.gms.ads.rewarded.RewardedAd rewardedAd = activity.rewardedAd;
                    // When activity.rewardedAd is null a short toast is shown and nothing plays,
                    // though the dialog is still dismissed below.
                    if (rewardedAd == null) {
                        android.widget.Toast.makeText(activity, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new app.episode.FullScreenAdCallback(activity));
                        activity.rewardedAd.show(activity, new app.callbacks.ActivityCallback(5, activity, holder));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    // An interstitial is built from the rewarded id in settings; its listener gets
                    // the ad itself and the episode, and loadAd is the only call made on it here.
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, activity.settingsManager.current().getFacebookRewardedId());
                    app.episode.InterstitialListener2 listener = new app.episode.InterstitialListener2(activity, ad, holder);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new app.episode.RewardedVideoListener2(activity, holder));
                }
                // Runs after every network branch, including no match at all.
                dialog.dismiss();
                return;
            }
            case 4: {
                com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity activity = (com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity) target;
                android.widget.EditText editText = (android.widget.EditText) item;
                String itemId = (String) text;
                android.app.Dialog dialog = (android.app.Dialog) callback;
                editText.getText();
                // An empty comment is not sent.
                if (!android.text.TextUtils.isEmpty(editText.getText())) {
                    com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel viewModel = activity.viewModel;
                    String comment = editText.getText().toString();
                    // getUser() must return a user here, or building the id throws.
                    String userId = String.valueOf(viewModel.authManager.getUser().getId());
                    // Runs on the background worker scheduler; results are forwarded into
                    // reportResult and errors go to the dispatch listener.
                    io.reactivex.rxjava3.core.Observable flowable = androidx.activity.f_2.d(viewModel.repository.api.addComment(userId, itemId, comment).subscribeOn(pools.WorkerSchedulers.background));
                    androidx.lifecycle.MutableLiveData<report.ReportResult> ref = viewModel.reportResult;
                    consumers.ForwardingConsumer3 reference = new consumers.ForwardingConsumer3(ref, 3);
                    app.ui.listeners.DispatchListener dispatch = new app.ui.listeners.DispatchListener(viewModel, 13);
                    subscribers.ConsumerSubscriber subscriber = new subscribers.ConsumerSubscriber<>(reference, dispatch);
                    flowable.subscribe(subscriber);
                    viewModel.disposables.add(subscriber);
                    // The dialog is handed to the observer instead of being closed here. Observing
                    // with the activity as owner ties it to the activity's lifecycle; any earlier
                    // observer is removed first.
                    activity.viewModel.reportResult.removeObservers(activity);
                    handlers.DialogResultObserver answer = new handlers.DialogResultObserver(2, activity, dialog);
                    // LiveData may deliver its current value to a new active observer during
                    // observe; stale is true only across that call, so such a delivery is the only
                    // one seen with stale set.
                    answer.stale = true;
                    activity.viewModel.reportResult.observe(activity, answer);
                    answer.stale = false;
                }
                return;
            }
            default: {
                app.stream.QualityDialogCallback qualityCallback = (app.stream.QualityDialogCallback) target;
                java.util.ArrayList list = (java.util.ArrayList) item;
                app.model.ContentResponse response = (app.model.ContentResponse) text;
                android.app.Dialog dialog = (android.app.Dialog) callback;
                app.stream.ResolverCallbackOwner observer = qualityCallback.owner;
                // Opens the first link's URL with the response's first stream group and the ad
                // settings reached through the owner chain; both lists must be non-empty.
                AppUtils.openStream(observer.task.activity.context, ((app.links.StreamLink) list.get(0)).url, (StreamGroup) response.getStreamGroups().get(0), observer.task.activity.adSettings);
                dialog.hide();
                return;
            }
        }
    }
}
