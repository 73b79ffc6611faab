/*
 * Click handler for the play button. Action 0 shows the loading layout, rebinds the button to
 * action 1, requests streams for the controller's media category and hides the bottom sheet.
 * Action 1, like any other code, only hides the buffer layout. For categories "1", "anime" and
 * "streaming" the request runs on the IO scheduler. Its result is forwarded into a view-model
 * LiveData, the subscription joins the view model's composite disposable, and the activity
 * observes that LiveData with a category-specific observer.
 */
package app.player.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;

import app.events.CallbackDispatcher;
import consumers.ForwardingConsumer;
import io.reactivex.rxjava3.core.Observable;
import media.MediaItem2;
import app.player.PlayerController;
import observers.CallbackObserver;
import schedulers.Schedulers;
import streams.StreamGroup;
import app.ui.listeners.DispatchingObserver;

public final class PlayerPlayClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int action;

    public PlayerPlayClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view){

        int i =  EasyPlexMainPlayer.ZERO;
        switch (this.action) {
            case 0: {
                player.binding.loadingLayout.setVisibility(View.VISIBLE);
                // From here on, playButton clicks come back here with action 1.
                player.binding.playButton.setOnClickListener(new PlayerPlayClickListener(player, 1));
                String mediaCategory = ((PlayerController) player.getController()).getMediaCategory();
                // Each comparison puts the literal first, so a null or unknown category matches no
                // branch and only the bottom sheet is hidden.
                if ("0".equals(mediaCategory)) {
                    // Category "0" hands the request to the view model's load with the media id
                    // and the settings key, and then observes streamLive.
                    player.viewModel.load(((PlayerController) player.getController()).getMediaId(), player.settingsManager.getSettings().key);
                    player.viewModel.streamLive.observe(player, new PlayerObserver(player, 0));
                } else if ("1".equals(mediaCategory)) {
                    // Request the episode links in the background and publish the result to linkLive
                    PlayerViewModel viewModel = player.viewModel;
                    // The controller's episode id selects which links the API returns.
                    String episodeNumber = ((PlayerController) player.getController()).getEpisodeId();
                    String key = player.settingsManager.getSettings().key;
                    // subscribeOn(Schedulers.IO) keeps the network call off the main thread; the
                    // Observable returned by f_2.d is the one subscribed.
                    Observable request = androidx.activity.f_2.d(viewModel.mediaRepository.api.getEpisodeLinks(episodeNumber, key).subscribeOn(Schedulers.IO));
                    androidx.lifecycle.p0_2<StreamGroup> linkLive = viewModel.linkLive;
                    // Successful results go into linkLive; the second argument differs by branch
                    // (2 here, 1 for anime and streaming).
                    ForwardingConsumer resultConsumer = new ForwardingConsumer(linkLive, 2);
                    // Errors go to a dispatcher bound to the view model with code 9.
                    CallbackDispatcher errorHandler = new CallbackDispatcher(viewModel, 9);
                    CallbackObserver observer = new CallbackObserver<>(resultConsumer, errorHandler);
                    request.subscribe(observer);
                    // Adding the observer to compositeDisposable lets the view model dispose it,
                    // which cancels a request still in flight.
                    viewModel.compositeDisposable.add(observer);
                    // PlayerStateObserver with kind 0 consumes the links once linkLive emits.
                    player.viewModel.linkLive.observe(player, new PlayerStateObserver(player, 0));
                } else if ("anime".equals(mediaCategory)) {
                    // Request the anime episode links in the background and publish the result to linkLive
                    PlayerViewModel viewModel = player.viewModel;
                    String episodeNumber = ((PlayerController) player.getController()).getEpisodeId();
                    String key = player.settingsManager.getSettings().key;
                    // This is the same pipeline as category "1", but it uses the anime endpoint, a
                    // DispatchListener with code 11 for errors, and a DispatchingObserver with
                    // kind 5 on linkLive.
                    Observable request = androidx.activity.f_2.d(viewModel.mediaRepository.api.getAnimeEpisodeLinks(episodeNumber, key).subscribeOn(Schedulers.IO));
                    androidx.lifecycle.p0_2<StreamGroup> linkLive = viewModel.linkLive;
                    ForwardingConsumer resultConsumer = new ForwardingConsumer(linkLive, 1);
                    app.ui.listeners.DispatchListener errorHandler = new app.ui.listeners.DispatchListener(viewModel, 11);
                    CallbackObserver observer = new CallbackObserver<>(resultConsumer, errorHandler);
                    request.subscribe(observer);
                    viewModel.compositeDisposable.add(observer);
                    player.viewModel.linkLive.observe(player, new DispatchingObserver(player, 5));
                } else if ("streaming".equals(mediaCategory)) {
                    // Streaming links are requested only when the streaming mode is 1; with any
                    // other mode nothing is fetched for this category.
                    if (player.settingsManager.getSettings().getStreamingMode() == 1) {
                        // Request the streaming links in the background and publish the result to streamLive
                        PlayerViewModel viewModel = player.viewModel;
                        // The streaming request is keyed by the controller's media id, not an
                        // episode id.
                        String mediaType = ((PlayerController) player.getController()).getMediaId();
                        String key = player.settingsManager.getSettings().key;
                        Observable request = androidx.activity.f_2.d(viewModel.mediaRepository.api.getStreamingLinks(mediaType, key).subscribeOn(Schedulers.IO));
                        androidx.lifecycle.p0_2<MediaItem2> streamLive = viewModel.streamLive;
                        ForwardingConsumer resultConsumer = new ForwardingConsumer(streamLive, 1);
                        CallbackDispatcher errorHandler = new CallbackDispatcher(viewModel, 9);
                        CallbackObserver observer = new CallbackObserver<>(resultConsumer, errorHandler);
                        request.subscribe(observer);
                        viewModel.compositeDisposable.add(observer);
                        player.viewModel.streamLive.observe(player, new androidx.lifecycle.p_2(player, 9));
                    }
                }

                // Every branch of action 0 reaches this, including unknown categories.
                player.bottomSheetDialog.hide();
                break;
            }

            default: {
                // Action 1, set by the rebinding in action 0, lands here, as does any other
                // non-zero code.
                player.binding.bufferLayout.setVisibility(View.GONE);

                break;
            }

        }

    }
}
