package com.pelvozo.apkmasr.ui.trailer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.MutableLiveData;

import bindings.TrailerPreviewBinding;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.YoutubePlayer;

import dagger.android.AndroidInjection;

import genres.GenreItem;

import imageoptions.GlideOptions;

import imaging.GlideRequests;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.SwitchObserver;

import media.MediaItem2;

import playback.PlaybackRequest;

import servers.EpisodeServerItem;

import settings.AdSettings;

import subtitles.SubtitleTrack;

import threading.ThreadSchedulers;

import trailer.listeners.TrailerActivityClickListener;
import trailer.listeners.TrailerSourceClickListener;

/**
 * Trailer screen of a title (the MediaItem2 in the "movie" extra): shows its poster, title,
 * genres, rating and overview, and plays its trailer as the settings' trailer source says
 * ("All" lets the user pick between the YouTube trailer and the preview video). The bind runs in
 * the shared SwitchObserver (case 10) once the title is posted to {@link #media}.
 */
public class TrailerPreviewActivity extends AppCompatActivity {
    public TrailerPreviewBinding binding;
    public AdSettings settingsManager;
    public final MutableLiveData<MediaItem2> media = new MutableLiveData<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = g_2.c(R.layout.activity_trailer_preview, this);
        media.observe(this, new SwitchObserver(this, 10));
        media.setValue(getIntent().getParcelableExtra("movie"));
    }

    /** Lets the user pick the YouTube trailer or the preview video; this screen stays open. */
    public final void playAllTrailers(String trailerUrl, String title, String backdrop, String previewUrl) {
        ArrayList<EpisodeServerItem> sources = sources(trailerUrl, previewUrl);
        new AlertDialog.Builder(this)
                .setTitle(R.string.trailer_pick_source)
                .setItems(names(sources), new TrailerSourceClickListener(new PlayTrailerCallback(this), title, sources, backdrop))
                .show();
    }

    /** As playAllTrailers, but this screen closes once the player starts. */
    public final void playAllSources(String trailerId, String name, String backdrop, String trailerUrl) {
        ArrayList<EpisodeServerItem> sources = sources(trailerId, trailerUrl);
        new AlertDialog.Builder(this)
                .setTitle(R.string.trailer_pick_source)
                .setItems(names(sources), new TrailerActivityClickListener(new PlayTrailerAndCloseCallback(this), name, sources, backdrop))
                .show();
    }

    /** Plays one trailer: a YouTube one in the YouTube player, any other in the app's player. */
    public final void playTrailer(String url, String title, String backdrop, boolean youtube) {
        Intent intent;
        if (youtube) {
            intent = new Intent(this, YoutubePlayer.class);
            intent.putExtra("link", url);
        } else {
            intent = new Intent(this, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", title, url, backdrop, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null, null, 0));
        }
        startActivity(intent);
    }

    public final void showGenres(List<GenreItem> genres) {
        StringBuilder text = new StringBuilder();
        if (genres != null) {
            for (GenreItem genre : genres) {
                if (text.length() > 0) text.append(", ");
                text.append(genre.getName());
            }
        }
        binding.genresText.setText(text);
    }

    /** The vote average is out of 10; the bar shows five stars. */
    public final void showRating(float voteAverage) {
        binding.ratingBar.setRating(voteAverage / 2);
    }

    public final void showTracks(List<SubtitleTrack> tracks) {
        StringBuilder text = new StringBuilder();
        if (tracks != null) {
            for (SubtitleTrack track : tracks) {
                if (text.length() > 0) text.append(", ");
                text.append(track.getName());
            }
        }
        binding.tracksText.setText(text);
    }

    public final void loadPoster(String posterPath) {
        GlideRequests.with(getApplicationContext())
                .i()
                .M(posterPath)
                .l()
                .j(GlideOptions.DISK_CACHE)
                .Q(ThreadSchedulers.transition())
                .A()
                .K(binding.posterImage);
    }

    /** The play button plays the title again as the bind chose; the back button closes. */
    public final void setupActions(MediaItem2 item) {
        binding.playButton.setOnClickListener(v -> media.setValue(item));
        binding.backButton.setOnClickListener(v -> finish());
    }

    /** The sources that have a link, YouTube first. */
    private static ArrayList<EpisodeServerItem> sources(String youtubeUrl, String videoUrl) {
        ArrayList<EpisodeServerItem> sources = new ArrayList<>();
        if (youtubeUrl != null && !youtubeUrl.isEmpty()) sources.add(new EpisodeServerItem("Youtube", youtubeUrl));
        if (videoUrl != null && !videoUrl.isEmpty()) sources.add(new EpisodeServerItem("Video", videoUrl));
        return sources;
    }

    private static CharSequence[] names(List<EpisodeServerItem> sources) {
        CharSequence[] names = new CharSequence[sources.size()];
        for (int i = 0; i < names.length; i++) names[i] = sources.get(i).name;
        return names;
    }

    /** What a source pick needs to start the player while this screen stays open. */
    public static final class PlayTrailerCallback {
        public final Context context;

        public PlayTrailerCallback(Context context) {
            this.context = context;
        }
    }

    /** What a source pick needs to start the player and close this screen. */
    public static final class PlayTrailerAndCloseCallback {
        public final TrailerPreviewActivity activity;

        public PlayTrailerAndCloseCallback(TrailerPreviewActivity activity) {
            this.activity = activity;
        }
    }
}
