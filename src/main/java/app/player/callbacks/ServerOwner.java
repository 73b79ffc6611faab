package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.ServerSpinnerListener;

import org.jetbrains.annotations.NotNull;

import observers.ResultObserver;
import subscriptions.Subscription;

/**
 * The owner of the player's serie genre spinner, in the series panel: it receives the genres and
 * fills the spinner as QualityOwner does for movies; the spinner's listener and page-2 observer
 * reach the player (its repository, settings, binding and lists) through {@code player}.
 */
public final class ServerOwner implements ResultObserver {

    public final EasyPlexMainPlayer player;

    public ServerOwner(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        QualityOwner.fill(player, player.binding.seriesSpinner, response, new ServerSpinnerListener(this));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
