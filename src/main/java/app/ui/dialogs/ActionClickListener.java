/*
 * Turns a dialog button click into one of five actions picked by the integer action code, which
 * decides how the untyped target, payload and extra fields are cast. The branches queue or start a
 * download, open a stream from the first season's first stream group, or post a comment typed into
 * an EditText. Every branch except the comment one closes the dialog itself once its call returns.
 * A code paired with arguments of the wrong types fails with ClassCastException only when the
 * button is clicked.
 */
package app.ui.dialogs;

import settings.AdSettings;
import streams.StreamGroup;
import utils.AppUtils;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the onClick branch; any value outside 0 to 4 runs the default download branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;
    public final Object extra;
    /**
     * Stores the arguments as given; a call whose second argument has static type String resolves
     * to the other, more specific constructor instead.
     */
    public final android.app.Dialog dialog;public ActionClickListener(Object target, Object payload, Object extra, android.app.Dialog dialog, int action) {
        this.action = action; this.target = target; this.payload = payload; this.extra = extra; this.dialog = dialog;
    }
    /**
     * Same fields, but the String second argument lands in extra: new ActionClickListener(h, "u",
     * req, d, 0) gives extra "u" and payload req, matching how case 0 casts them.
     */
    public ActionClickListener(Object target, String extra, Object payload, android.app.Dialog dialog, int action) {
        this.action = action; this.target = target; this.extra = extra; this.payload = payload; this.dialog = dialog;
    }

    @Override public final void onClick(android.view.View view) {
        int action = this.action;
        android.app.Dialog dialog = this.dialog;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0: {
                ((dialogs.DownloadHandler) target).queue((entities.DownloadRequest) payload, (String) extra);
                // hide keeps the dialog object so it can be shown again; case 3 uses dismiss,
                // which removes it.
                dialog.hide();
                return;
            }
            case 1: {
                app.ui.ReviewCodes.ContentHandler listener = (app.ui.ReviewCodes.ContentHandler) target;
                String url = (String) extra;
                media.MediaItem2 media = (media.MediaItem2) payload;
                app.ui.ReviewCodes outer = listener.owner;
                // An item with no seasons or no stream groups makes get(0) throw before the dialog
                // is hidden.
                AppUtils.openStream(outer.context, url, (StreamGroup) ((seasons.SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0), outer.adSettings);
                dialog.hide();
                return;
            }
            case 2: {
                app.ui.ReviewCodes.ContentHandler.ContentHandlerCallback listener = (app.ui.ReviewCodes.ContentHandler.ContentHandlerCallback) target;
                java.util.ArrayList list = (java.util.ArrayList) payload;
                media.MediaItem2 media = (media.MediaItem2) extra;
                app.ui.ReviewCodes.ContentHandler handler = listener.owner;
                android.content.Context context = handler.owner.context;
                // Only the first link is used, so the list must be non-empty.
                String link = ((app.links.StreamLink) list.get(0)).url;
                StreamGroup group = (StreamGroup) ((seasons.SeasonItem) media.getSeasons().get(0)).getStreamGroups().get(0);
                AdSettings settings = handler.owner.adSettings;
                AppUtils.openStreamLink(context, link, group);
                dialog.hide();
                return;
            }
            case 3: {
                app.episode.SeasonsAdapter adapter = (app.episode.SeasonsAdapter) target;
                String url = (String) extra;
                StreamGroup group = (StreamGroup) payload;
                AppUtils.handleStream(adapter.context, url, adapter.movieInfo, adapter.settingsProvider, group, true);
                dialog.dismiss();
                return;
            }
            case 4: {
                com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity activity = (com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity) target;
                android.widget.EditText text = (android.widget.EditText) payload;
                String itemId = (String) extra;
                text.getText();
                // Null or empty text makes the click do nothing: no request is sent and the dialog
                // stays open.
                if (text.getText() != null && text.getText().length() > 0) {
                    com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel viewModel = activity.viewModel;
                    String comment = text.getText().toString();
                    // getUser() must return a user here, or building the id throws.
                    String userId = String.valueOf(viewModel.authManager.getUser().getId());
                    // The request runs on the background worker scheduler; one subscriber forwards
                    // results into reportResult and errors to the error listener.
                    io.reactivex.rxjava3.core.Observable flowable = androidx.activity.f_2.d(viewModel.repository.api.addComment(userId, itemId, comment).subscribeOn(pools.WorkerSchedulers.background));
                    androidx.lifecycle.MutableLiveData<report.ReportResult> ref = viewModel.reportResult;
                    consumers.ForwardingConsumer3 forwarder = new consumers.ForwardingConsumer3(ref, 5);
                    errors.ErrorClickListener errorListener = new errors.ErrorClickListener(viewModel, 9);
                    subscribers.ConsumerSubscriber subscriber = new subscribers.ConsumerSubscriber<>(forwarder, errorListener);
                    flowable.subscribe(subscriber);
                    viewModel.disposables.add(subscriber);
                    // The dialog is not closed here. It is passed to the observer, which is bound
                    // to the activity's lifecycle and replaces any earlier one.
                    activity.viewModel.reportResult.removeObservers(activity);
                    app.ui.listeners.MultiObserver answer = new app.ui.listeners.MultiObserver(4, activity, dialog);
                    // LiveData may hand its current value to a new active observer during observe
                    // itself; stale is true only across that call, so any such delivery happens
                    // with stale set.
                    answer.stale = true;
                    activity.viewModel.reportResult.observe(activity, answer);
                    answer.stale = false;
                }
                return;
            }
            default: {
                app.stream.DownloadCodes.DownloadCodesNested.DownloadCodesDeep observer = (app.stream.DownloadCodes.DownloadCodesNested.DownloadCodesDeep) target;
                media.MediaItem2 media = (media.MediaItem2) payload;
                media.DownloadItem item = (media.DownloadItem) extra;
                // Downloads from the first video's URL with 0 and the chosen item; media without
                // videos throws here.
                String url = ((streams.StreamLink) media.getVideos().get(0)).getUrl();
                app.stream.DownloadCodes.DownloadCodesNested.startDownload(observer.outer, media, 0, item, url);
                dialog.hide();
                return;
            }
        }
    }
}
