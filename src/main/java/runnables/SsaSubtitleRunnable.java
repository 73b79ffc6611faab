package runnables;

import android.net.Uri;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.PlayerController;
import app.player.callbacks.SubtitleListObserver;
import playback.PlaybackRequest;
import subtitles.SubtitleFile;
import utils.AppUtils;

/**
 * Posted on the main looper after the delay of an ssa subtitle download: the item playing restarts
 * with the unpacked 1.ass as its subtitle, labelled with the picked entry's language, as the srt
 * and vtt loaders do for their files.
 */
public final class SsaSubtitleRunnable implements Runnable {

    public final SubtitleListObserver owner;
    public final List list;
    public final int index;

    public SsaSubtitleRunnable(SubtitleListObserver owner, List list, int index) {
        this.owner = owner;
        this.list = list;
        this.index = index;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = owner.player;
        String path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.ass";
        String name = ((SubtitleFile) list.get(index)).getName();
        // The request playing, with the subtitle slot pointed at the unpacked file.
        PlaybackRequest request = player.currentMediaItem;
        request.subtitleLabel = name;
        request.subtitleUrl = String.valueOf(AppUtils.resolveUri(player, Uri.parse(path)));
        player.restartPlayback(request);
        ((PlayerController) player.getPlayerController()).clearSubtitleState();
        ((PlayerController) player.getPlayerController()).setSubtitleLabel(name);
    }
}
