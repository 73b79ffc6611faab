package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.model.ContentResponse;
import app.player.PlayerController;

/**
 * The countdown to the next episode that PlayerObserver starts when an episode ends and another
 * follows in the season's response: when it runs out, the up-next card goes and the episode after
 * the controller's episodePosition plays. The player keeps it as countDownTimer, so the card's
 * cancel and leaving the screen stop it.
 */
public final class ServerStreamController extends CountDownTimer {

    public final EasyPlexMainPlayer player;
    public final ContentResponse response;

    public ServerStreamController(EasyPlexMainPlayer player, long millisInFuture, ContentResponse response) {
        super(millisInFuture, 1000L);
        this.player = player;
        this.response = response;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        player.countDownTimer = null;
        player.binding.upNextLayout.setVisibility(View.GONE);
        player.playServer(response, ((PlayerController) player.getController()).episodePosition.c + 1);
    }
}
