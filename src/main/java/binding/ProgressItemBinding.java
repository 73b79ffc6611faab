package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of progress_item: an episode row of the player's episode list (ads.EpisodeListAdapter):
 * still, number, title, overview, and the download progress with its size and minutes left.
 */
public class ProgressItemBinding extends ViewDataBinding {
    public final LinearLayout episodeItem;
    public final ImageView episodeImage;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView remainingText;
    public final TextView episodeNumber;
    public final TextView episodeTitle;
    public final TextView episodeOverview;

    public ProgressItemBinding(View root) {
        super(root);
        episodeItem = root.findViewById(R.id.episode_item);
        episodeImage = root.findViewById(R.id.episode_image);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        remainingText = root.findViewById(R.id.remaining_text);
        episodeNumber = root.findViewById(R.id.episode_number);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
    }

    /** Inflates progress_item under parent; the list adds the row itself when attachToParent is false. */
    public static ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ProgressItemBinding(inflater.inflate(R.layout.progress_item, parent, attachToParent));
    }
}
