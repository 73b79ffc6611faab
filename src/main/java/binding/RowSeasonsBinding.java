package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of row_seasons: an episode row of a season: still, number, name, play and download buttons, the menu anchor,
 * and the bar and text of how much of the episode was watched (hidden until then).
 */
public class RowSeasonsBinding extends ViewDataBinding {
    public final FrameLayout anchor;
    /** The episode's download (ClickRouter 4 taps it from the mini-play). */
    public final ImageButton actionButton;
    public final ImageButton downloadButton;
    public final TextView episodeName;
    public final TextView episodeNumber;
    public final ImageButton playButton;
    public final ImageView posterImage;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public RowSeasonsBinding(View root) {
        super(root);
        anchor = root.findViewById(R.id.anchor);
        actionButton = root.findViewById(R.id.action_button);
        downloadButton = root.findViewById(R.id.download_button);
        episodeName = root.findViewById(R.id.episode_name);
        episodeNumber = root.findViewById(R.id.episode_number);
        playButton = root.findViewById(R.id.play_button);
        posterImage = root.findViewById(R.id.poster_image);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
    }

    /** Inflates row_seasons under parent, unattached: the list adds the row itself. */
    public static RowSeasonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RowSeasonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_seasons, parent, attachToParent, null);
    }
}
