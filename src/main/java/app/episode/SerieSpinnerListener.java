package app.episode;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem2;
import seasons.SeasonItem;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

/**
 * Rebuilds the episode list when a season is chosen in the spinner, using the recycler passed in.
 */
public final class SerieSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem2 item;
    public final RecyclerView recycler;

    public SerieSpinnerListener(SerieDetailsActivity activity, MediaItem2 item, RecyclerView recycler) {
        this.activity = activity;
        this.item = item;
        this.recycler = recycler;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The season-changed flag and callback run before the validity check.
        activity.seasonChanged = true;
        activity.onSeasonChanged();
        if (!activity.valid) {
            // finishAffinity does not return from this method, so the rebuild below still runs.
            activity.finishAffinity();
        }
        SeasonItem seasonItem = (SeasonItem) adapterView.getItemAtPosition(i);
        String valueOf = String.valueOf(seasonItem.getNumber());
        String name = seasonItem.getName();
        String seasonId = seasonItem.getSeasonId();
        // A new adapter is built on each selection. The season number is passed as text, so 3
        // becomes "3".
        // The adapter reads its second and fourth slots as the season number (episode titles, the
        // player's season) and the third as the season's name.
        activity.seasonsAdapter = new SeasonsAdapter(item.getId(), valueOf, name, valueOf, activity.preferences, activity.authManager, activity.settingsManager, activity.mediaRepository, item.getName(), item.getPremium(), activity.tokenManager, activity, item.getPosterPath(), activity.serieMedia, activity.downloadRepository, activity.appDatabase);
        // Episodes are assigned before the adapter is attached to the recycler.
        activity.seasonsAdapter.episodes = seasonItem.getEpisodes();
        activity.seasonsAdapter.notifyDataSetChanged();
        this.recycler.setAdapter(activity.seasonsAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
