package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelvozo.apkmasr.R;

/**
 * The binding of fragment_home: the main screen's drawer, pull-to-refresh scroller with the ad
 * slot and the genres row, and the loading indicator shown while the home content loads.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final ScrollView scrollView;
    public final FrameLayout adContainer;
    public final RecyclerView genresList;
    public final View loadingView;
    /** The home rows: the movies, the episodes, the latest episodes and the anime episodes. */
    public final RecyclerView moviesList;
    public final TextView moviesTitle;
    public final RecyclerView episodesList;
    public final TextView episodesTitle;
    public final RecyclerView episodeList;
    public final TextView episodeTitle;
    public final RecyclerView castPlaybackList;
    public final TextView castPlaybackTitle;
    /** The page's content, hidden while its empty state shows. */
    public final View contentView;
    /** The toolbar row above the page, whose app bar fades in as the page scrolls. */
    public final ToolbarBinding toolbarBinding;

    public FragmentHomeBinding(View root) {
        super(root);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        scrollView = root.findViewById(R.id.scroll_view);
        adContainer = root.findViewById(R.id.ad_container);
        genresList = root.findViewById(R.id.genres_list);
        loadingView = root.findViewById(R.id.loading_view);
        moviesList = root.findViewById(R.id.movies_list);
        moviesTitle = root.findViewById(R.id.movies_title);
        episodesList = root.findViewById(R.id.episodes_list);
        episodesTitle = root.findViewById(R.id.episodes_title);
        episodeList = root.findViewById(R.id.episode_list);
        episodeTitle = root.findViewById(R.id.episode_title);
        castPlaybackList = root.findViewById(R.id.cast_playback_list);
        castPlaybackTitle = root.findViewById(R.id.cast_playback_title);
        contentView = root.findViewById(R.id.content_view);
        toolbarBinding = new ToolbarBinding(root);
    }

    /** The included toolbar row: its app bar. */
    public static final class ToolbarBinding {
        public final View appBar;

        public ToolbarBinding(View root) {
            appBar = root.findViewById(R.id.app_bar);
        }
    }
}
