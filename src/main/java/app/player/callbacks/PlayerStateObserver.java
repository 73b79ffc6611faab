/*
 * Both branches act on the shared EasyPlexMainPlayer. The episode branch swaps in a new source
 * adapter as player.audioHelper. The progress branch moves player.player to a resume point or back
 * to the start. A null progress leaves the position untouched, while progress saved for another
 * media or another device restarts playback from zero.
 */
package app.player.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

import ads.SourceListAdapter;
import app.player.PlayerController;
import downloads.DownloadProgress;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamLink;
import utils.AppUtils;

/**
 * With index 0, this observes an episode (StreamGroup) and fills the source list from its videos. With any
 * other index, it observes a DownloadProgress and seeks to the saved position.
 */
public final class PlayerStateObserver implements Observer {

    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerStateObserver(EasyPlexMainPlayer player, int index) {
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
                    StreamGroup link = (StreamGroup) value;
                    int flag = EasyPlexMainPlayer.ZERO;
                    List<StreamLink> list = link.getVideos();
                    player.binding.mediaList.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.mediaList.setHasFixedSize(true);
                    // A new adapter is built on each emission and attached to the list last, so
                    // every field, host included, is set before any row is bound.
                    SourceListAdapter adapter = new SourceListAdapter();
                    player.audioHelper = adapter;
                    EasyPlexMainPlayer self = player.self;
                    AdSettings settingsManager = player.settingsManager;
                    adapter.sources = list;
                    adapter.context = player;
                    adapter.playerCache = settingsManager;
                    adapter.notifyDataSetChanged();
                    adapter.host = self;
                    player.binding.mediaList.setAdapter(player.audioHelper);
                    return;
                }
            default:
                {
                    DownloadProgress progress = (DownloadProgress) value;
                    int flag = EasyPlexMainPlayer.ZERO;
                    // resume only when the saved position belongs to this media and this device
                    if (progress != null) {
                        if (progress.getMediaId() != null) {
                            // The saved media id is compared with the controller's
                            // getEpisodeNumber(), and the device id from AppUtils must equal the
                            // saved one; a mismatch in either one seeks to 0.
                            if (progress.getMediaId().equals(((PlayerController) player.getController()).getEpisodeNumber())
                                    && AppUtils.getDeviceId(player).equals(progress.getDeviceId())) {
                                // A negative saved position, such as -1, becomes 0 instead of
                                // being passed to seekTo.
                                if (progress.getPosition().intValue() < 0) {
                                    ((BasePlayer) player.player).seekTo(0L);
                                } else {
                                    ExoPlayer exoPlayer = player.player;
                                    // The saved value is passed to seekTo, which takes
                                    // milliseconds, so a stored 90000 resumes at 1:30.
                                    long position = progress.getPosition().intValue();
                                    ((BasePlayer) exoPlayer).seekTo(position);
                                }
                            } else {
                                ((BasePlayer) player.player).seekTo(0L);
                            }
                        } else {
                            ((BasePlayer) player.player).seekTo(0L);
                        }
                    }
                    return;
                }
        }
    }
}
