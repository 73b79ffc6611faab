/*
 * Season picker handler for the series details screen. Each selection marks the season as changed,
 * notifies the activity and then rebuilds the episode list. A fresh SeasonsAdapter is created for
 * the chosen SeasonItem, given that season's episodes and attached to the activity's episodes
 * recycler.
 */
package app.episode;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import media.MediaItem2;
import seasons.SeasonItem;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

public final class SerieSpinnerRecyclerListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem2 item;

    public SerieSpinnerRecyclerListener(SerieDetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.seasonChanged = true;
        this.activity.onSeasonChanged();
        // The check runs after onSeasonChanged. finishAffinity only requests that the activities
        // finish, so the adapter below is still built.
        if (!this.activity.valid) {
            this.activity.finishAffinity();
        }
        SeasonItem seasonItem = (SeasonItem) adapterView.getItemAtPosition(i);
        // The season number is passed as text; season 2 becomes "2".
        String valueOf = String.valueOf(seasonItem.getNumber());
        String name = seasonItem.getName();
        String seasonId = seasonItem.getSeasonId();
        // The layout manager and fixed size are reset on every selection, before the new adapter
        // is attached.
        this.activity.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(this.activity));
        this.activity.binding.episodesRecycler.setHasFixedSize(true);
        // The adapter reads its second and fourth slots as the season number (episode titles, the
        // player's season) and the third as the season's name.
        this.activity.seasonsAdapter = new SeasonsAdapter(this.item.getId(), valueOf, name, valueOf, this.activity.preferences, this.activity.authManager, this.activity.settingsManager, this.activity.mediaRepository, this.item.getName(), this.item.getPremium(), this.activity.tokenManager, this.activity, this.item.getPosterPath(), this.activity.serieMedia, this.activity.downloadRepository, this.activity.appDatabase);
        // Episodes are set after construction and the adapter is notified before it is attached to
        // the recycler.
        this.activity.seasonsAdapter.episodes = seasonItem.getEpisodes();
        this.activity.seasonsAdapter.notifyDataSetChanged();
        this.activity.binding.episodesRecycler.setAdapter(this.activity.seasonsAdapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
