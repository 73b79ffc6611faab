package app.player.callbacks;

import android.widget.AdapterView;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.QualitySpinnerListener;
import com.pelvozo.apkmasr.ui.player.views.ItemSpinner;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import lists.ContentListResponse;
import observers.ResultObserver;
import subscriptions.Subscription;
import subtitles.SubtitleTrack;

/**
 * The owner of the player's movie genre spinner, in the movies panel: it receives the genres
 * (the controller subscribes it to the repository's genre list) and fills the spinner, whose
 * listener and page-2 observer reach the player (its repository, settings, binding and lists)
 * through {@code player}. An empty list leaves the spinner as it was and says so.
 */
public final class QualityOwner implements ResultObserver {

    public final EasyPlexMainPlayer player;

    public QualityOwner(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Subscription subscription) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        fill(player, player.binding.moviesSpinner, response, new QualitySpinnerListener(this));
    }

    /** Puts the genres of response in spinner at the player's last position, with listener. */
    static void fill(EasyPlexMainPlayer player, ItemSpinner spinner, Object response, AdapterView.OnItemSelectedListener listener) {
        final List<SubtitleTrack> genres = ((ContentListResponse) response).getData();
        if (genres.isEmpty()) {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        spinner.setItem(genres);
        spinner.setSelection(player.retryCount);
        spinner.setOnItemSelectedListener(listener);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
