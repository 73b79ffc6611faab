package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_anime_details: the anime details screen's views that AnimeDetailsActivity and its observers and listeners fill.
 */
public class AnimeDetailsBinding extends ViewDataBinding {
    public final FrameLayout admobAdLayout;
    public final FrameLayout appBar;
    public final ImageButton backButton;
    public final ImageView backdropImage;
    public final FrameLayout bannerAdLayout;
    public final RecyclerView castRecyclerView;
    public final ImageButton commentsButton;
    public final FrameLayout commentsLayout;
    public final ImageButton coverPlayButton;
    public final ImageButton downloadButton;
    public final FrameLayout downloadLayout;
    public final ImageButton downloadPlayButton;
    public final TextView downloadTitle;
    public final TextView emptyEpisodesText;
    public final RecyclerView episodesList;
    public final ImageButton favoriteButton;
    public final ImageView favoriteIcon;
    public final FrameLayout maxAdLayout;
    public final FrameLayout nativeAdLayout;
    public final TextView overviewText;
    public final ProgressBar progressBar;
    public final FrameLayout progressContainer;
    public final TextView progressText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final RecyclerView recyclerViewEpisodes;
    public final TextView releaseDateText;
    public final ImageButton resumePlayButton;
    public final ImageButton reviewButton;
    public final android.widget.LinearLayout rootLayout;
    public final ScrollView scrollView;
    public final TextView seasonsCountText;
    public final SmartMaterialSpinner seasonsSpinner;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView trackText;
    public final ImageButton trailerButton;
    public final TextView viewsText;
    public final TextView voteAverageText;
    public final ImageButton watchlistButton;

    public AnimeDetailsBinding(View root) {
        super(root);
        admobAdLayout = root.findViewById(R.id.admob_ad_layout);
        appBar = root.findViewById(R.id.app_bar);
        backButton = root.findViewById(R.id.back_button);
        backdropImage = root.findViewById(R.id.backdrop_image);
        bannerAdLayout = root.findViewById(R.id.banner_ad_layout);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        commentsButton = root.findViewById(R.id.comments_button);
        commentsLayout = root.findViewById(R.id.comments_layout);
        coverPlayButton = root.findViewById(R.id.cover_play_button);
        downloadButton = root.findViewById(R.id.download_button);
        downloadLayout = root.findViewById(R.id.download_layout);
        downloadPlayButton = root.findViewById(R.id.download_play_button);
        downloadTitle = root.findViewById(R.id.download_title);
        emptyEpisodesText = root.findViewById(R.id.empty_episodes_text);
        episodesList = root.findViewById(R.id.episodes_list);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        maxAdLayout = root.findViewById(R.id.max_ad_layout);
        nativeAdLayout = root.findViewById(R.id.native_ad_layout);
        overviewText = root.findViewById(R.id.overview_text);
        progressBar = root.findViewById(R.id.progress_bar);
        progressContainer = root.findViewById(R.id.progress_container);
        progressText = root.findViewById(R.id.progress_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        releaseDateText = root.findViewById(R.id.release_date_text);
        resumePlayButton = root.findViewById(R.id.resume_play_button);
        reviewButton = root.findViewById(R.id.review_button);
        rootLayout = root.findViewById(R.id.root_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        seasonsCountText = root.findViewById(R.id.seasons_count_text);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        titleText = root.findViewById(R.id.title_text);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        trackText = root.findViewById(R.id.track_text);
        trailerButton = root.findViewById(R.id.trailer_button);
        viewsText = root.findViewById(R.id.views_text);
        voteAverageText = root.findViewById(R.id.vote_average_text);
        watchlistButton = root.findViewById(R.id.watchlist_button);
    }
}
