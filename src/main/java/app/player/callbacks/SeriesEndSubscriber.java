package app.player.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.model.ContentResponse;
import observers.ResultObserver;
import streams.StreamGroup;
import subscriptions.Subscription;
import utils.AppUtils;

/**
 * Fills the up-next card that shows when a series episode ends: the next episode's image, and a
 * countdown of the settings' next-episode delay (seconds) after which that episode plays
 * (the card's button cancels it). With no next episode, the card goes and the player stays.
 */
public final class SeriesEndSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public SeriesEndSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        final ContentResponse response = (ContentResponse) value;
        if (response.getEpisodes() == null || response.getEpisodes().isEmpty()) {
            player.binding.upNextLayout.setVisibility(View.GONE);
            return;
        }
        final StreamGroup next = response.getEpisodes().get(0);
        showUpNext(player, next.getStillPath(), () -> EasyPlexMainPlayer.checkAndPlaySerieEpisode(player, response, 0));
    }

    /**
     * Shows the image in the up-next card and starts the countdown that runs play; the
     * previous countdown, if any, is cancelled first.
     */
    public static void showUpNext(final EasyPlexMainPlayer player, String image, final Runnable play) {
        player.binding.upNextLoader.setVisibility(View.GONE);
        player.binding.upNextDetails.setVisibility(View.VISIBLE);
        player.binding.upNextCover.setVisibility(View.VISIBLE);
        AppUtils.loadImage(player, player.binding.upNextCover, image);
        if (player.countDownTimer != null) {
            player.countDownTimer.cancel();
        }
        final long delayMs = player.settingsManager.getSettings().getNextEpisodeDelay() * 1000L;
        player.countDownTimer = new CountDownTimer(delayMs, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                player.countDownTimer = null;
                player.binding.upNextLayout.setVisibility(View.GONE);
                play.run();
            }
        }.start();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        player.binding.upNextLayout.setVisibility(View.GONE);
    }
}
