package app.stream;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.framework.CastSession;
import com.pelvozo.apkmasr.R;

import app.model.ContentResponse;
import config.AdConfig;
import media.DownloadItem;
import media.MediaItem2;
import settings.AdSettings;

/**
 * The downloads list: the history list of {@link StreamResolverActivity} whose rows are the
 * user's downloaded items; a tap resolves the row's links and plays the picked one. The row
 * callbacks of the app read the adapter as outer, this$0 or adapter and its settings store as
 * settings or settingsManager; they are the same objects.
 */
public class DownloadCodes extends StreamResolverActivity {

    /** The settings store, under the names the player-choice callbacks read. */
    public final AdSettings settingsManager;
    public final AdSettings settings;
    /** The signed-in user, under the name the progress observers read. */
    public final AdConfig authManager;
    /** The record of the row last bound, whose progress the observers match. */
    public DownloadItem item;
    /** The database work of the rows (a record's removal), dropped with the list. */
    public final bk.a_2 disposables = new bk.a_2();

    public DownloadCodes(Context context, AdSettings adSettings, AdConfig repository) {
        super(context, adSettings, repository);
        this.settingsManager = adSettings;
        this.settings = adSettings;
        this.authManager = repository;
    }

    @Override
    public StreamResolverTask onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stream_history, parent, false);
        return new DownloadCodesNested(this, view);
    }

    @Override
    public void onBindViewHolder(StreamResolverTask holder, int position) {
        item = items.get(position);
        super.onBindViewHolder(holder, position);
    }

    /** Sends url of the chosen server to the connected Cast device, titled with the row's record. */
    public static void startCast(DownloadCodes codes, ContentResponse content, String url, CastSession castSession,
            Context context, DownloadItem item) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, item.getTitle());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = castSession.getRemoteMediaClient();
        if (client != null) {
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }
    }

    /**
     * Sends url, a link of a resolved stream response, to the connected Cast device, titled with
     * the response's first episode; castView is the row's cast button.
     */
    public static void castOrPlay(StreamResolverActivity activity, ContentResponse content, String url, CastSession castSession,
            View castView, DownloadItem item) {
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", content.getItems().get(0).getName());
        com.google.android.gms.cast.MediaInfo mediaInfo = new com.google.android.gms.cast.MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        com.google.android.gms.cast.framework.media.RemoteMediaClient client = castSession.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(mediaInfo).build()}, 0, 0, null);
    }

    /** One row of the downloads list. */
    public static class DownloadCodesNested extends StreamResolverTask {

        /** Read by the dialog callbacks for the kind of row and result; a row has one kind. */
        public static int VIEW_TYPE;
        public static int CODE;
        public static int value;
        public static int resultCode;

        /** The adapter under the names the callbacks read. */
        public final DownloadCodes outer;
        public final DownloadCodes this$0;
        public final DownloadCodes adapter;
        public final DownloadCodes owner;
        /** The row's views, under the name the stream callbacks read. */
        public final RowViews binding;

        public DownloadCodesNested(DownloadCodes adapter, View itemView) {
            super(adapter, itemView);
            this.outer = adapter;
            this.owner = adapter;
            this.binding = holder;
            this.this$0 = adapter;
            this.adapter = adapter;
        }

        /** Called when a rewarded ad was watched through: the row's record plays. */
        public void onRewarded(DownloadItem item) {
            continueAfterReward(item);
        }

        /** Plays url, the index-th video of media, for the row's record. */
        public static void startDownload(StreamResolverTask task, MediaItem2 media, int index, DownloadItem item, String url) {
            startMediaPlayback(task, media, index, item, url);
        }

        /** Plays url, the index-th link of a resolved stream response, for the row's record. */
        public static void startDownload(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** Same as startDownload, under the name the quality and link-list dialogs call. */
        public static void playStream(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** Same as startDownload, under the name the quality dialog calls. */
        public static void openStream(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** Same as startDownload, under the name the link-list dialog calls. */
        public static void downloadLink(DownloadCodesNested task, ContentResponse content, DownloadItem item, int index, String url) {
            startContentPlayback(task, content, item, index, url);
        }

        /** What the ad and link dialogs of a row work on: the row and its record. */
        public static class DownloadCodesDeep extends ResolverTaskCallback {
            public final DownloadCodesNested outer;

            public DownloadCodesDeep(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.outer = task;
            }
        }

        /** Same as DownloadCodesDeep, under the names the preroll download dialogs read. */
        public static class DownloadCodesDeepAlt extends ResolverTaskCallback {
            public final DownloadCodesNested outer;
            public final DownloadCodesNested this$1;
            public final DownloadCodesNested holder;

            public DownloadCodesDeepAlt(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.outer = task;
                this.this$1 = task;
                this.holder = task;
            }
        }

        /** Same as DownloadCodesDeep, under the name the quality dialog reads. */
        public static class ResolverCallbackOwner extends ResolverTaskCallback {
            public final DownloadCodesNested parent;

            public ResolverCallbackOwner(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.parent = task;
            }
        }

        /** A row's server choice, whose download goes to the picked link. */
        public static class ServerItemSelectTask extends ResolverTaskCallback {
            public final DownloadCodesNested outer;

            public ServerItemSelectTask(DownloadCodesNested task, DownloadItem item) {
                super(task, item);
                this.outer = task;
            }
        }
    }
}
