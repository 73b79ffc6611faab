package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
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
 * slot, the account section and the genres row, and the loading indicator shown while the home
 * content loads.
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
    /** The account section: the user's picture, name, mail and verification state. */
    public final ImageView avatarImage;
    public final View infoLayout;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView statusText;
    /** Shown instead of the account section when no account could be loaded. */
    public final View emptyView;
    public final View spinner;
    public final Button subscribeButton;
    public final ImageButton refreshButton;

    public FragmentHomeBinding(View root) {
        super(root);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        scrollView = root.findViewById(R.id.scroll_view);
        adContainer = root.findViewById(R.id.ad_container);
        genresList = root.findViewById(R.id.genres_list);
        loadingView = root.findViewById(R.id.loading_view);
        avatarImage = root.findViewById(R.id.avatar_image);
        infoLayout = root.findViewById(R.id.info_layout);
        nameText = root.findViewById(R.id.name_text);
        emailText = root.findViewById(R.id.email_text);
        statusText = root.findViewById(R.id.status_text);
        emptyView = root.findViewById(R.id.empty_view);
        spinner = root.findViewById(R.id.account_spinner);
        subscribeButton = root.findViewById(R.id.subscribe_button);
        refreshButton = root.findViewById(R.id.refresh_button);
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
        streamingList = root.findViewById(R.id.streaming_list);
        streamingLabel = root.findViewById(R.id.streaming_label);
        toolbar = root.findViewById(R.id.toolbar);
        navView = root.findViewById(R.id.nav_view);
        navLogin = root.findViewById(R.id.nav_login);
        navLogout = root.findViewById(R.id.nav_logout);
        navProfile = root.findViewById(R.id.nav_profile);
        navShare = root.findViewById(R.id.nav_share);
    }

    /** The included toolbar row: its app bar. */
    public static final class ToolbarBinding {
        public final View appBar;

        public ToolbarBinding(View root) {
            appBar = root.findViewById(R.id.app_bar);
        }
    }

    /** The home's live TV row and its label, shown only when the home answer has channels (app.ui.callbacks.ObserverDispatcher case 1). */
    public RecyclerView streamingList;
    public TextView streamingLabel;

    /** The drawer: the toolbar that opens it, its menu and its header's account buttons. */
    public androidx.appcompat.widget.Toolbar toolbar;
    public com.google.android.material.navigation.NavigationView navView;
    public View navLogin;
    public View navLogout;
    public View navProfile;
    public View navShare;
}
