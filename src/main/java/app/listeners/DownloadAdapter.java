package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.pelvozo.apkmasr.R;

import java.util.ArrayList;
import java.util.List;

import app.links.StreamLink;
import app.resolver.LinkResolver;
import app.ui.listeners.DispatchClickListener2;
import app.stream.StreamResolverActivity.StreamResolverTask;
import config.AdConfig;
import loaders.CastLinkLoader;
import media.MediaItem2;
import repository.AdsConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import streams.StreamGroup;
import utils.AppUtils;

/**
 * The rows of the search screen: one row per series or anime found, with its poster and title.
 * A tap opens the details screen of the item's type; the link dialogs that a row opens play,
 * cast or download the first episode of the first season through the nested holders.
 * Everything is given in {@link #setup}, which the search observer calls with each result page.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ContentNavigatorHolder> {

    public Context context;
    /** Settings store; callers read it under three names. */
    public AdSettings settingsManager;
    public AdSettings adSettings;
    public AdSettings prefs;
    public AdsConfig mediaRepository;
    public AdConfig authManager;
    public AdConfigProvider configProvider;
    public Object handler;
    /** Resolves a hosted episode link before it is cast or played. */
    public CastLinkLoader linkLoader;
    /** The item of the row last tapped; the save and download actions act on it. */
    public MediaItem2 media;
    public List<MediaItem2> items = new ArrayList<>();

    /**
     * Fills the adapter with one result page. The handler is kept as given; the rows only pass it
     * on.
     */
    public void setup(Context context, Object handler, AdsConfig mediaRepository, AdConfig authManager,
            AdSettings adSettings, AdConfigProvider configProvider, List<MediaItem2> items) {
        this.context = context;
        this.handler = handler;
        this.mediaRepository = mediaRepository;
        this.authManager = authManager;
        this.settingsManager = adSettings;
        this.adSettings = adSettings;
        this.prefs = adSettings;
        this.configProvider = configProvider;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ContentNavigatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new ContentNavigatorHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ContentNavigatorHolder holder, int position) {
        MediaItem2 item = items.get(position);
        holder.title.setText(item.getName() != null ? item.getName() : item.getTitle());
        AppUtils.loadImage(context, holder.poster, item.getPosterPath());
        holder.itemView.setOnClickListener(view -> {
            media = item;
            // Case 9 opens the details screen that matches the item's type; case 10 a channel's.
            new DispatchClickListener2("streaming".equals(item.getType()) ? 10 : 9, holder, item).onClick(view);
        });
    }

    /**
     * One result row. It plays, casts and downloads the first episode of the item's first season,
     * with the adapter's settings.
     */
    public static final class ContentNavigatorHolder extends RecyclerView.ViewHolder {

        /** Read only to make sure the class is initialised. */
        public static final int initTrigger = 0;
        public static final int INIT_FLAG = 0;
        public static final int ITEM_FLAG = 0;

        /** The adapter, under each name the dialogs read it by. */
        public final DownloadAdapter outer;
        public final DownloadAdapter owner;
        public final DownloadAdapter adapter;
        public final TextView title;
        public final ImageView poster;

        public ContentNavigatorHolder(DownloadAdapter adapter, View itemView) {
            super(itemView);
            this.outer = adapter;
            this.owner = adapter;
            this.adapter = adapter;
            this.title = itemView.findViewById(R.id.search_title);
            this.poster = itemView.findViewById(R.id.search_poster);
        }

        static StreamGroup firstEpisode(MediaItem2 media) {
            return media.getSeasons().get(0).getEpisodes().get(0);
        }

        /** Plays url as the first episode of media; link is the episode's own video link. */
        public static void playStream(ContentNavigatorHolder holder, MediaItem2 media, String url, String link) {
            AppUtils.startEpisodeLink(holder.outer.context, url, firstEpisode(media), holder.outer.settingsManager);
        }

        /** Plays url in the in-app player, as the first episode of media; title names the media. */
        public void startPlayer(MediaItem2 media, String url, String title) {
            playStream(this, media, url, url);
        }

        /** Sends url to the connected Cast device. */
        public void startCasting(MediaItem2 media, String url) {
            CastSession session = com.facebook.appevents.cloudbridge.b_2.b(outer.context);
            StreamResolverTask.castStream(null, session, url, media);
        }

        /** Downloads link as the first episode of media. */
        public void startDownload(MediaItem2 media, String link, String name) {
            AppUtils.startEpisodeDownload(outer.context, link, firstEpisode(media), outer.settingsManager);
        }

        /** Same as startDownload, with the season's name. */
        public void download(MediaItem2 media, String url, String seasonText) {
            startDownload(media, url, seasonText);
        }

        /**
         * Receives the links resolved for the first episode and plays the first one; no link
         * tells the user to try another server.
         */
        public static final class LinkLoadCallback implements LinkResolver.LinkResolverListener {
            public final ContentNavigatorHolder holder;
            public final MediaItem2 media;

            public LinkLoadCallback(ContentNavigatorHolder holder, MediaItem2 media) {
                this.holder = holder;
                this.media = media;
            }

            @Override
            public void onLinksResolved(ArrayList<StreamLink> sources, boolean subtitles) {
                if (sources == null || sources.isEmpty()) {
                    onError();
                    return;
                }
                playStream(holder, media, sources.get(0).url, sources.get(0).url);
            }

            @Override
            public void onError() {
                Toast.makeText(holder.outer.context, R.string.try_other_server, Toast.LENGTH_SHORT).show();
            }
        }

        /** Receives the qualities resolved for a download and downloads the first one. */
        public static final class QualityDialogCallback implements LinkResolver.LinkResolverListener {
            public final ContentNavigatorHolder outer;
            public final MediaItem2 media;

            public QualityDialogCallback(ContentNavigatorHolder outer, MediaItem2 media) {
                this.outer = outer;
                this.media = media;
            }

            @Override
            public void onLinksResolved(ArrayList<StreamLink> sources, boolean subtitles) {
                if (sources == null || sources.isEmpty()) {
                    onError();
                    return;
                }
                outer.startDownload(media, sources.get(0).url, media.getName());
            }

            @Override
            public void onError() {
                Toast.makeText(outer.outer.context, R.string.try_other_server, Toast.LENGTH_SHORT).show();
            }
        }

        /** The row a download-link dialog was opened from. */
        public static final class DownloadLinkHolder {
            public final ContentNavigatorHolder owner;
            public final ContentNavigatorHolder holder;

            public DownloadLinkHolder(ContentNavigatorHolder owner) {
                this.owner = owner;
                this.holder = owner;
            }
        }

        /** The row a server-link dialog was opened from. */
        public static final class ServerLinkHolder {
            public final ContentNavigatorHolder holder;

            public ServerLinkHolder(ContentNavigatorHolder holder) {
                this.holder = holder;
            }
        }

        /** The row a group-link dialog was opened from. */
        public static final class DownloadHolderB {
            public final ContentNavigatorHolder navigator;

            public DownloadHolderB(ContentNavigatorHolder navigator) {
                this.navigator = navigator;
            }
        }

        /** The row a season download dialog was opened from. */
        public static final class DownloadHolderD {
            public final ContentNavigatorHolder navigator;
            public final ContentNavigatorHolder owner;

            public DownloadHolderD(ContentNavigatorHolder navigator) {
                this.navigator = navigator;
                this.owner = navigator;
            }
        }
    }

    /** Fills the adapter with a list of media (a details screen's related titles), with the screen's settings. */
    public void setData(List<MediaItem2> items, Context context, AdSettings adSettings, AdConfig authManager) {
        setup(context, null, mediaRepository, authManager, adSettings, configProvider, items);
    }

    /** Shows a new page list of media in place of the current items (a null list shows none). */
    public void submitList(List<MediaItem2> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
