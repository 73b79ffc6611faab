package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of item_season_episode: one episode row of a season list (app.ui.listeners.
 * EpisodesAdapter): still, title, overview, the download progress and the download button.
 */
public class ItemSeasonEpisodeBinding extends ViewDataBinding {
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ImageView episodeDownload;

    public ItemSeasonEpisodeBinding(View root) {
        super(root);
        episodeImage = root.findViewById(R.id.episode_image);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        episodeDownload = root.findViewById(R.id.episode_download);
    }

    /** Inflates item_season_episode under parent, unattached: the list adds the row itself. */
    public static ItemSeasonEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemSeasonEpisodeBinding(inflater.inflate(R.layout.item_season_episode, parent, false));
    }
}
