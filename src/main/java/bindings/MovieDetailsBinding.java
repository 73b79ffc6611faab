package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_movie_details: the movie details screen's views that MovieDetailsActivity and its observers fill.
 */
public class MovieDetailsBinding extends ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final ImageView backdropImage;
    public final FrameLayout downloadInfo;
    public final ProgressBar downloadLoader;
    public final ProgressBar downloadProgressBar;
    public final TextView downloadSizeText;
    public final TextView downloadTitle;
    public final TextView genresText;
    public final TextView overviewText;
    public final android.widget.Button playButton;
    public final RatingBar ratingBar;
    public final android.widget.LinearLayout rootLayout;
    public final TextView titleText;
    public final android.widget.Button trailerButton;
    public final android.widget.Button rateButton;
    /** The comments dialog's button (app.ui.listeners.DispatchClickListener2 kind 5). */
    public final android.widget.ImageButton commentsButton;
    public final androidx.recyclerview.widget.RecyclerView castRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView similarRecyclerView;
    /** The floating menu button and the five buttons that it shows and hides. */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMenu, fabShare, fabFavorite, fabDownload, fabReport, fabCast;

    public MovieDetailsBinding(View root) {
        super(root);
        backdropImage = root.findViewById(R.id.backdrop_image);
        downloadInfo = root.findViewById(R.id.download_info);
        downloadLoader = root.findViewById(R.id.download_loader);
        downloadProgressBar = root.findViewById(R.id.download_progress_bar);
        downloadSizeText = root.findViewById(R.id.download_size_text);
        downloadTitle = root.findViewById(R.id.download_title);
        genresText = root.findViewById(R.id.genres_text);
        overviewText = root.findViewById(R.id.overview_text);
        playButton = root.findViewById(R.id.play_button);
        backButton = root.findViewById(R.id.back_button);
        ratingBar = root.findViewById(R.id.rating_bar);
        rootLayout = root.findViewById(R.id.root_layout);
        titleText = root.findViewById(R.id.title_text);
        trailerButton = root.findViewById(R.id.trailer_button);
        rateButton = root.findViewById(R.id.rate_button);
        commentsButton = root.findViewById(R.id.comments_button);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        similarRecyclerView = root.findViewById(R.id.similar_recycler_view);
        fabMenu = root.findViewById(R.id.fab_menu);
        fabShare = root.findViewById(R.id.fab_share);
        fabFavorite = root.findViewById(R.id.fab_favorite);
        fabDownload = root.findViewById(R.id.fab_download);
        fabReport = root.findViewById(R.id.fab_report);
        fabCast = root.findViewById(R.id.fab_cast);
    }
}
