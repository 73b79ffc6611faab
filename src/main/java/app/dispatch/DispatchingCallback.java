/*
 * Routes several unrelated listener callbacks through one object that holds a target and two extra
 * values, with kind deciding which handler a menu click reaches. Each callback casts target,
 * extra1 and extra2 to the types it needs, so the constructor arguments must match the callback
 * that will fire, or a ClassCastException follows. Server selection gathers episode playback data
 * and then does one of three things: opens an embed screen, starts link resolution behind a
 * progress dialog, or hands a PlaybackRequest to the player activity. Menu clicks place a media
 * item in the remote Cast queue. b() stores frame count differences for a finished transaction.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.h0_2;
import androidx.appcompat.app.k0_2;
import androidx.appcompat.widget.b1_2;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.player.cast.ExpandedControlsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import io.sentry.e0_2;
import io.sentry.h3_2;
import io.sentry.n2_2;
import io.sentry.SentryLevel;
import io.sentry.protocol.SentryId;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.ui.CastPlayback;

import app.util.AppSettings;

import streams.StreamGroup;
import streams.StreamLink;

import app.resolver.LinkResolver;

import genres.GenreItem;

import media.DownloadItem;
import media.MediaItem2;

import playback.PlaybackRequest;

import ads.PlayerMoviesAdapter;
import ads.QualityLinksListener;

import queue.QueueManager;

import seasons.SeasonItem;

import app.episode.SeasonsAdapter;

import app.ui.list.ServerAdapter;

import settings.AdSettings;

import utils.QueueItemFactory;

/**
 *  Shared callback object for several listener interfaces; {@link #onMenuItemClick}
 *  picks its handler by {@code kind}.
 */

public final class DispatchingCallback implements b1_2.a_2, ServerAdapter.ServerSelectListener,
        OnUserEarnedRewardListener, ListenerSet.Event<AnalyticsListener>,
        h3_2, io.sentry.android.core.a_2.a_3 {

    /**
     * Object the callback acts on. The reward handler casts it to SerieDetailsActivity, the server
     * handler to PlayerMoviesAdapter, b() to the c_2 instance, invoke() to an event time, and menu
     * clicks to a cast callback or an episode view holder.
     */
    public final Object target;
    /**
     * First extra value, whose type depends on the callback: the Dialog to dismiss for server
     * selection, the activity name for b(), or the MediaInfo for menu clicks.
     */
    public final Object extra1;
    public final Object extra2;
    /**
     * Only onMenuItemClick reads kind; the other callbacks use the stored objects whatever its
     * value.
     */
    public final int kind;



    /**
     * kind value that sends menu clicks to the cast callback handler; any other value goes to the
     * episode handler.
     */
    private final static int CAST = 1;
    /**
     * Set only by the second constructor, so such an instance would take the episode path if a
     * menu click reached it.
     */
    private final static int SENTRY_FRAMES = 6;

    /**
     * General constructor for every kind other than the frame tracking one; callers pick the
     * argument types to suit the callback they register.
     */
    public DispatchingCallback(int kind, Object target, Object extra1, Object extra2) {
        this.kind = kind;
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;

    }

    /**
     * Stores activityName in extra1 and the weak activity reference in extra2, the order in which
     * b() reads them back. The weak reference lets the activity be collected before b() runs.
     */
    public DispatchingCallback(io.sentry.android.core.c_2 trackSentryAppStarts, WeakReference activityRef, String activityName) {
        this.kind = SENTRY_FRAMES;
        this.target = trackSentryAppStarts;
        this.extra1 = activityName;
        this.extra2 = activityRef;

    }


    /**
     * Once the reward is earned, starts playback on the details activity with the stored download
     * item and media.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
      ((SerieDetailsActivity) target).startPlayback((DownloadItem) extra1,
                (MediaItem2) extra2);
    }
    /**
     * Always plays from the first season and its first episode, and serverPosition indexes that
     * episode's video list. An empty season or episode list, or an out-of-range position, throws
     * IndexOutOfBoundsException. The dialog is dismissed first, so it closes even when a later
     * step throws.
     */
    @Override
    public void onServerSelected(int serverPosition) {
        PlayerMoviesAdapter adapter = (PlayerMoviesAdapter) target;
        Dialog dialog = (Dialog) extra1;
        MediaItem2 media = (MediaItem2) extra2;
        dialog.dismiss();
        SeasonItem season = media.getSeasons().get(0);
        StreamGroup episode = season.getEpisodes().get(0);
        StreamLink video = episode.getVideos().get(serverPosition);
        // Header and user agent replace the shared AppSettings values only when non-empty;
        // otherwise the values from an earlier selection stay in effect.
        if (video.getHeader() != null && !video.getHeader().isEmpty()) {
            AppSettings.header = video.getHeader();
        }
        if (video.getUserAgent() != null && !video.getUserAgent().isEmpty()) {
            AppSettings.userAgent = video.getUserAgent();
        }
        String seasonId = String.valueOf(season.getId());
        Integer episodeIdNumber = k0_2.i(episode);
        String episodeName = episode.getName();
        String episodeId = String.valueOf(episode.getId());
        String seasonNumber = String.valueOf(season.getSeasonNumber());
        String stillPath = episode.getStillPath();
        // parseFloat throws NumberFormatException when the vote average text is not a number, and
        // NullPointerException when it is null.
        float voteAverage = Float.parseFloat(episode.getVoteAverage());
        String server = video.getServer();
        // The first piece is "S0" for a one-digit season number such as "3" and "S" for a longer
        // one such as "12". The episode number, " : " and the episode name are then appended to
        // the builder that h returns.
        String title = android.support.v4.media.session.g_2.h("S" + (seasonNumber.length() == 1 ? "0" : ""), seasonNumber, "E")
                .append(episode.getEpisodeNumber()).append(" : ")
                .append(episode.getName()).toString();
        String link = video.getLink();
        String mediaName = media.getName();
        Integer seasonRef = episode.getSeasonId();
        Integer enableStream = episode.getEnableStream();
        int hls = video.getHls();
        int drm = video.getDrm();
        String drmUuid = video.getDrmUuid();
        String drmLicenceUri = video.getDrmLicenceUri();
        // the last genre of the list is kept
        for (GenreItem genre : media.getGenres()) {
            // With an empty genre list, currentGenre keeps the value from an earlier call, and the
            // direct playback branch passes that value on.
            adapter.currentGenre = genre.getName();
        }
        int embed = video.getEmbed();
        Context context = adapter.context;
        // Only one branch runs. embed == 1 takes priority over supported hosts, and any other link
        // goes straight to the player.
        if (embed == 1) {
            // Embedded links open in their own activity with only the link as an extra; the other
            // episode data gathered above is not used on this path.
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            context.startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            // A new resolver is created for each selection and stored on the adapter, replacing
            // any earlier one.
            adapter.linkResolver = new LinkResolver(context);
            AdSettings settingsManager = adapter.appConfig;
            if (settingsManager.getSettings().getExtractorConfig() != null) {
                // Runs only when the settings carry an extractor configuration.
                android.support.v4.media.session.g_2.k(settingsManager);
            }
            adapter.progressDialog = new ProgressDialog(context, R.style.AlertDialogStyle2);
            // Not cancelable, so back presses do not close the dialog. It stays until code
            // dismisses it or the negative button (-2 is DialogInterface.BUTTON_NEGATIVE) with the
            // CancelClickListener is pressed.
            adapter.progressDialog.setCancelable(false);
            // Set before resolve() is called below, so results from that call reach this listener.
            // The listener gets the episode fields gathered above, with season number and episode
            // id each passed twice.
            adapter.linkResolver.callback = new QualityLinksListener(adapter, media, server, title,
                    stillPath, episodeIdNumber, seasonNumber, episodeId, seasonId, episodeName, seasonNumber,
                    episodeId, hls, mediaName, seasonRef, enableStream, voteAverage, drmUuid, drmLicenceUri, drm);
            adapter.progressDialog.setMessage("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....");
            adapter.progressDialog.setButton(-2, "\u0627\u0644\u063a\u0627\u0621",
                    new PlayerMoviesAdapter.CancelClickListener(adapter));
            // Shown before resolve() starts, so the wait message is visible while the link is
            // resolved.
            adapter.progressDialog.show();
            adapter.linkResolver.resolve(link);
        } else {
            // Direct links skip resolution. The context is cast to the player activity for
            // loadMedia, so any other context throws ClassCastException.
            PlaybackRequest mediaModel = PlaybackRequest.create(media.getId(), null, server, "1", title, link, stillPath, null,
                    episodeIdNumber, seasonNumber, episodeId, seasonId, episodeName, seasonNumber, null, episodeId,
                    media.getPremium(), hls, media.getImdbId(), media.getPosterPath(), seasonRef, enableStream,
                    adapter.currentGenre, mediaName, voteAverage, drmUuid, drmLicenceUri, drm);
            ((EasyPlexMainPlayer) context).loadMedia(mediaModel);
        }
    }


    /**
     * Records frame count differences for the transaction's activity. If the activity is still
     * reachable and c() is true under the collector's lock, it calls d() with an h0_2 object,
     * removes the start counts stored for the activity in map d, and takes end counts from b(). It
     * subtracts each of a, b and c and stores the three results under the transaction id in map c.
     * If the activity has been collected, it logs a warning instead.
     */
    public final void b(e0_2 transaction) {
        io.sentry.android.core.c_2 trackSentryAppStarts = (io.sentry.android.core.c_2) target;
        WeakReference activityRef = (WeakReference) extra2;
        String activityName = (String) extra1;
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            final io.sentry.android.core.b_2 frameMetricsCollector = trackSentryAppStarts.q;
            final SentryId transactionId = transaction.getEventId();
            // Locking the collector keeps the removal of start counts and the write into map c
            // together, relative to other code that synchronizes on the same object.
            synchronized (frameMetricsCollector) {
                if (frameMetricsCollector.c()) {
                    io.sentry.android.core.b_2.a_2 diff = null;
                    frameMetricsCollector.d(new h0_2(10, frameMetricsCollector, activity), null);
                    io.sentry.android.core.b_2.a_2 startCounts =
                            (io.sentry.android.core.b_2.a_2) frameMetricsCollector.d.remove(activity);
                    if (startCounts != null) {
                        io.sentry.android.core.b_2.a_2 endCounts = frameMetricsCollector.b();
                        if (endCounts != null) {
                            // Example: start counts (100, 4, 1) and end counts (160, 7, 1) give
                            // (60, 3, 0). That result is stored because not every field is zero.
                            diff = new io.sentry.android.core.b_2.a_2(endCounts.a - startCounts.a,
                                    endCounts.b - startCounts.b, endCounts.c - startCounts.c);
                        }
                    }
                    // only non-empty frame counts are stored
                    if (diff != null && (diff.a != 0 || diff.b != 0 || diff.c != 0)) {
                        io.sentry.protocol.g_2 totalFramesMeasurement = new io.sentry.protocol.g_2("none", diff.a);
                        io.sentry.protocol.g_2 framesSlowMeasurement = new io.sentry.protocol.g_2("none", diff.b);
                        io.sentry.protocol.g_2 framesFrozenMeasurement =
                                new io.sentry.protocol.g_2("none", diff.c);

                        Map<String, io.sentry.protocol.g_2> frameCountMap = new HashMap<>();
                        frameCountMap.put("frames_total", totalFramesMeasurement);
                        frameCountMap.put("frames_slow", framesSlowMeasurement);
                        frameCountMap.put("frames_frozen", framesFrozenMeasurement);
                        // Keyed by transaction id, so a later put with the same id replaces this
                        // map.
                        frameMetricsCollector.c.put(transactionId, frameCountMap);
                    }
                }
            }
        } else {
            // When options is null, the warning is dropped without any output.
            n2_2 options = trackSentryAppStarts.f;
            if (options != null) {
                options
                        .getLogger()
                        .log(SentryLevel.WARNING, "Unable to track activity frames as the Activity %s has been destroyed.", activityName);
            }
        }


    }

    /**
     * Calls l0() on the listener first, then C() with the stored event time and format; target and
     * extra1 must hold those types.
     */
    @Override
    public void invoke(AnalyticsListener listener) {
        listener.l0();
        listener.C((AnalyticsListener.EventTime) target, (Format) extra1);
    }

    /**
     * kind CAST (1) goes to the cast callback handler. Every other kind, SENTRY_FRAMES included,
     * goes to the episode view holder handler.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case CAST:
                return onMenuItemClick2((CastPlayback.CastCallback) target,(MediaInfo) extra1,(RemoteMediaClient) extra2,item );
            default:
                return onMenuItemClick3((SeasonsAdapter.EpisodeViewHolder) target,(MediaInfo) extra1, (RemoteMediaClient) extra2,item);
        }
    }

    /**
     * Places the media item in the remote queue according to the menu item and the local queue
     * state. It returns false when that state does not handle the menu item. The three states are
     * detached with items, empty, and attached with items.
     */
    public boolean onMenuItemClick2(CastPlayback.CastCallback castCallback, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient,MenuItem item) {

        QueueManager queueManager = QueueManager.getInstance(castCallback.playback.context);
        String toastText = null;
        boolean handledCommand = true;
        // One queue item, also wrapped in a one-element array for the load and insert calls that
        // take arrays.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] queueItemList = {queueItem};

        // When detached with items, play now and add to queue reload the whole local list plus the
        // new item, while play next is reported as not handled.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (item.getItemId() == R.id.action_play_now
                    || item.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] newItemList = QueueItemFactory.appendToQueue(queueManager.items, queueItem);
                // The start index is the old count, just past the existing items: with 4 queued
                // items the load starts at index 4.
                remoteMediaClient.queueLoad(newItemList, queueManager.getCount(),
                                /* repeatMode: MediaStatus.REPEAT_MODE_REPEAT_OFF */
                                0, null);
            } else
                handledCommand = false;
        } else if (queueManager.getCount() == 0) {
            // With an empty queue, every menu item loads the single item at index 0 and counts as
            // handled, and no toast is shown.
            remoteMediaClient.queueLoad(queueItemList, 0, 0, null);
        } else {
            int currentItemId = queueManager.getCurrentItemId();

            if (item.getItemId() == R.id.action_play_now) {
                // Inserts the item before the current item's id and starts playing it.
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // if the current item is the last item of the queue, append instead of inserting
                int targetIndex = queueManager.getPositionByItemId(currentItemId);

                // Example: with 5 items and the current one at position 4, the item is appended.
                // At position 2 it is inserted before the id that f_2.c returns for index 2.
                if (targetIndex == queueManager.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItemList,
                            androidx.activity.f_2.c(targetIndex, 1, queueManager),
                            null);
                }

                // A toast text is set only in the attached state, so the detached and empty paths
                // stay silent.
                toastText = castCallback.playback.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                toastText = castCallback.playback.context.getString(R.string.queue_item_added_to_queue);
            } else
                handledCommand = false;
        }

        // Runs for play now after the queue step in every state, including the empty-queue branch.
        if (item.getItemId() == R.id.action_play_now) {
            // open the expanded controller now!
            Intent intent = new Intent(castCallback.playback.context, ExpandedControlsActivity.class);
            castCallback.playback.context.startActivity(intent);
        }

        if (!TextUtils.isEmpty(toastText)) {
            Toast.makeText(castCallback.playback.context, toastText, Toast.LENGTH_SHORT).show();
        }

        // False only when the menu item does not apply to the current queue state.
        return handledCommand;
    }


    /**
     * Same queue handling as onMenuItemClick2. The difference is that the context comes from the
     * episode view holder's adapter and is used for the queue manager, strings, toast and activity
     * start.
     */
    public boolean onMenuItemClick3(SeasonsAdapter.EpisodeViewHolder episodeViewHolder,MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient,MenuItem item) {

        QueueManager queueManager = QueueManager.getInstance(episodeViewHolder.adapter.context);
        String toastText = null;
        boolean handledCommand = true;
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] queueItemList = {queueItem};

        if (queueManager.detached && queueManager.getCount() > 0) {
            if (item.getItemId() == R.id.action_play_now
                    || item.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] newItemList = QueueItemFactory.appendToQueue(queueManager.items, queueItem);
                remoteMediaClient.queueLoad(newItemList, queueManager.getCount(),
                                /* repeatMode: MediaStatus.REPEAT_MODE_REPEAT_OFF */
                                0, null);
            } else
                handledCommand = false;
        } else if (queueManager.getCount() == 0) {
            // With an empty queue, any menu item loads just this item at index 0 and returns true.
            remoteMediaClient.queueLoad(queueItemList, 0, 0, null);
        } else {
            int currentItemId = queueManager.getCurrentItemId();

            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // if the current item is the last item of the queue, append instead of inserting
                int targetIndex = queueManager.getPositionByItemId(currentItemId);

                if (targetIndex == queueManager.getCount() - 1) {
                    // The current item is last, for example position 2 of 3 items, so the new item
                    // is appended.
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItemList,
                            androidx.activity.f_2.c(targetIndex, 1, queueManager),
                            null);
                }

                toastText = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                toastText = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            } else
                handledCommand = false;
        }

        // Opens the expanded controls for play now even when the queue was empty or detached.
        if (item.getItemId() == R.id.action_play_now) {
            // open the expanded controller now!
            Context ctx = episodeViewHolder.adapter.context;
            Intent intent = new Intent(ctx, ExpandedControlsActivity.class);
            ctx.startActivity(intent);
        }

        if (!TextUtils.isEmpty(toastText)) {
            Toast.makeText(episodeViewHolder.adapter.context, toastText, Toast.LENGTH_SHORT).show();
        }

        return handledCommand;
    }


}
