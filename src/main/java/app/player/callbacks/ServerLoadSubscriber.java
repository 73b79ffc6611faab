/*
 * Observer of a media load for the player. Each MediaItem2 fills the server spinner with its
 * seasons, selects the season that holds the episode the controller is playing, and installs a
 * ServerItemSelectedListener bound to that item. Errors are shown as a short toast and logged.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.player.PlayerController;
import media.MediaItem2;
import streams.StreamGroup;
import observers.ResultObserver;
import subscriptions.Subscription;
import logging.AppLogger;

public final class ServerLoadSubscriber implements ResultObserver {

    public final EasyPlexMainPlayer player;

    public ServerLoadSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription s) {
    }

    @Override
    public final void onNext(@NotNull Object t) {
        MediaItem2 item = (MediaItem2)t;
        EasyPlexMainPlayer player = this.player;
        player.binding.serverSpinner.setItem(item.getSeasons());
        // the season that holds the episode playing
        int playing = 0;
        for (int i = 0; i < item.getSeasons().size(); i++) {
            for (StreamGroup episode : item.getSeasons().get(i).getEpisodes()) {
                // Ids are compared as strings, so id 42 matches "42". If several seasons match,
                // the last one wins; with no match, season 0 is selected.
                if (String.valueOf(episode.getId()).equals(((PlayerController) player.getControls()).getEpisodeId())) playing = i;
            }
        }
        player.binding.serverSpinner.setSelection(playing);
        player.binding.serverSpinner.setOnItemSelectedListener(new ServerItemSelectedListener(this, item));
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Concatenating with "" uses the throwable's toString, which gives the class name followed
        // by any message.
        String message = "" + e;
        Toast.makeText(player, message, Toast.LENGTH_SHORT).show();
        AppLogger.logger.error(message);
    }

    @Override
    public final void onComplete() {

    }
}
