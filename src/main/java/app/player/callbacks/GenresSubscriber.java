/*
 * Receives a content list response from an observable stream and fills the player's spinner with
 * its subtitle tracks, or shows a toast when the list is empty. Only onNext acts. Subscribe, error
 * and completion are ignored, so a failed load leaves the spinner as it was.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.SubtitleSpinnerListener;

import java.util.List;

import lists.ContentListResponse;
import subtitles.SubtitleTrack;
import subscriptions.Subscription;
import observers.ResultObserver;

import org.jetbrains.annotations.NotNull;

public final class GenresSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;

   public GenresSubscriber(EasyPlexMainPlayer player) {
       this.player = player;
   }

    @Override
    public void onSubscribe(@NotNull Subscription subscription) {

    }

    @Override
    public final void onNext(@NotNull Object t) {
        // The cast assumes each emitted item is a ContentListResponse; any other type throws
        // ClassCastException.
        ContentListResponse response = (ContentListResponse) t;
        List<SubtitleTrack> tracks = response.getData();
        boolean empty = tracks.isEmpty();
        final EasyPlexMainPlayer player = this.player;
        if (!empty) {
            player.binding.spinner.setItem(tracks);
            // Restores the position held in player.retryCount, which ServerSelectionListener sets
            // to the picked index. This happens before the listener is attached.
            player.binding.spinner.setSelection(player.retryCount);
            player.binding.spinner.setOnItemSelectedListener(new SubtitleSpinnerListener(this));
        } else {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }



}
