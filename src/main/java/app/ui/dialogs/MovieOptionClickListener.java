/*
 * Handles a click on a dialog option, picking the action from the kind value fixed at construction
 * and casting host, payload and extra to the objects that action needs. Kind 0 hands a
 * DownloadRequest link to one specific external video player, and falls back to that player's
 * store page. Kind 1 starts a stream for a URL using the first item of a media's first season. Any
 * other kind sends the report text to the API and waits for its result through the view model.
 * Kinds 0 and 1 hide the dialog themselves, while the report branch hands the dialog to a
 * DialogResultObserver instead.
 */
package app.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.p0_2;

import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;

import app.ui.ReviewCodes;

import consumers.ForwardingConsumer;
import handlers.DialogResultObserver;
import handlers.ErrorConsumer;
import entities.DownloadRequest;
import media.MediaItem2;
import observers.CallbackObserver;
import report.ReportResult;
import app.schedulers.AppSchedulers;
import seasons.SeasonItem;
import streams.StreamGroup;
import utils.AppUtils;

public final class MovieOptionClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch of onClick; host, payload and extra change meaning with it, so for kind 0
     * they are the StreamOptions, the DownloadRequest and the Context.
     */
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object extra;
    public final android.app.Dialog dialog;

    public MovieOptionClickListener(Object host, Object payload, Object extra, android.app.Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0: {
                StreamOptions options = (StreamOptions) host;
                DownloadRequest request = (DownloadRequest) payload;
                Context context = (Context) extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(request.link), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", request.getTitle());
                intent.putExtra("poster", request.getPoster());
                // The User-Agent from the settings goes under both the platform HTTP headers key
                // and a plain headers key, so the player gets the configured agent whichever key
                // it reads.
                Bundle headers = new Bundle();
                headers.putString("User-Agent", options.viewHolder.outer.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Hiding only after startActivity returns leaves the dialog open when the
                    // player is missing and the store page is tried instead.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // Player app not installed: open its store page
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context.startActivity(storeIntent);
                    } catch (ActivityNotFoundException e2) {
                        // No app can open the store link either; nothing more to launch.
                    }
                }
                break;
            }
            case 1: {
                ReviewCodes.ContentHandler handler = (ReviewCodes.ContentHandler) host;
                String url = (String) payload;
                MediaItem2 media = (MediaItem2) extra;
                // Expects at least one season whose item list is not empty, because an empty list
                // makes get(0) throw; the first item of the first season is cast to StreamGroup
                // and streamed.
                AppUtils.startStreamFromUrl(handler.outer.context, url,
                        (StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getItems().get(0));
                dialog.hide();
                break;
            }
            default: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                EditText reportText = (EditText) payload;
                String mediaId = (String) extra;
                // An empty report is not sent.
                if (!android.text.TextUtils.isEmpty(reportText.getText())) {
                    MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                    String message = reportText.getText().toString();
                    // The report is sent with the current access token, the media id and the text,
                    // and the call runs on the io scheduler. Its result reaches reportLiveData
                    // through the ForwardingConsumer, and errors go to the view model's
                    // ErrorConsumer.
                    String token = viewModel.tokenManager.getToken().accessToken;
                    io.reactivex.rxjava3.core.Observable call = androidx.activity.f_2.d(viewModel.mediaRepository.requestMainApi
                            .sendReport(token, mediaId, message).subscribeOn(AppSchedulers.io));
                    p0_2<ReportResult> reportLiveData = viewModel.reportLiveData;
                    ForwardingConsumer onSuccess = new ForwardingConsumer(reportLiveData, 1);
                    ErrorConsumer onError = new ErrorConsumer(viewModel, 7);
                    CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
                    call.subscribe(observer);
                    // Adding the observer to the view model's composite ties the request to the
                    // view model, so the request can be disposed along with it.
                    viewModel.compositeDisposable.add(observer);
                    // Observers that earlier clicks registered with this activity are removed
                    // first, so repeated reports leave only one observer on the result.
                    activity.movieDetailViewModel.reportLiveData.removeObservers(activity);
                    DialogResultObserver answer = new DialogResultObserver(2, activity, dialog);
                    // stale is true only while observe runs, so anything delivered to the observer
                    // during registration sees true and later results see false.
                    answer.stale = true;
                    activity.movieDetailViewModel.reportLiveData.observe(activity, answer);
                    answer.stale = false;
                }
                break;
            }
        }
    }
}
