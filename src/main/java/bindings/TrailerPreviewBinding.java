package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_trailer_preview: the trailer preview screen's views.
 */
public class TrailerPreviewBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView genresText;
    public final ImageView logoImage;
    public final TextView overviewText;
    public final ImageButton playButton;
    public final ImageView posterImage;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView tracksText;

    public TrailerPreviewBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.back_button);
        genresText = root.findViewById(R.id.genres_text);
        logoImage = root.findViewById(R.id.logo_image);
        overviewText = root.findViewById(R.id.overview_text);
        playButton = root.findViewById(R.id.play_button);
        posterImage = root.findViewById(R.id.poster_image);
        ratingBar = root.findViewById(R.id.rating_bar);
        titleText = root.findViewById(R.id.title_text);
        toolbar = root.findViewById(R.id.toolbar);
        tracksText = root.findViewById(R.id.tracks_text);
    }
}
