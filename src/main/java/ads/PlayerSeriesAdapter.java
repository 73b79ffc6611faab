package ads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.MovieAdapter;
import media.MediaItem2;
import playerhost.PlayerHost;
import repository.AdsConfig;
import settings.AdSettings;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's in-player serie list of the chosen genre (the series spinner of the genre panel,
 * page 2 included). A serie has no stream of its own, so a tap opens its details screen, where
 * its seasons and episodes are picked; the rows are the poster rows of the other player lists.
 */
public final class PlayerSeriesAdapter extends MovieAdapter {

    public final Context context;
    public final PlayerHost host;
    public final AdSettings settings;
    public final AdsConfig repository;

    /**
     * mediaHelper, dialogHelper and appSettings are the player's helpers that its observers hand
     * every list adapter; this one reads none of them.
     */
    public PlayerSeriesAdapter(EasyPlexMainPlayer context, PlayerHost host, Object mediaHelper, AdSettings settings, Object dialogHelper, AdsConfig repository, Object appSettings) {
        super(PlayerListRows.DIFF);
        this.context = context;
        this.host = host;
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(PlayerListRows.inflate(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaItem2 serie = (MediaItem2) getItem(position);
        // The row opens the serie's details (ClickHandler2 kind 5).
        PlayerListRows.bind(context, holder.itemView, serie, new app.ui.listeners.ClickHandler2(5, holder, serie));
    }
}
