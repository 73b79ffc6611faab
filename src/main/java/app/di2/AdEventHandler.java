/*
 * Reacts to ad start and stop callbacks for a preroll ad state. On start it installs a one-item
 * AdPlaylist and resolves each request's URL through the player activity. It then reports the kind
 * of ad already held in currentAd. On stop it notifies the controller's listener, records that no
 * preroll ad is pending and clears the on-screen ad label. Both callbacks reach the player
 * activity through the event's controller.
 */
package app.di2;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexPlayerActivity;

import adcallbacks.AdEventCallback;
import adcallbacks.AdStartEvent;
import adcallbacks.AdStopEvent;
import adevents.AdEvent;
import adevents.AdResponse;
import adresponses.InlineResponse;
import adresponses.PreRollResponse;
import adstate.BaseAdState;
import adstate.PrerollAdState;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class AdEventHandler implements AdEventCallback {
    public final AppModule module;

    public AdEventHandler(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public final void onAdStop(AdStopEvent adStopEvent) {
        EasyPlexMainPlayer easyPlexMainPlayer;
        // The incoming stop event is treated as a preroll ad state; any other runtime type makes
        // this cast throw ClassCastException.
        PrerollAdState event = (BaseAdState) adStopEvent;
        // The listener is passed a null event, and only when both the controller and its listener
        // exist.
        if (event.controller != null && event.controller.listener != null) {
            event.controller.listener.onAdEvent(null);
        }
        event.setEvent(AdEvent.NO_PREROLL_AD);
        easyPlexMainPlayer = (EasyPlexMainPlayer) event.controller.activity;
        easyPlexMainPlayer.binding.adLabel.setText(null);
    }

    @Override
    public final void onAdStart(AdStartEvent adStartEvent) {
        AdResponse adResponse;
        PrerollAdState event;
        PlaybackRequest adRequest;
        event = (PrerollAdState) adStartEvent;
        // Calling getClass() on the module throws NullPointerException if the handler was built
        // with a null module; the result itself is unused.
        this.module.getClass();
        // The same fixed single request is built on every start.
        // The ad's video is the request's link and the seller's page its referer.
        adRequest = PlaybackRequest.create(null, null, null, null, null,
                "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null,
                null, null, null, null, null, null, null, null, null, 0, null,
                null, 0, 0, null, null, 0.0F, "https://seller.example/user/seller1", null, 0);
        ArrayList<PlaybackRequest> mediaList = new ArrayList<>();
        mediaList.add(adRequest);
        // One list serves as both the base playlist's list and the items getNextAd reads, so both
        // views hold the same single request.
        AdPlaylist adPlaylist = new AdPlaylist(mediaList, mediaList);
        event.playlist = adPlaylist;
        EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) event.controller.player;
        activity.getClass();
        // Each request gets its resolvedUrl from the activity before any received event is set
        // below.
        for (PlaybackRequest request : mediaList) {
            request.resolvedUrl = activity.resolveAdTag(request);
        }
        adResponse = event.currentAd;
        // Only the two known response types produce an event; a null currentAd or any other type
        // leaves the state unchanged. Example: a PreRollResponse sets PRE_ROLL_AD_RECEIVED.
        if (adResponse != null) {
            if (adResponse instanceof PreRollResponse) {
                event.setEvent(AdEvent.PRE_ROLL_AD_RECEIVED);
            } else if (adResponse instanceof InlineResponse) {
                event.setEvent(AdEvent.AD_RECEIVED);
            }
        }
    }

}
