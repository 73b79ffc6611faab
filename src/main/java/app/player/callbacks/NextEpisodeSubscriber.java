package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.model.ContentResponse;
import observers.ResultObserver;
import subscriptions.Subscription;

/**
 * Receives the episode after the one playing (the server's answer holds it alone, or nothing after
 * the last of the season) and plays it through the player's checks (streams, premium), as a
 * series episode. NextAnimeEpisodeSubscriber plays it as an anime episode.
 */
public class NextEpisodeSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public NextEpisodeSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        final ContentResponse response = (ContentResponse) value;
        if (response.getEpisodes() != null && !response.getEpisodes().isEmpty()) {
            play(response);
        }
    }

    /** Plays the first episode of the response. */
    protected void play(ContentResponse response) {
        EasyPlexMainPlayer.checkAndPlaySerieEpisode(player, response, 0);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
