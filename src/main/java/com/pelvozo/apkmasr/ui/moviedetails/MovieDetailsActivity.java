package com.pelvozo.apkmasr.ui.moviedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import bindings.MovieDetailsBinding;

import com.google.android.gms.cast.framework.Session;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.trailer.TrailerPreviewActivity;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;

import comments.CommentStore;

import config.AdConfig;

import dagger.android.AndroidInjection;

import genres.GenreItem;

import imageoptions.GlideOptions;

import imaging.GlideRequests;

import media.MediaItem2;

import playback.PlaybackRequest;

import repository.AdsConfig;

import settings.AdSettings;

import threading.ThreadSchedulers;

/**
 * Details screen of a movie (the MediaItem2 in the "movie" extra). It loads the movie through
 * MovieDetailViewModel and fills the page itself: backdrop, title, genres, rating and overview;
 * play starts the movie's first video in the app's player, the trailer button opens the trailer
 * screen, the download button lists the movie's download servers. The graph sets the manager and repository fields before onCreate
 * (MovieDetailsMembersInjector).
 */
public class MovieDetailsActivity extends AppCompatActivity {
    // Read by the glue to load this class; the values carry no meaning.
    public static int CODE;
    public static int REQUEST_CODE;

    public MovieDetailsBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public MovieDetailViewModel movieDetailViewModel;
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel detailsViewModel;

    public AdSettings settingsManager;
    public AdConfig authManager;
    public AdsConfig adsConfig;
    public SharedPreferences sharedPreferences;

    public MediaItem2 media;
    public CommentStore commentStore;
    public Session castSession;
    public Boolean fabExpanded = Boolean.FALSE;
    /** The buttons that the menu button (app.ui.callbacks.ClickDispatcher kind 4) shows and hides together. */
    public com.google.android.material.floatingactionbutton.FloatingActionButton shareFab, favoriteFab, downloadFab, reportFab, castFab;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_movie_details, this);
        media = getIntent().getParcelableExtra("movie");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel = movieDetailViewModel;
        detailsViewModel = movieDetailViewModel;

        downloadFab = findViewById(R.id.fab_download);
        movieDetailViewModel.movieDetail.observe(this, this::onMovieLoaded);
        movieDetailViewModel.loadMovie(media.getId());
    }

    /** Fills the page from the loaded movie, which replaces the one the screen was opened with. */
    public final void onMovieLoaded(MediaItem2 movie) {
        media = movie;
        GlideRequests.with(getApplicationContext())
                .i()
                .M(movie.getBackdropPath())
                .l()
                .j(GlideOptions.DISK_CACHE)
                .Q(ThreadSchedulers.transition())
                .A()
                .K(binding.backdropImage);
        binding.titleText.setText(movie.getTitle());
        binding.overviewText.setText(movie.getOverview());
        // The vote average is out of 10; the bar shows five stars.
        binding.ratingBar.setRating(movie.getVoteAverage() / 2);
        StringBuilder genres = new StringBuilder();
        if (movie.getGenres() != null) {
            for (GenreItem genre : movie.getGenres()) {
                if (genres.length() > 0) genres.append(", ");
                genres.append(genre.getName());
            }
        }
        binding.genresText.setText(genres);
        binding.playButton.setOnClickListener(v -> startPlayback(movie));
        downloadFab.setOnClickListener(v -> showDownloads(movie));
        binding.trailerButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, TrailerPreviewActivity.class);
            intent.putExtra("movie", movie);
            startActivity(intent);
        });
    }

    /**
     * Plays the movie: with the settings' server dialog on, its servers are listed first; else its
     * first video plays. A movie without one shows a message.
     */
    public final void startPlayback(MediaItem2 movie) {
        if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            Toast.makeText(this, R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            showServers(movie);
            return;
        }
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, movie.getTitle(), "0", movie.getTitle(), movie.getVideos().get(0).getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, 0, null, movie.getPosterPath(), 0, 0, null, null, movie.getVoteAverage(), null, null, 0));
        startActivity(intent);
    }

    /** The cast button's menu item that the cast introductory overlay points at; cleared once the overlay is dismissed. */
    public android.view.MenuItem menuItem;

    /** Plays the picked server's link as it is (a direct link) in the app's player. */
    public final void startDirectStream(MediaItem2 movie, int position, streams.StreamLink server) {
        startStream(position, movie, server, server.getLink());
    }

    /** Sends the link of the movie to the connected cast device. */
    public final void startCasting(MediaItem2 movie, String url) {
        app.stream.StreamResolverActivity.StreamResolverTask.castStream(null, (com.google.android.gms.cast.framework.CastSession) castSession, url, movie);
    }

    /** Plays url, the link of the server picked at position, in the app's player. */
    public final void startStream(int position, MediaItem2 movie, streams.StreamLink server, String url) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, movie.getTitle(), "0", movie.getTitle(), url, movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, 0, null, movie.getPosterPath(), 0, 0, null, null, movie.getVoteAverage(), null, null, 0));
        startActivity(intent);
    }

    /** Lists the movie's servers by name; the pick plays, opens or casts it (app.callbacks.ActivityCallback kind 2). */
    public final void showServers(MediaItem2 movie) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (streams.StreamLink video : movie.getVideos()) {
            names.add(video.getServer());
        }
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        app.ui.list.ServerAdapter adapter = new app.ui.list.ServerAdapter(names);
        adapter.listener = new app.callbacks.ActivityCallback(2, this, movie);
        list.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Lists the movie's download links by server (app.ui.list.DownloadAdapter, which reads the
     * fields set here); a row's download hands its link to the download manager's add dialog.
     */
    public final void showDownloads(MediaItem2 movie) {
        if (movie.getDownloads() == null || movie.getDownloads().isEmpty()) {
            Toast.makeText(this, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        app.ui.list.DownloadAdapter adapter = new app.ui.list.DownloadAdapter();
        adapter.media = movie;
        adapter.context = this;
        adapter.items = movie.getDownloads();
        adapter.prefs = settingsManager;
        adapter.dbHelper = adsConfig;
        list.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
