package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_episode_details: the episode screen's title, overview, still and play button.
 */
public class EpisodeDetailsBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView overviewText;
    public final ImageButton playButton;
    public final ImageView posterImage;
    public final TextView titleText;

    public EpisodeDetailsBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        overviewText = root.findViewById(R.id.overview_text);
        playButton = root.findViewById(R.id.play_button);
        posterImage = root.findViewById(R.id.poster_image);
        titleText = root.findViewById(R.id.title_text);
    }
}
