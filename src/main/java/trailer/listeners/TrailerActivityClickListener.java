/*
 * Plays the trailer source picked in a dialog by opening EasyPlexMainPlayer, then closes the
 * trailer preview activity.
 */
package trailer.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import playback.PlaybackRequest;
import servers.EpisodeServerItem;

public final class TrailerActivityClickListener implements DialogInterface.OnClickListener {
    public final TrailerPreviewActivity.PlayTrailerAndCloseCallback host;
    public final String title;
    public final ArrayList items;
public final String url;
    public TrailerActivityClickListener(TrailerPreviewActivity.PlayTrailerAndCloseCallback host,
            String title,
            ArrayList items,
            String url) {
        this.host = host;
        this.title = title;
        this.items = items;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final String title = this.title;
        final String url = this.url;

        final TrailerPreviewActivity.PlayTrailerAndCloseCallback host = this.host;

        TrailerPreviewActivity activity;
        // The intent is built from the callback's activity, which is also the one finished below.
        Intent intent = new Intent(activity = host.activity, EasyPlexMainPlayer.class);
        // The request is marked with "4" and "trailer". The stream URL comes from the
        // EpisodeServerItem at the tapped index i. The url field fills the slot that other callers
        // use for the poster path. The remaining fields are null or zero.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", title, ((EpisodeServerItem) items.get(i)).url, url, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null, null, 0));

        activity.startActivity(intent);

        // finish runs after startActivity, so the player is launched first and the preview then
        // leaves the back stack.
        activity.finish();
    }


}
