/*
 * Responds to a season pick in a spinner by loading that season's episodes into the player's
 * horizontal episode list. It records the picked position in player.retryCount, which
 * GenresSubscriber later uses as the spinner's selection. The system UI is hidden on every
 * selection event, including when nothing is selected.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import ads.EpisodeListAdapter;
import media.MediaItem2;
import seasons.SeasonItem;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class ServerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 details;
    public ServerSelectionListener(EasyPlexMainPlayer player, MediaItem2 details) {
        this.player = player;
        this.details = details;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View selectedItemView, int i, long l) {
        final EasyPlexMainPlayer player = this.player;
        player.retryCount = i;
        AppUtils.hideSystemUi(player, true, 5000);
        // The spinner's items must be SeasonItem objects. The season number and the media id are
        // turned into strings for the adapter.
        SeasonItem seasonItem = (SeasonItem) parent.getItemAtPosition(i);
        String season = String.valueOf(seasonItem.getSeasonNumber());
        String seriesTitle = seasonItem.getName();
        String seriesId = String.valueOf(details.getId());
        String poster = seasonItem.getPoster();

        player.binding.seasonName.setText(seasonItem.getName());

        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // The list scrolls horizontally and is not reversed.
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, RecyclerView.HORIZONTAL, false));
        int spacing = 1;
        player.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing, AppUtils.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        // A new adapter is built on each selection and stored in player.downloadHelper, replacing
        // the previous one.
        player.downloadHelper = new EpisodeListAdapter(seriesId, poster, season, seriesTitle, player.self, player.authManager, player.settingsManager, ((EasyPlexApp) player.getApplication()).component.adConfigProvider.get(), player.repository, player);

        // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items.
        player.downloadHelper.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        // Episodes are set and notified before the adapter is attached, so the list shows the new
        // season once it is attached.
        player.downloadHelper.episodes = seasonItem.getEpisodes();
        player.downloadHelper.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.downloadHelper);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        AppUtils.hideSystemUi(player, true, 5000);
    }


}
