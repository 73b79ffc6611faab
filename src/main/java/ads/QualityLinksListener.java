/*
 * Resolver callback that finishes playback of a resolved link for PlayerMoviesAdapter, holding the
 * episode details playMovie gathered. When links arrive it closes the adapter's progress dialog; a
 * direct result opens a quality-picking dialog whose click listener receives this same listener
 * and the details, while any other result plays the first link through EasyPlexMainPlayer. An
 * error closes the dialog and shows a short message. The adapter's progressDialog, context and
 * serverLink are read when a callback runs, so it follows the adapter's latest state rather than
 * that at construction.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogUtils;
import app.links.StreamLink;
import app.ui.list.QualityAdapter;
import app.ui.listeners.DismissDialogClickListener;
import media.MediaItem2;
import playback.PlaybackRequest;
import app.resolver.LinkResolver;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

public final class QualityLinksListener implements LinkResolver.LinkResolverListener {
    public final Integer runtime;
    /**
     * As built by playMovie, label holds the heading such as "S01E3 : Pilot", overview the episode
     * still image, year the group duration and duration the group number; each goes back into
     * PlaybackRequest.create in the same slot playMovie uses.
     */
    public final String seasonTitle, groupNumber, seasonNumber, showName, seasonSubtitle, episodeNumber, posterUrl;
    public final int qualityRank;
    public final Integer year;
    public final Integer duration;
    public final float rating;
    public final String language;
    public final String languageCode;
    public final int endPosition;

    public final PlayerMoviesAdapter adapter;
    public final MediaItem2 item;
    public final String serverName, label, overview;

    public QualityLinksListener(PlayerMoviesAdapter adapter, MediaItem2 item, String serverName, String label, String overview, Integer runtime, String seasonTitle, String groupNumber, String seasonNumber, String showName, String seasonSubtitle, String episodeNumber, int qualityRank, String posterUrl, Integer year, Integer duration, float rating, String language, String languageCode, int endPosition) {
        this.adapter = adapter;
        this.item = item;
        this.serverName = serverName;
        this.label = label;
        this.overview = overview;
        this.runtime = runtime;
        this.seasonTitle = seasonTitle;
        this.groupNumber = groupNumber;
        this.seasonNumber = seasonNumber;
        this.showName = showName;
        this.seasonSubtitle = seasonSubtitle;
        this.episodeNumber = episodeNumber;
        this.qualityRank = qualityRank;
        this.posterUrl = posterUrl;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        this.language = language;
        this.languageCode = languageCode;
        this.endPosition = endPosition;
    }

    @Override
    public void onLinksResolved(ArrayList<StreamLink> episodes, boolean isDirectLink) {
        // dismiss can throw IllegalArgumentException once the dialog's window is detached; it is
        // swallowed so the links are still handled.
        try {
            if (adapter.progressDialog != null)
                adapter.progressDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
        }
        // A direct result lets the user choose a quality; any other result plays the first link
        // straight away.
        if (isDirectLink) {
            if (episodes != null && !episodes.isEmpty()) {
                // Names keep the order of episodes, so a picked index points to the same resolved
                // link.
                String[] playerQuality = new String[episodes.size()];
                for (int i = 0; i < episodes.size(); i++) {
                    playerQuality[i] = episodes.get(i).name;
                }
                final Dialog dialog = new Dialog(adapter.context);
                final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0, androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog_quality, true), dialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                final QualityAdapter qualityAdapter = new QualityAdapter(List.of(playerQuality));
                recyclerView.setAdapter(qualityAdapter);
                final View exitView = dialog.findViewById(R.id.bt_close);
                exitView.setOnClickListener(new DismissDialogClickListener(dialog,9));
                // This listener itself is handed on with the dialog, the resolved list and the
                // stored details, in the same order PlayerMoviesAdapter uses.
                qualityAdapter.listener = new SourceItemClickListener(this, dialog, item, serverName, "1", label, episodes, overview, runtime, seasonTitle, groupNumber, seasonNumber, showName, seasonSubtitle, episodeNumber, qualityRank, posterUrl, year, duration, rating, language, languageCode, endPosition);
                dialog.show();
            } else {
                // A null or empty direct result only shows a short message and plays nothing.
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The first link is used without a size check, so a null or empty list on this path
            // throws; serverLink comes from the adapter as it is at this moment.
            final PlaybackRequest movie = PlaybackRequest.create(item.getId(), null, serverName, "1", label, episodes.get(0).url, overview, null, runtime, seasonTitle, groupNumber, seasonNumber, showName, seasonSubtitle, null, episodeNumber, item.getVisibilityFlag(), qualityRank, item.getImdbId(), posterUrl, year, duration, adapter.serverLink, item.getBackdropUrl(), rating, language, languageCode, endPosition);
            ((EasyPlexMainPlayer) adapter.context).startPlaybackData(movie);
        }
    }

    @Override
    public void onError() {
        try {
            if (adapter.progressDialog != null) {
                adapter.progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        // Same handling as the adapter's own resolver error: the dialog closes, a short message
        // shows, and nothing is played.
        Toast.makeText(adapter.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
