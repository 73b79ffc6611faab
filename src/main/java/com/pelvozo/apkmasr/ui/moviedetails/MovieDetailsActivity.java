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
 * play starts the movie's first video in the app's player; casters, similar titles, trailer,
 * rating, the download button's servers, the comments (app.ui.listeners.DispatchClickListener2
 * kind 5), the bar of how far the signed-in user watched it on this device (SwitchObserver kind
 * 5), and the floating menu's share, favourite and report buttons are joined here. The graph sets the manager and repository fields before onCreate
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

        shareFab = binding.fabShare;
        favoriteFab = binding.fabFavorite;
        downloadFab = binding.fabDownload;
        reportFab = binding.fabReport;
        castFab = binding.fabCast;
        binding.backButton.setOnClickListener(new app.ui.callbacks.DialogClickHandler(this, 2));
        movieDetailViewModel.movieDetail.observe(this, this::onMovieLoaded);
        movieDetailViewModel.similar.observe(this, this::onSimilarLoaded);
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
        binding.trailerButton.setOnClickListener(new app.ui.listeners.ClickDispatcher(6, this, movie));
        binding.rateButton.setOnClickListener(v -> app.ui.dialogs.ReviewDialog.newInstance(movie.getId(), "movie").show(getSupportFragmentManager(), "review"));
        // The casters that the movie carries; a row opens the caster's screen.
        app.ui.list.CastAdapter castAdapter = new app.ui.list.CastAdapter(settingsManager, this, true);
        castAdapter.setItems(movie.getCast());
        binding.castRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        binding.castRecyclerView.setAdapter(castAdapter);
        movieDetailViewModel.loadSimilar(movie);
        binding.fabMenu.setOnClickListener(new app.ui.callbacks.ClickDispatcher(this, 4));
        shareFab.setOnClickListener(v -> share(movie));
        favoriteFab.setOnClickListener(v -> toggleFavorite(movie));
        reportFab.setOnClickListener(v -> showReport(movie));
        downloadFab.setOnClickListener(v -> showDownloads(movie));
        showFavorite(movie);
        // The comments dialog, or the sign-in prompt for a guest.
        binding.commentsButton.setOnClickListener(new app.ui.listeners.DispatchClickListener2(5, this, movie));
        // How far this user watched the movie on this device, as the player keeps it.
        adsConfig.getResumeById(Integer.parseInt(movie.getId())).observe(this, new app.ui.listeners.SwitchObserver(this, 5));
    }

    /** The similar titles, each opening its own details screen (app.ui.MediaListAdapter). */
    public final void onSimilarLoaded(java.util.List<MediaItem2> movies) {
        app.ui.MediaListAdapter adapter = new app.ui.MediaListAdapter(settingsManager, new settings.UserSession());
        adapter.context = this;
        adapter.setItems(movies);
        binding.similarRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        binding.similarRecyclerView.setAdapter(adapter);
    }

    /** Whether the movie is a favourite, as the icon of the favourite button shows. */
    public boolean isFavorite;

    /** Favourites are kept by the server for a logged-in user when the settings say so, else on the device. */
    final boolean favoritesOnline() {
        return settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUserInfo().getAccessToken() != null;
    }

    final void setFavorite(boolean favorite) {
        isFavorite = favorite;
        favoriteFab.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Shows whether the movie is a favourite, asking the server or the device. */
    public final void showFavorite(MediaItem2 movie) {
        if (favoritesOnline()) {
            movieDetailViewModel.compositeDisposable.add(adsConfig.api.getFavoriteStatus(movie.getId()).subscribeOn(schedulers.Schedulers.IO)
                    .observeOn(zj.b_2.a()).subscribe(status -> setFavorite(status.getStatus() == 1), error -> { }));
        } else {
            setFavorite(adsConfig.favoritesDao.isFavorite(Integer.parseInt(movie.getId())));
        }
    }

    /** Adds the movie to the favourites or takes it out, where showFavorite reads them. */
    public final void toggleFavorite(MediaItem2 movie) {
        if (favoritesOnline()) {
            boolean favorite = !isFavorite;
            movieDetailViewModel.compositeDisposable.add((isFavorite ? adsConfig.api.removeFromWatchlist(movie.getId()) : adsConfig.api.addToWatchlist(movie.getId()))
                    .subscribeOn(schedulers.Schedulers.IO).observeOn(zj.b_2.a()).subscribe(answer -> setFavorite(favorite), error -> { }));
            return;
        } else if (isFavorite) {
            adsConfig.favoritesDao.delete(movie);
        } else {
            new app.dispatch.TaskAction(2, movieDetailViewModel, movie).run();
        }
        setFavorite(!isFavorite);
    }

    /** Shares a line naming the movie and the app, as the live-TV screen shares a channel. */
    public final void share(MediaItem2 movie) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Seen  '" + movie.getTitle() + "' on " + settingsManager.getSettings().getSiteName() + "  yet ?"
                + android.net.Uri.parse("https://share.example/movies/" + movie.getId()) + " -  Install the application via " + settingsManager.getSettings().getAppUrl());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    /** The report dialog: its send button sends the text (app.ui.dialogs.MovieOptionClickListener, its last kind). */
    public final void showReport(MediaItem2 movie) {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.dialog_report);
        ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DialogDismissListener4(dialog, 5));
        dialog.findViewById(R.id.view_report).setOnClickListener(new app.ui.dialogs.MovieOptionClickListener(this, dialog.findViewById(R.id.et_post), movie.getId(), dialog, 2));
        dialog.show();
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
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, movie.getTitle(), "0", movie.getTitle(), movie.getVideos().get(0).getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, 0, movie.getImdbExternalId(), movie.getPosterPath(), 0, 0, null, null, movie.getVoteAverage(), null, null, 0));
        startActivity(intent);
    }

    /** The cast button's menu item that the cast introductory overlay points at; cleared once the overlay is dismissed. */
    public android.view.MenuItem menuItem;

    /**
     * The picked server's page on a video host, resolved behind the wait dialog as the anime
     * screen and the player's server list resolve it: the quality picked (or the one file) plays.
     */
    public final void startDirectStream(MediaItem2 movie, int position, streams.StreamLink server) {
        android.app.ProgressDialog wait = new android.app.ProgressDialog(this, R.style.AlertDialogStyle2);
        wait.setCancelable(false);
        wait.setMessage("يرجى الإنتظار....");
        wait.setButton(-2, "الغاء", (dialog, which) -> dialog.dismiss());
        wait.show();
        app.resolver.LinkResolver resolver = new app.resolver.LinkResolver(this);
        resolver.callback = new app.resolver.LinkResolver.LinkResolverListener() {
            @Override
            public void onLinksResolved(java.util.ArrayList<app.links.StreamLink> links, boolean qualities) {
                wait.dismiss();
                if (!qualities) {
                    startStream(position, movie, server, links.get(0).url);
                    return;
                }
                java.util.List<String> names = new java.util.ArrayList<>();
                for (app.links.StreamLink link : links) names.add(link.quality);
                android.app.Dialog dialog = new android.app.Dialog(MovieDetailsActivity.this);
                dialog.setContentView(R.layout.custom_dialog_quality);
                androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.recyclerView);
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(MovieDetailsActivity.this));
                app.ui.list.QualityAdapter adapter = new app.ui.list.QualityAdapter(names);
                adapter.listener = which -> {
                    dialog.dismiss();
                    startStream(position, movie, server, links.get(which).url);
                };
                list.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }

            @Override
            public void onError() {
                wait.dismiss();
                Toast.makeText(MovieDetailsActivity.this, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
            }
        };
        resolver.resolve(server.getLink());
    }

    /** Sends the link of the movie to the connected cast device. */
    public final void startCasting(MediaItem2 movie, String url) {
        app.stream.StreamResolverActivity.StreamResolverTask.castStream(null, (com.google.android.gms.cast.framework.CastSession) castSession, url, movie);
    }

    /** Plays url, the link of the server picked at position, in the app's player. */
    public final void startStream(int position, MediaItem2 movie, streams.StreamLink server, String url) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(movie.getId(), null, movie.getTitle(), "0", movie.getTitle(), url, movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, 0, movie.getImdbExternalId(), movie.getPosterPath(), 0, 0, null, null, movie.getVoteAverage(), null, null, 0));
        startActivity(intent);
    }

    /** Lists the movie's servers by name; the pick plays, opens or casts it (app.callbacks.ActivityCallback kind 2). */
    public final void showServers(MediaItem2 movie) {
        listServers(this, movie, new app.callbacks.ActivityCallback(2, this, movie));
    }

    /** The server dialog of a title's videos (also the live channel's); the picked row's index goes to listener. */
    public static void listServers(android.app.Activity activity, MediaItem2 media, app.ui.list.ServerAdapter.ServerSelectListener listener) {
        listServers(activity, media.getVideos(), listener);
    }

    /** The same for a list of videos (a history row's title or episode); a pick closes the dialog, which is returned. */
    public static android.app.Dialog listServers(android.app.Activity activity, java.util.List<streams.StreamLink> videos, app.ui.list.ServerAdapter.ServerSelectListener listener) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (streams.StreamLink video : videos) {
            names.add(video.getServer());
        }
        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.setContentView(R.layout.custom_dialog);
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        app.ui.list.ServerAdapter adapter = new app.ui.list.ServerAdapter(names);
        adapter.listener = index -> {
            dialog.dismiss();
            listener.onServerSelected(index);
        };
        list.setAdapter(adapter);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.common.DialogCloseListener(dialog, 5));
        dialog.show();
        return dialog;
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
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DismissClickListener2(dialog, 5));
        dialog.show();
    }
}
