/*
 * One object implements six callback interfaces, and each method reads the two stored slots as
 * arguments of its own. accept and invoke switch on kind and forward to Sentry, ExoPlayer
 * analytics and AppLovin-packaged player helpers. onFileDownloaded handles a downloaded subtitle
 * archive for an episode row, and onMenuItemClick runs bookmark popup actions. onInitialized
 * forwards an Audience Network init result to an Appodeal adapter helper. Only accept and invoke
 * look at kind. The other methods assume the slots hold their own types, so an instance works only
 * through the interface it was built for.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.b1_2;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BookmarksAdapter;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;

import io.sentry.n_2;

import java.io.File;
import java.util.Collections;

import net.lingala.zip4j.exception.ZipException;

import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.callbacks.VttUnzipConsumer;
import app.player.callbacks.AssUnzipConsumer;

import ads.EpisodeAdapter2;

import util.SubtitleDownloadTask;

import bookmarks.Bookmark;

public final class CallbackDispatcher2 implements b1_2.a_2, SubtitleDownloadTask.Listener, p_2.a_2, AudienceNetworkAds.InitListener, ListenerSet.Event, io.sentry.util.c_2.a_2 {

    /**
     * Read only by accept and invoke. Each of them has a default branch, so no value is rejected.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher2(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 8:
                n_2.d((n_2) first, (File) second, (io.sentry.hints.f_2) obj);
                return;
            default:
                io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) first, (io.sentry.transport.n_2) second, (io.sentry.hints.i_2) obj);
                return;
        }
    }

    @Override
    public final void onFileDownloaded(File file) throws ZipException {
        // The first slot is the episode row holder and the second a subtitle type string. The
        // downloaded file is handed on to the chosen consumer.
        EpisodeAdapter2.ViewHolder viewHolder = (EpisodeAdapter2.ViewHolder) this.first;
        String str = (String) this.second;
        Log.f("TAG", "file download completed");
        ep.a_2 zipExtractor = new ep.a_2("subs.zip");
        EpisodeAdapter2 episodeAdapter2 = viewHolder.outer;
        // The path is getExternalFilesDir with the data directory's absolute path as its type
        // argument, plus /subs.zip. Each branch below rebuilds the same path.
        lp.f_2 header = zipExtractor.b(episodeAdapter2.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A non-null result from b is passed to i, and the type-based branches are skipped.
        if (header != null) {
            zipExtractor.i(header);
        } else if (str != null && !str.isEmpty() && str.equals("vtt")) {
            new ep.a_2(episodeAdapter2.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new SubtitleUnzipConsumer(viewHolder, file, 1));
        } else if (str != null && !str.isEmpty() && str.equals("ass")) {
            new ep.a_2(episodeAdapter2.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new VttUnzipConsumer(viewHolder, file, 1));
        } else if (str != null && !str.isEmpty() && str.equals("srt")) {
            new ep.a_2(episodeAdapter2.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").d().forEach(new AssUnzipConsumer(viewHolder, file, 1));
        } else {
            Toast.makeText(episodeAdapter2.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void invoke(Object bVar) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Kinds 2 and 3 pass both slots plus the listener to static helpers on a_2. Kinds 5, 6
            // and the default call the AnalyticsListener directly.
            case 2:
                com.applovin.exoplayer2.a.a_2.G((com.applovin.exoplayer2.a.b_2.a_2) first, (com.applovin.exoplayer2.c.e_2) second, (com.applovin.exoplayer2.a.b_2) bVar);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) first, (ac_2) second, (com.applovin.exoplayer2.a.b_2) bVar);
                return;
            case 5:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
                ((AnalyticsListener) bVar).n(eventTime);
                return;
            case 6:
                ((AnalyticsListener) bVar).F0();
                return;
            default:
                // Every kind other than 2, 3, 5 and 6 comes here and reports the stored playback
                // parameters with the event time.
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) first;
                PlaybackParameters playbackParameters = (PlaybackParameters) second;
                ((AnalyticsListener) bVar).G0(eventTime2, playbackParameters);
                return;
        }
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // The first slot is the Appodeal meta adapter and the second the Context, and the init
        // result is forwarded with them.
        com.appodeal.ads.adapters.meta.a_2.a((com.appodeal.ads.adapters.meta.a_2) this.first, (Context) this.second, initResult);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem bookmark) {
        BookmarksAdapter.ClickListener listener = (BookmarksAdapter.ClickListener) this.first;
        Bookmark bookmark2 = (Bookmark) this.second;
        // With a null listener nothing happens. Otherwise it must be the BrowserBookmarksActivity,
        // since it is cast directly.
        if (listener != null) {
            int itemId = bookmark.getItemId();
            BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) listener;
            if (itemId != R.id.delete_bookmark_menu) {
                if (itemId != R.id.edit_bookmark_menu) {
                    if (itemId == R.id.share_bookmark_menu) {
                        String str = bookmark2.url;
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "url");
                        intent.putExtra("android.intent.extra.TEXT", str);
                        // Share sends the bookmark URL as plain text through a chooser titled with
                        // share_via.
                        browserBookmarksActivity.startActivity(Intent.createChooser(intent, browserBookmarksActivity.getString(R.string.share_via)));
                    }
                } else {
                    Intent intent2 = new Intent(browserBookmarksActivity, EditBookmarkActivity.class);
                    intent2.putExtra("bookmark", bookmark2);
                    // Edit starts EditBookmarkActivity through the activity's registered launcher,
                    // with the bookmark as an extra.
                    browserBookmarksActivity.editBookmarkLauncher.b(intent2);
                }
            } else {
                // Delete goes through the same list-based call, with a one-element list.
                browserBookmarksActivity.deleteBookmarks(Collections.singletonList(bookmark2));
            }
        }
        // Returns true for every item, handled or not, so the click always counts as consumed.
        return true;
    }
}
