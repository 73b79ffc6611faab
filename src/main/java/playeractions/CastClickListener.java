package playeractions;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import app.stream.StreamResolverActivity.StreamResolverTask;
import media.MediaItem2;

/**
 * The player's cast button: with a connected Cast session, the stream playing is sent to the
 * device (with the title and art of the loaded detail) and the player pauses; without one, the
 * user is told that no device was found.
 */
public final class CastClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public CastClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        final CastSession session = com.facebook.appevents.cloudbridge.b_2.b(player);
        final MediaItem2 media = player.viewModel == null ? null : player.viewModel.mediaDetail.getValue();
        if (session == null || !session.isConnected() || media == null) {
            Toast.makeText(player, R.string.cast_no_device, Toast.LENGTH_SHORT).show();
            return;
        }
        player.pausePlayer();
        StreamResolverTask.castStream(null, session, ((PlayerController) player.getPlayerControls()).getMediaLink(), media);
    }
}
