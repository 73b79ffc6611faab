package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.views.EasyPlexPlayerView;
import com.pelvozo.apkmasr.ui.player.views.ItemSpinner;

/**
 * The binding of activity_easyplex_player, the player screen: the web player and ad views, the
 * side panels (episodes, series, streaming, movies, subtitles) with their lists, spinners and
 * buttons, the up-next card and the loading layouts. The player code reads these as
 * {@code binding.<view>} on EasyPlexPlayerActivity.
 */
public class ActivityEasyplexPlayerBinding extends ViewDataBinding {
    /** The video area: the control overlay (createControlView) and the subtitle line. */
    public final EasyPlexPlayerView playerView;
    public final RecyclerView episodesRecyclerView;
    public final RecyclerView mediaList;
    public final RecyclerView episodeList;
    public final RecyclerView episodesList;
    public final RecyclerView verticalList;
    public final RecyclerView horizontalList;
    public final RecyclerView subtitlesList;
    public final ItemSpinner sourceSpinner;
    /** The genre spinners of the movies panel and of the series panel. */
    public final ItemSpinner moviesSpinner;
    public final ItemSpinner seriesSpinner;
    public final ItemSpinner spinner;
    public final ItemSpinner serverSpinner;
    public final ItemSpinner seasonsSpinner;
    public final LinearLayout upNextLayout;
    public final LinearLayout episodesPanel;
    public final LinearLayout titleOverlay;
    public final LinearLayout seriesPanel;
    public final LinearLayout streamingPanel;
    public final LinearLayout moviesPanel;
    public final LinearLayout subtitlesPanel;
    public final LinearLayout upNextDetails;
    public final LinearLayout infoPanel;
    public final LinearLayout timerLayout;
    public final LinearLayout controlsLayout;
    public final LinearLayout episodesLayout;
    public final LinearLayout speedLayout;
    public final LinearLayout subtitleLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout bufferLayout;
    public final LinearLayout overlayLayout;
    public final LinearLayout playNextLayout;
    public final LinearLayout skipIntroLayout;
    public final LinearLayout subtitleLoadingLayout;
    public final LinearLayout bottomSheet;
    public final ImageButton upNextButton;
    public final ImageButton seriesCloseButton;
    public final ImageButton seriesActionButton;
    public final ImageButton sourceButton;
    public final ImageButton controlButton;
    public final ImageButton episodesCloseButton;
    public final ImageButton episodesActionButton;
    public final ImageButton streamingCloseButton;
    public final ImageButton streamingActionButton;
    public final ImageButton moviesCloseButton;
    public final ImageButton moviesActionButton;
    public final ImageButton subtitlesCloseButton;
    public final ImageButton playButton;
    public final ImageView upNextCover;
    public final ProgressBar upNextLoader;
    public final ProgressBar serversProgress;
    public final ProgressBar loadingView;
    public final TextView seriesTitle;
    public final TextView seasonName;
    public final TextView streamingGenreTitle;
    public final TextView animeGenreTitle;
    /** Name of the genre picked in the movies' and series' genre spinners. */
    public final TextView genreTitle;
    public final TextView titleText;
    public final TextView adLabel;
    public final WebView webView;
    public final WebView adWebView;
    public final FrameLayout adContainer;

    public ActivityEasyplexPlayerBinding(View root) {
        super(root);
        playerView = root.findViewById(R.id.player_view);
        episodesRecyclerView = root.findViewById(R.id.episodes_recycler_view);
        mediaList = root.findViewById(R.id.media_list);
        episodeList = root.findViewById(R.id.episode_list);
        episodesList = root.findViewById(R.id.episodes_list);
        verticalList = root.findViewById(R.id.vertical_list);
        horizontalList = root.findViewById(R.id.horizontal_list);
        subtitlesList = root.findViewById(R.id.subtitles_list);
        sourceSpinner = root.findViewById(R.id.source_spinner);
        moviesSpinner = root.findViewById(R.id.movies_spinner);
        seriesSpinner = root.findViewById(R.id.series_spinner);
        spinner = root.findViewById(R.id.spinner);
        serverSpinner = root.findViewById(R.id.server_spinner);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        upNextLayout = root.findViewById(R.id.up_next_layout);
        episodesPanel = root.findViewById(R.id.episodes_panel);
        titleOverlay = root.findViewById(R.id.title_overlay);
        seriesPanel = root.findViewById(R.id.series_panel);
        streamingPanel = root.findViewById(R.id.streaming_panel);
        moviesPanel = root.findViewById(R.id.movies_panel);
        subtitlesPanel = root.findViewById(R.id.subtitles_panel);
        upNextDetails = root.findViewById(R.id.up_next_details);
        infoPanel = root.findViewById(R.id.info_panel);
        // the up-next card, whose button (PlayerHideClickListener, PlayerRewindClickListener) stops the countdown and hides it
        timerLayout = upNextLayout;
        controlsLayout = root.findViewById(R.id.controls_layout);
        episodesLayout = root.findViewById(R.id.episodes_layout);
        // the subtitles panel, which its close button (PlayerControlClickListener 1) hides
        speedLayout = subtitlesPanel;
        // the live channels panel, which its close button (PlayerHideClickListener 0) hides
        subtitleLayout = streamingPanel;
        loadingLayout = root.findViewById(R.id.loading_layout);
        bufferLayout = root.findViewById(R.id.buffer_layout);
        overlayLayout = root.findViewById(R.id.overlay_layout);
        playNextLayout = root.findViewById(R.id.play_next_layout);
        skipIntroLayout = root.findViewById(R.id.skip_intro_layout);
        subtitleLoadingLayout = root.findViewById(R.id.subtitle_loading_layout);
        bottomSheet = root.findViewById(R.id.bottom_sheet);
        upNextButton = root.findViewById(R.id.up_next_button);
        seriesCloseButton = root.findViewById(R.id.series_close_button);
        seriesActionButton = root.findViewById(R.id.series_action_button);
        sourceButton = root.findViewById(R.id.source_button);
        controlButton = root.findViewById(R.id.control_button);
        episodesCloseButton = root.findViewById(R.id.episodes_close_button);
        episodesActionButton = root.findViewById(R.id.episodes_action_button);
        streamingCloseButton = root.findViewById(R.id.streaming_close_button);
        streamingActionButton = root.findViewById(R.id.streaming_action_button);
        moviesCloseButton = root.findViewById(R.id.movies_close_button);
        moviesActionButton = root.findViewById(R.id.movies_action_button);
        subtitlesCloseButton = root.findViewById(R.id.subtitles_close_button);
        playButton = root.findViewById(R.id.play_button);
        upNextCover = root.findViewById(R.id.up_next_cover);
        upNextLoader = root.findViewById(R.id.up_next_loader);
        serversProgress = root.findViewById(R.id.servers_progress);
        loadingView = root.findViewById(R.id.loading_view);
        seriesTitle = root.findViewById(R.id.series_title);
        seasonName = root.findViewById(R.id.season_name);
        streamingGenreTitle = root.findViewById(R.id.streaming_genre_title);
        animeGenreTitle = root.findViewById(R.id.anime_genre_title);
        genreTitle = root.findViewById(R.id.genre_title);
        titleText = root.findViewById(R.id.title_text);
        adLabel = root.findViewById(R.id.ad_label);
        webView = root.findViewById(R.id.web_view);
        adWebView = root.findViewById(R.id.ad_web_view);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
