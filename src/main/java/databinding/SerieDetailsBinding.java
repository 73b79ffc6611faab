package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * The binding of activity_serie_details: the serie details screen's views that SerieDetailsActivity and its observers and listeners fill.
 */
public class SerieDetailsBinding extends ViewDataBinding {
    public final FrameLayout adBanner;
    public final FrameLayout adContainer;
    public final FrameLayout adFrame;
    public final FrameLayout adPlaceholder;
    public final FrameLayout appBar;
    public final ImageButton backButton;
    public final ImageView backdropImage;
    public final RecyclerView castRecyclerView;
    public final FrameLayout collapsingToolbar;
    public final ImageButton downloadButton;
    public final FrameLayout emptyView;
    public final ImageButton episodesButton;
    public final RecyclerView episodesRecycler;
    public final ImageButton favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageView favoriteImage;
    public final TextView overviewText;
    public final ImageButton playButton;
    public final ProgressBar progressBar;
    public final FrameLayout progressLayout;
    public final TextView progressText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView ratingValueText;
    public final FrameLayout relatedLayout;
    public final RecyclerView relatedList;
    public final TextView releaseDateText;
    public final ImageButton reportButton;
    public final android.widget.LinearLayout rootLayout;
    public final ScrollView scrollView;
    public final TextView seasonsCount;
    public final SmartMaterialSpinner seasonsSpinner;
    public final TextView seasonsText;
    public final ImageButton shareButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView viewsText;

    public SerieDetailsBinding(View root) {
        super(root);
        adBanner = root.findViewById(R.id.ad_banner);
        adContainer = root.findViewById(R.id.ad_container);
        adFrame = root.findViewById(R.id.ad_frame);
        adPlaceholder = root.findViewById(R.id.ad_placeholder);
        appBar = root.findViewById(R.id.app_bar);
        backButton = root.findViewById(R.id.back_button);
        backdropImage = root.findViewById(R.id.backdrop_image);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        downloadButton = root.findViewById(R.id.download_button);
        emptyView = root.findViewById(R.id.empty_view);
        episodesButton = root.findViewById(R.id.episodes_button);
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        favoriteImage = root.findViewById(R.id.favorite_image);
        overviewText = root.findViewById(R.id.overview_text);
        playButton = root.findViewById(R.id.play_button);
        progressBar = root.findViewById(R.id.progress_bar);
        progressLayout = root.findViewById(R.id.progress_layout);
        progressText = root.findViewById(R.id.progress_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        ratingValueText = root.findViewById(R.id.rating_value_text);
        relatedLayout = root.findViewById(R.id.related_layout);
        relatedList = root.findViewById(R.id.related_list);
        releaseDateText = root.findViewById(R.id.release_date_text);
        reportButton = root.findViewById(R.id.report_button);
        rootLayout = root.findViewById(R.id.root_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        seasonsCount = root.findViewById(R.id.seasons_count);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        seasonsText = root.findViewById(R.id.seasons_text);
        shareButton = root.findViewById(R.id.share_button);
        subtitleText = root.findViewById(R.id.subtitle_text);
        titleText = root.findViewById(R.id.title_text);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        viewsText = root.findViewById(R.id.views_text);
    }
}
