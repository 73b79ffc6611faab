package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemMovieBinding;
import episodes.MovieItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import settings.AdSettings;
import streams.StreamGroup;
import utils.AppUtils;

/**
 * A list of titles of every kind (movies, series, anime, live streams): each row shows the poster
 * and title and opens the details screen of its kind; the stream pickers of a row start the
 * player or send the stream to the connected cast device. The details screens read the title
 * from the "movie" extra.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ContentHandler> {

    public List<MediaItem2> items = new ArrayList<>();
    public Context context;
    public AdSettings settings;
    /** The same settings manager, as the option dialogs read it. */
    public AdSettings adSettings;
    /** The request of the last stream started from the list. */
    public PlaybackRequest playbackRequest;
    /** The id of the server picked for the list's streams; none until one is picked. */
    public String serverId;

    public MediaAdapter(Context context, AdSettings settings, List<MediaItem2> items) {
        this.context = context;
        this.settings = settings;
        this.adSettings = settings;
        this.items = items;
    }

    /** Shows the given titles (the paged list of a "see all" dialog), redrawn as each later page comes in. */
    public final void submitList(List<MediaItem2> list) {
        items = list;
        if (list instanceof paging.PagedList) {
            ((paging.PagedList<MediaItem2>) list).addCallback(this::notifyDataSetChanged);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentHandler(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHandler holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Opens the details screen of the given kind for the title. */
    final void openDetails(Class<?> screen, MediaItem2 media) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** The row of one title; its listeners reach the list as {@code outer}. */
    public final class ContentHandler extends RecyclerView.ViewHolder {
        /** How many ad rows precede the titles; the ad listeners read it. */
        public static int adsFirst = 0;

        public final ItemMovieBinding binding;
        public final MediaAdapter outer;

        public ContentHandler(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.outer = MediaAdapter.this;
        }

        final void bind(MediaItem2 media) {
            if (binding.title != null) {
                binding.title.setText(media.getTitle());
            }
            if (binding.poster != null) {
                AppUtils.loadImage(context, binding.poster, media.getPosterPath());
            }
            // A channel opens through the first commit's streaming row click (ActionClickListener4's
            // default kind), any other title through the row click that opens it by type
            // (ClickHandler2 kind 1: a serie, an anime, else a movie).
            itemView.setOnClickListener("streaming".equals(media.getType()) ? new app.ui.listeners.ActionClickListener4(15, this, media) : new app.ui.listeners.ClickHandler2(1, this, media));
        }

        public final void openStreaming(MediaItem2 media) {
            openDetails(StreamingetailsActivity.class, media);
        }

        public final void openAnime(MediaItem2 media) {
            openDetails(AnimeDetailsActivity.class, media);
        }

        public final void openMovie(MediaItem2 media) {
            openDetails(MovieDetailsActivity.class, media);
        }

        public final void openSeries(MediaItem2 media) {
            openDetails(SerieDetailsActivity.class, media);
        }

        /** Sends the episode's stream to the cast device of the session. */
        public final void playStream(StreamGroup episode, CastSession session, String url, MediaItem2 media) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** A stream picker of this row; its listeners reach the row as {@code handler}. */
        public class LinkClickListener {
            public final ContentHandler handler = ContentHandler.this;
        }

        /**
         * The "my list" button of a featured row (the app.ui.SeasonFragment.ViewHolder whose label
         * and icon FavoriteStatusObserver keeps): a tap adds the row's item to the user's list, or
         * takes it out when it is in. With favourites online and a signed-in user the server keeps
         * the list (RemoveWatchlistObserver confirms a removal); otherwise the device keeps it
         * (app.callbacks.ActivityCallback saves the item's details through the list's repository).
         * The label and icon change at once, and change back when the change fails. Its observers reach the row as {@code handler}.
         */
        public final class WatchlistAction implements android.view.View.OnClickListener {
            public final ContentHandler handler = ContentHandler.this;
            public final SeasonFragment.ViewHolder row;
            public final seasons.SeasonItem item;

            public WatchlistAction(SeasonFragment.ViewHolder row, seasons.SeasonItem item) {
                this.row = row;
                this.item = item;
            }

            @Override
            public void onClick(android.view.View view) {
                boolean remove = row.outer.inMyList;
                String id = String.valueOf(item.getId());
                api.ApiService api = repository.api;
                com.pelvozo.apkmasr.EasyPlexApp application = (com.pelvozo.apkmasr.EasyPlexApp) context.getApplicationContext();
                Runnable undo = () -> new FavoriteStatusObserver(row).onNext(new downloads.DownloadItem(remove ? 1 : 0));
                if (settings.getSettings().getFavoriteOnline() == 1 && application.tokenManager.getToken().getAccessToken() != null) {
                    io.reactivex.rxjava3.core.Observable<downloads.DownloadItem> change = androidx.activity.f_2.d((remove ? api.removeFromWatchlist(id) : api.addToWatchlist(id))
                            .subscribeOn(app.schedulers.IoScheduler.DEFAULT));
                    if (remove) {
                        change.subscribe(new RemoveWatchlistObserver(this));
                    } else {
                        change.subscribe(answer -> { }, error -> undo.run());
                    }
                } else {
                    row.outer.repository.getMediaDetails(id).subscribeOn(app.schedulers.IoScheduler.DEFAULT).subscribe(media -> {
                        if (remove) {
                            repository.removeMedia(media);
                        } else {
                            new app.callbacks.ActivityCallback(0, this, media).run();
                        }
                    }, error -> view.post(undo));
                }
                new FavoriteStatusObserver(row).onNext(new downloads.DownloadItem(remove ? 0 : 1));
            }
        }
    }

    /**
     * The ad shown before a title of the list opens: when it closes, the title opens. The ad
     * listeners hand in the title as a MovieItem; the list's own item of that id is opened.
     */
    public final class AdHandler {
        /** The view type of an ad row. */
        public static final int ITEM_TYPE = 2;

        /** Opens the series of the list with the item's id. */
        public final void openSerie(MovieItem item, int position) {
            MediaItem2 media = find(item);
            if (media != null) {
                openDetails(SerieDetailsActivity.class, media);
            }
        }

        /** Opens the movie of the list with the item's id. */
        public final void openMovie(MovieItem item) {
            MediaItem2 media = find(item);
            if (media != null) {
                openDetails(MovieDetailsActivity.class, media);
            }
        }

        private MediaItem2 find(MovieItem item) {
            for (MediaItem2 media : items) {
                if (String.valueOf(item.getId()).equals(media.getId())) {
                    return media;
                }
            }
            return null;
        }
    }

    /** Where a row's watchlist action keeps the title on the device; set by the screen that offers it. */
    public repository.AdsConfig repository;
}
