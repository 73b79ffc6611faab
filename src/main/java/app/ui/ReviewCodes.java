package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemFavoriteBinding;
import media.MediaItem2;
import playback.PlaybackRequest;
import repository.AdsConfig;
import settings.AdSettings;
import utils.AppUtils;

/**
 * The favourites list: each row is a saved movie, serie or anime; a tap opens its details screen
 * and the end icon removes it from the favourites. The dialogs and callbacks of the app that play
 * a row's links read the adapter's context, settings and {@link #playbackRequest} directly.
 */
public class ReviewCodes extends RecyclerView.Adapter<ReviewCodes.ContentHandler> {

    public final Context context;
    public final AdSettings adSettings;
    /** The same settings store, under the name the streaming-details opener reads. */
    public final AdSettings settingsManager;
    /** Holds the favourites and the API service. */
    public final AdsConfig repository;
    /** The same repository, under the name the season opener reads. */
    public final AdsConfig adsConfig;
    /** The kind of list ("movie", "serie", "anime"), passed on with each play request. */
    public String contentType;
    /** The request of the last link played from a row. */
    public PlaybackRequest playbackRequest;
    public List<MediaItem2> items = new ArrayList<>();
    /** The media of the row last acted on; the save action (app.callback.CallbackDispatcher kind 4) keeps it. */
    public MediaItem2 media;

    public ReviewCodes(Context context, AdSettings adSettings, AdsConfig repository) {
        this.context = context;
        this.adSettings = adSettings;
        this.settingsManager = adSettings;
        this.repository = repository;
        this.adsConfig = repository;
    }

    public final void setItems(List<MediaItem2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ContentHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHandler(this, ItemFavoriteBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ContentHandler holder, int position) {
        holder.bind(items.get(position));
    }

    /** One row; the nested holders are what the row's dialogs and callbacks keep of it. */
    public static class ContentHandler extends RecyclerView.ViewHolder {

        /** Read by the Appnext click callback; rows show no ad before opening. */
        public static int adsFirst;
        /** Read by the Appnext video-ended callback; no value of it changes what follows. */
        public static int code;

        public final ItemFavoriteBinding binding;
        /** The adapter, under the names the callbacks read. */
        public final ReviewCodes owner;
        public final ReviewCodes outer;

        public ContentHandler(ReviewCodes owner, ItemFavoriteBinding binding) {
            super(binding.root);
            this.binding = binding;
            this.owner = owner;
            this.outer = owner;
        }

        final void bind(MediaItem2 media) {
            binding.title.setText(media.getTitle());
            AppUtils.loadImage(owner.context, binding.poster, media.getPosterPath());
            binding.primaryAction.setOnClickListener(view -> open(media));
            binding.secondaryAction.setOnClickListener(view -> remove(media));
        }

        /** Opens the details screen of the row's kind. */
        final void open(MediaItem2 media) {
            Class<?> screen = "serie".equals(media.getType()) ? SerieDetailsActivity.class
                    : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
            Intent intent = new Intent(owner.context, screen);
            intent.putExtra("movie", media);
            owner.context.startActivity(intent);
        }

        /** Drops the item from the favourites and from the list shown. */
        final void remove(MediaItem2 media) {
            new app.dispatch.EventAction(2, this, media).run();
            int index = owner.items.indexOf(media);
            if (index >= 0) {
                owner.items.remove(index);
                owner.notifyDataSetChanged();
            }
        }

        /** Plays a picked link of the title in the app's player. */
        public static void playStream(ContentHandler handler, MediaItem2 media, String url, String quality, int position) {
            EasyPlexClickListener.play(handler.owner.context, media, url, quality);
        }

        /** Sends a picked link of the title to the cast device of the session. */
        public void startCasting(MediaItem2 media, com.google.android.gms.cast.framework.CastSession session, String url) {
            app.stream.StreamResolverActivity.StreamResolverTask.castStream(null, session, url, media);
        }

        /** A row's link dialog. */
        public static class ItemHolder {
            public final ContentHandler owner;

            public ItemHolder(ContentHandler owner) {
                this.owner = owner;
            }
        }

        /** A row's link list. */
        public static class LinkHolder {
            public final ContentHandler owner;

            public LinkHolder(ContentHandler owner) {
                this.owner = owner;
            }
        }

        /** A row's resolved-links callback. */
        public static class ContentHandlerCallback {
            public final ContentHandler owner;

            public ContentHandlerCallback(ContentHandler owner) {
                this.owner = owner;
            }
        }

        /** A row's pending stream task. */
        public static class ContentHandlerTask {
            public final ContentHandler handler;

            public ContentHandlerTask(ContentHandler handler) {
                this.handler = handler;
            }
        }

        /** A row's removal, run once the favourite is deleted. */
        public static class Entry {
            public final ContentHandler item;

            public Entry(ContentHandler item) {
                this.item = item;
            }
        }
    }
}
