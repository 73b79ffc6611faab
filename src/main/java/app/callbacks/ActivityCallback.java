/*
 * Routes callbacks from several unrelated interfaces through one class. Each instance holds an
 * integer kind plus an owner and an action object, and each callback method casts those two
 * objects to the types it expects and forwards the work to them. Only onServerSelected,
 * onFileDownloaded and invoke branch on kind; the other methods ignore it. A caller must pair the
 * kind and the two objects with the method that will fire, because a mismatched type fails at the
 * cast with ClassCastException. Server selection reads the chosen StreamLink, copies its header
 * and user agent into shared AppSettings fields, and then opens embed, direct, cast or player
 * playback.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.k0_2;

import app.util.AppSettings;
import utils.AppUtils;
import util.SubtitleDownloadTask;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.Session;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.io.File;
import java.util.List;

import app.ui.MediaAdapter;

import app.ui.list.ServerAdapter;

import app.actions.PostAction;

import functions.ItemConsumer;

import media.MediaItem2;

import streams.StreamLink;

import episodes.MovieItem;

import subtitles.SubtitleFile;

import archive.ZipArchive;

import headers.EntryHeader;

import net.lingala.zip4j.exception.ZipException;

import accessibility.ViewCommand;

public final class ActivityCallback implements ItemConsumer, PostAction, ServerAdapter.ServerSelectListener,
    SubtitleDownloadTask.Listener, OnUserEarnedRewardListener,
    FileDownloadTask.Callback, SynchronizationGuard.CriticalSection, ListenerSet.Event, ViewCommand {

    /**
     * Picks the branch in the methods that switch on it. The values tested are 2, 3, 9, 10 and 11,
     * and any other value falls into that switch's default case.
     */
    public final int kind;
    /**
     * First captured object. Each method casts it to its own expected type, such as a details
     * activity, an adapter, an uploader or an analytics event time.
     */
    public final Object owner;
    /**
     * Second captured object, the payload paired with owner, such as a media item, a list, a
     * transport context, a string or an exception.
     */
    public final Object action;

    /**
     * Stores the three values without checks, so a null owner or action only fails later, when a
     * method dereferences it.
     */
    public ActivityCallback(final int kind, final Object owner, final Object action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onServerSelected(final int idx) {
        int fallback = 0;
        switch (kind) {
            // Kind 2 treats owner as the movie details screen and action as the movie whose videos
            // were listed.
            case 2: {
                final MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                final MediaItem2 mediaItem2 = (MediaItem2) action;
                // Header and user agent are stored only when non-null and non-empty. An empty
                // value on this link therefore leaves whatever an earlier selection stored in
                // AppSettings, and later playback still sees it.
                if (((StreamLink) mediaItem2.getVideos().get(idx)).getHeader() != null
                    && !((StreamLink) mediaItem2.getVideos().get(idx)).getHeader().isEmpty()) {
                    AppSettings.header = ((StreamLink) mediaItem2.getVideos().get(idx)).getHeader();
                }
                if (((StreamLink) mediaItem2.getVideos().get(idx)).getUserAgent() != null
                    && !((StreamLink) mediaItem2.getVideos().get(idx)).getUserAgent().isEmpty()) {
                    AppSettings.userAgent = ((StreamLink) mediaItem2.getVideos().get(idx)).getUserAgent();
                }
                // Embed wins over direct: a link with embed equal to 1 opens EmbedActivity with
                // the raw link under the "link" extra, and its direct flag is never read.
                if (((StreamLink) mediaItem2.getVideos().get(idx)).getEmbed() == 1) {
                    final String link = ((StreamLink) mediaItem2.getVideos().get(idx)).getLink();
                    final Intent intent = new Intent(activity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    activity.startActivity(intent);
                } else if (((StreamLink) mediaItem2.getVideos().get(idx)).getDirect() == 1) {
                    activity.startDirectStream(mediaItem2, idx, (StreamLink) mediaItem2.getVideos().get(idx));
                } else {
                    // A connected cast session takes precedence over local playback, so the player
                    // setting is consulted only when no session exists or it is disconnected.
                    final Session session = activity.castSession;
                    if (session != null && session.isConnected()) {
                        activity.startCasting(mediaItem2, ((StreamLink) mediaItem2.getVideos().get(idx)).getLink());
                    } else {
                        // Becomes 1 when the default-player setting is 0 and 0 for any other
                        // setting value; for example, a setting of 2 gives 0.
                        final int useDefaultPlayer = activity.settingsManager.getSettings().getDefaultPlayer() == 0 ? 1 : 0;
                        k0_2.h(activity.authManager);
                        if ((useDefaultPlayer & (1 != 1 ? 1 : fallback)) != 0) {
                            AppUtils.launchPlayer(activity, ((StreamLink) mediaItem2.getVideos().get(idx)).getLink(),
                                mediaItem2, (StreamLink) mediaItem2.getVideos().get(idx));
                        } else {
                            final String link = ((StreamLink) mediaItem2.getVideos().get(idx)).getLink();
                            activity.startStream(idx, mediaItem2, (StreamLink) mediaItem2.getVideos().get(idx), link);
                        }
                    }
                }
                return;
            }

            // Any kind other than 2 treats owner as the streaming details screen. Unlike kind 2,
            // this branch has no direct-link case, so every non-embed link goes to casting or to a
            // player.
            default: {
                final StreamingetailsActivity streamingDetailsActivity = (StreamingetailsActivity) owner;
                final MediaItem2 item = (MediaItem2) action;
                if (((StreamLink) item.getVideos().get(idx)).getHeader() != null
                    && !((StreamLink) item.getVideos().get(idx)).getHeader().isEmpty()) {
                    AppSettings.header = ((StreamLink) item.getVideos().get(idx)).getHeader();
                }
                if (((StreamLink) item.getVideos().get(idx)).getUserAgent() != null
                    && !((StreamLink) item.getVideos().get(idx)).getUserAgent().isEmpty()) {
                    AppSettings.userAgent = ((StreamLink) item.getVideos().get(idx)).getUserAgent();
                }
                if (((StreamLink) item.getVideos().get(idx)).getEmbed() == 1) {
                    final String link = ((StreamLink) item.getVideos().get(idx)).getLink();
                    final Intent intent = new Intent(streamingDetailsActivity, EmbedActivity.class);
                    intent.putExtra("link", link);
                    streamingDetailsActivity.startActivity(intent);
                } else {
                    final Session session = streamingDetailsActivity.castSession;
                    if (session != null && session.isConnected()) {
                        streamingDetailsActivity.startCasting(item, ((StreamLink) item.getVideos().get(idx)).getLink());
                    } else {
                        final int useDefaultPlayer = streamingDetailsActivity.settingsManager.getSettings().getDefaultPlayer() == 0 ? 1 : 0;
                        k0_2.h(streamingDetailsActivity.authManager);
                        if ((useDefaultPlayer & (1 != 1 ? 1 : fallback)) != 0) {
                            final String link = ((StreamLink) item.getVideos().get(idx)).getLink();
                            final StreamLink source = (StreamLink) item.getVideos().get(idx);
                            // Passes the activity's currentMedia field as the media argument, not
                            // the item received as action.
                            AppUtils.launchPlayer(streamingDetailsActivity, link, streamingDetailsActivity.currentMedia, source);
                        } else {
                            // This startStream takes no index, unlike the movie screen's version,
                            // which receives idx first.
                            streamingDetailsActivity.startStream(item, ((StreamLink) item.getVideos().get(idx)).getLink(),
                                (StreamLink) item.getVideos().get(idx));
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void accept(final Object value) {
        final BrowserBookmarksActivity activity = (BrowserBookmarksActivity) owner;
        final List entries = (List) action;

        final String str = activity.getResources()
            .getQuantityString(R.plurals.browser_bookmark_deleted, entries.size());
        final Snackbar snackbar = Snackbar.h(activity.binding.rootLayout, str, -1);
        snackbar.k();
    }

    @Override
    public final boolean perform(final View view, final ViewCommand.Arguments arguments) {
        final PaymentMethodsAdapter methodsAdapter = (PaymentMethodsAdapter) owner;
        final PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder paymentMethod = (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) action;
        return PaymentMethodsAdapter.g(methodsAdapter, paymentMethod, view, arguments);
    }

    @Override
    public final void onFileDownloaded(final File file) throws ZipException {
        switch (kind) {
            case 3: {
                final EasyPlexMainPlayer.SubtitleObserver player = (EasyPlexMainPlayer.SubtitleObserver) owner;
                final List fileList = (List) action;
                Log.f("EasyPlexMainPlayer", "file download completed");
                final ZipArchive archive = new ZipArchive("subs.zip");
                // The data directory's absolute path is used as the type argument of
                // getExternalFilesDir, so the same app-specific subdirectory is used for the
                // lookup and for the extraction below.
                final String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                final Context context = player.player;
                // Looks up an entry whose name is that directory followed by "/subs.zip" inside an
                // archive opened by the relative name "subs.zip".
                final EntryHeader header = archive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                // When the entry is found, it is removed before the new subtitle is extracted.
                if (header != null) {
                    archive.removeEntry(header);
                }
                // Extracts the entry named by the subtitle's file name from the downloaded archive
                // into the same directory, writing it under the fixed name 1.srt.
                new ZipArchive(file)
                    .extractEntry(((SubtitleFile) fileList.get(0)).getFileName(),
                        String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath())), "1.srt");
                Log.f("EasyPlexMainPlayer", "file unzip completed");
                return;
            }

            // Any kind other than 3 runs the same steps as kind 3, with the same casts and paths.
            default: {
                final EasyPlexMainPlayer.SubtitleObserver player = (EasyPlexMainPlayer.SubtitleObserver) owner;
                final List fileList = (List) action;
                Log.f("EasyPlexMainPlayer", "file download completed");
                final ZipArchive archive = new ZipArchive("subs.zip");
                final String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                final Context context = player.player;
                final EntryHeader header = archive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                if (header != null) {
                    archive.removeEntry(header);
                }
                new ZipArchive(file)
                    .extractEntry(((SubtitleFile) fileList.get(0)).getFileName(),
                        String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath())), "1.srt");
                Log.f("EasyPlexMainPlayer", "file unzip completed");
                return;
            }
        }
    }

    @Override
    public final Object i() {
        final Uploader uploader = (Uploader) owner;
        final TransportContext transportContext = (TransportContext) action;
        return uploader.c.y0(transportContext);
    }

    @Override
    public final void invoke(final Object listener) {
        switch (kind) {
            case 9:
                ((AnalyticsListener) listener).n0((AnalyticsListener.EventTime) owner, (String) action);
                return;
            case 10:
                ((AnalyticsListener) listener).P((AnalyticsListener.EventTime) owner, (DecoderCounters) action);
                return;
            case 11:
                ((AnalyticsListener) listener).r0((AnalyticsListener.EventTime) owner, (Exception) action);
                return;
            default:
                ((AnalyticsListener) listener).h0();
                return;
        }
    }

    @Override
    public final void onComplete(final File file) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) owner, (Model) action, file);
    }

    @Override
    public final void onUserEarnedReward(final RewardItem item) {
        final EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) owner;
        episodeDetailsActivity.loadEpisode((MovieItem) action);
    }

    @Override
    public final void run() {
        final MediaAdapter.ContentHandler.WatchlistAction task = (MediaAdapter.ContentHandler.WatchlistAction) owner;
        final MediaItem2 item = (MediaItem2) action;
        task.handler.outer.repository.save(item);
    }

}
