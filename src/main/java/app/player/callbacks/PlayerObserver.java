/*
 * Observes values for the player. Index 0 takes a MediaItem2 and lists its stream links in the
 * media list. Any other index takes a ContentResponse of episodes and either starts a countdown to
 * the next episode or leaves the player. Both branches read and replace fields on the shared
 * EasyPlexMainPlayer.
 */
package app.player.callbacks;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import ads.SourceListAdapter;
import app.player.PlayerController;
import streams.StreamGroup;
import media.MediaItem2;
import app.model.ContentResponse;
import settings.AdSettings;
import streams.StreamLink;

public final class PlayerObserver implements Observer {

    /**
     * Set at construction; it fixes the type that onChanged casts value to, so a mismatched value
     * throws ClassCastException.
     */
    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerObserver(EasyPlexMainPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        EasyPlexMainPlayer player = this.player;
        switch (index) {
            case 0:
                {
                    MediaItem2 media = (MediaItem2) value;
                    int flag = EasyPlexMainPlayer.ZERO;
                    // Each emission builds a fresh adapter and replaces player.webHelper, so the
                    // list shows the links of the latest media only.
                    player.binding.mediaList.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.mediaList.setHasFixedSize(true);
                    SourceListAdapter adapter = new SourceListAdapter();
                    player.webHelper = adapter;
                    List<StreamLink> list = media.getStreamLinks();
                    EasyPlexMainPlayer self = player.self;
                    AdSettings settingsManager = player.settingsManager;
                    // All fields, host included, are set before the adapter is attached at the
                    // end, so no row is bound while any of them is still unset.
                    adapter.sources = list;
                    adapter.playerCache = settingsManager;
                    adapter.context = player;
                    adapter.notifyDataSetChanged();
                    adapter.host = self;
                    player.binding.mediaList.setAdapter(player.webHelper);
                    return;
                }
            default:
                {
                    ContentResponse response = (ContentResponse) value;
                    int flag = EasyPlexMainPlayer.ZERO;
                    // When episodePosition equals the last data index, for example 4 with five
                    // entries, the timer is cleared and the player closes. With an empty response,
                    // size - 1 is -1, so a episodePosition of -1 also closes it.
                    if (((PlayerController) player.getController()).episodePosition.c != response.getEpisodes().size() - 1) {
                        // An empty response with any other episodePosition value does nothing.
                        if (response.getEpisodes().size() > 0) {
                            // A timer starts only when the controller's source title equals the
                            // first episode's name; it runs for getNextEpisodeDelay() seconds, so
                            // a delay of 10 gives 10000 ms.
                            if (((PlayerController) player.getController()).getSourceTitle()
                                    .equals(((StreamGroup) response.getEpisodes().get(0)).getName())) {
                                player.countDownTimer = new ServerStreamController(player,
                                        player.settingsManager.getSettings().getNextEpisodeDelay() * 1000L, response).start();
                            } else {
                                // On a name mismatch, the pending timer is cancelled and cleared
                                // before leaving, so it cannot fire after onBackPressed.
                                CountDownTimer timer = player.countDownTimer;
                                if (timer != null) {
                                    timer.cancel();
                                    player.countDownTimer = null;
                                }
                                player.onBackPressed();
                            }
                        }
                    } else {
                        CountDownTimer timer = player.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                            player.countDownTimer = null;
                        }
                        player.onBackPressed();
                    }
                    return;
                }
        }
    }
}
