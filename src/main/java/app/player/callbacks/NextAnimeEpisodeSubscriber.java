package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.model.ContentResponse;

/** The next anime episode: played through the anime checks. */
public final class NextAnimeEpisodeSubscriber extends NextEpisodeSubscriber {

    public NextAnimeEpisodeSubscriber(EasyPlexMainPlayer player) {
        super(player);
    }

    @Override
    protected void play(ContentResponse response) {
        EasyPlexMainPlayer.checkAndPlayAnimeEpisode(player, response, 0);
    }
}
