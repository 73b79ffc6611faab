/*
 * Plays the trailer source picked in a dialog by opening EasyPlexMainPlayer from the callback's
 * context. Unlike TrailerActivityClickListener, it leaves the calling screen open.
 */
package trailer.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import playback.PlaybackRequest;
import servers.EpisodeServerItem;

public final class TrailerSourceClickListener  implements DialogInterface.OnClickListener {
    public final TrailerPreviewActivity.PlayTrailerCallback host;
    public final String title;
    public final ArrayList items;
    public final String url;
    public TrailerSourceClickListener(TrailerPreviewActivity.PlayTrailerCallback host,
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

        final TrailerPreviewActivity.PlayTrailerCallback host = this.host;

        Context context;
        Intent intent = new Intent(context = host.context, EasyPlexMainPlayer.class);
        // The request is marked with "4" and "trailer". The stream URL comes from the
        // EpisodeServerItem at the tapped index i. The url field goes into the slot other callers
        // fill with the poster path, and the rest is null or zero.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", title, ((EpisodeServerItem) items.get(i)).url, url, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null, null, 0));

        // Nothing is finished here, so Back from the player returns to the screen that showed the
        // dialog.
        context.startActivity(intent);
    }


}
