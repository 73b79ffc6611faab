/*
 * Reacts to a season chosen in the server spinner that ServerLoadSubscriber fills. It records the
 * index on the player, shows the controls, titles the view with the season name and rebuilds the
 * horizontal episode list around a new EpisodeAdapter2. The adapter gets the media id, the
 * season's id, number and name, plus services held by the player. The season's episodes are handed
 * to it only when the media has seasons.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import seasons.SeasonItem;
import ads.EpisodeAdapter2;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public final class ServerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ServerLoadSubscriber parent;
    public final MediaItem2 serverModel;

    public ServerItemSelectedListener(ServerLoadSubscriber parent, MediaItem2 serverModel) {
        this.parent = parent;
        this.serverModel = serverModel;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {

        ServerLoadSubscriber subscriber = this.parent;
        EasyPlexMainPlayer player = subscriber.player;
        // The spinner index overwrites player.position on each selection.
        player.position = position;
        AppUtils.showControls(player, true, 5000);
        // Items must be SeasonItem, the type ServerLoadSubscriber loads with setItem; any other
        // type throws ClassCastException.
        SeasonItem item = (SeasonItem) parent.getItemAtPosition(position);
        String seasonId = String.valueOf(item.getId());
        String seasonName = item.getName();
        MediaItem2 media = this.serverModel;
        String mediaId = String.valueOf(media.getId());
        String seasonNumber = String.valueOf(item.getSeasonNumber());
        player = subscriber.player;
        player.binding.seriesTitle.setText(item.getName());
        player.binding.episodeList.setHasFixedSize(true);
        player.binding.episodeList.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        player.binding.episodeList.setLayoutManager(new LinearLayoutManager(player, 0, false));
        player.binding.episodeList.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(player, 0)));
        // Up to 8 offscreen item views are kept before they are recycled.
        player.binding.episodeList.setItemViewCacheSize(8);

        EpisodeAdapter2 seasonAdapter = new EpisodeAdapter2(mediaId, seasonNumber, seasonId, seasonName, player.self,
                media, player.authManager,
                player.linkHelper, player.repository, player);
        // Stored on the player before use, replacing the previous season's adapter.
        player.seasonAdapter = seasonAdapter;
        // With a null or empty season list no episodes are set here, but the adapter is still
        // attached below.
        if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
            EpisodeAdapter2 seasonAdapter2 = player.seasonAdapter;
            seasonAdapter2.episodeViewModel = item.getEpisodes();
            // The episode list is swapped first, then notifyDataSetChanged makes the adapter
            // rebind.
            seasonAdapter2.notifyDataSetChanged();
        }

        player.binding.episodeList.setAdapter(player.seasonAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
