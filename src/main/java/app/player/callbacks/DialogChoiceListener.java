/*
 * Routes a tap on a dialog row, given as the index which, to one of three actions chosen by kind,
 * and reads the tapped entry from the list or media passed in at construction. Subtitle picks
 * start a zip download, then schedule a loader for that subtitle type on the main thread five
 * seconds later. Stream picks look up the tapped video in the first episode of the first season.
 * That video then opens an embed screen, goes through a CastLinkLoader, is cast, brings up a
 * player-choice sheet, or plays directly. Language picks are saved to shared preferences and the
 * settings label is refreshed.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.List;

import app.listeners.ClickActionListener;
import app.listeners.DownloadAdapter;
import app.ui.DialogClickListener;
import app.ui.ItemClickListener2;
import app.ui.common.DialogCloseListener;
import app.ui.listeners.EpisodeClickListener;
import streams.StreamLink;
import streams.StreamGroup;
import loaders.CastLinkLoader;
import media.MediaItem2;
import runnables.SsaSubtitleRunnable;
import seasons.SeasonItem;
import subtitles.SubtitleFile;
import app.util.AppSettings;
import util.SubtitleDownloadTask;

/**
 * One click handler shared by three dialogs. kind decides how first and second are cast. With 0, a
 * subtitle download gets a SubtitleListObserver and a SubtitleFile list. With 1, a stream pick gets a
 * ContentNavigatorHolder and a MediaItem2. Any other value picks the default subtitle language and
 * gets a SubtitleLanguageListener and a list of names.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick, and so decides which runtime types first and second must
     * have; a mismatch throws ClassCastException at that branch's casts.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve all three dialogs; onClick casts it according to kind.
     */
    public final Object first;
    public final Object second;

    public DialogChoiceListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    SubtitleListObserver selector = (SubtitleListObserver) first;
                    List list = (List) second;
                    // The absolute path of the data directory is passed as the type argument to
                    // getExternalFilesDir, so the zip goes into a subfolder of the app's external
                    // files directory named after that path.
                    String dataPath = Environment.getDataDirectory().getAbsolutePath();
                    EasyPlexMainPlayer player = selector.player;
                    String zipPath = player.getExternalFilesDir(dataPath) + "/subs.zip";
                    // The callback gets the tapped index and the same list that the delayed
                    // loaders below read from.
                    SubtitleDownloadCallback callback = new SubtitleDownloadCallback(which, selector, list);
                    // execute takes an array, so the tapped entry's single zip link is wrapped in
                    // a one-element array.
                    new SubtitleDownloadTask(zipPath, callback)
                            .execute(new String[]{((SubtitleFile) list.get(which)).getZipLink()});
                    // The language is joined directly to the ready_5sec string, so any spacing
                    // between them must come from that resource.
                    Toast.makeText(player, "The " + ((SubtitleFile) list.get(which)).getLang()
                            + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    player.self.hideAdOverlay();
                    // the subtitle is loaded once the download has had time to finish
                    if ("srt".equals(((SubtitleFile) list.get(which)).getType())) {
                        // srt goes to SubtitleLoadTask, vtt to SubtitleSelectTask and ssa to
                        // SsaSubtitleRunnable; each gets the selector, list and index, and runs on
                        // the main thread 5000 ms after the tap.
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new SubtitleLoadTask(selector, list, which), 5000L);
                    } else if ("vtt".equals(((SubtitleFile) list.get(which)).getType())) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new SubtitleSelectTask(selector, list, which), 5000L);
                    } else if ("ssa".equals(((SubtitleFile) list.get(which)).getType())) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new SsaSubtitleRunnable(selector, list, which), 5000L);
                    }
                    // Reached for every subtitle type, including one that matches none of srt, vtt
                    // or ssa; that case still gets the download and the toast but no scheduled
                    // loader.
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                {
                    // Every lookup in this branch uses the first season and its first episode, and
                    // which selects among that episode's videos, so the dialog rows must be built
                    // from those videos in the same order.
                    DownloadAdapter.ContentNavigatorHolder holder = (DownloadAdapter.ContentNavigatorHolder) first;
                    MediaItem2 media = (MediaItem2) second;
                    int itemFlag = DownloadAdapter.ContentNavigatorHolder.ITEM_FLAG;
                    // The checks run in order: embed first, then supported hosts, then casting or
                    // local playback, so an embedded video never reaches the resolver.
                    int embed = ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes()
                            .get(0)).getVideos().get(which)).getEmbed();
                    DownloadAdapter adapter = holder.outer;
                    // With embed equal to 1, EmbedActivity gets the raw link under the extra key
                    // link, and no player or resolver is involved.
                    if (embed == 1) {
                        Context context = adapter.context;
                        Intent intent = new Intent(context, EmbedActivity.class);
                        intent.putExtra("link", ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons().get(0))
                                .getEpisodes().get(0)).getVideos().get(which)).getLink());
                        adapter.context.startActivity(intent);
                    } else if (((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons().get(0)).getEpisodes()
                            .get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
                        // A new loader is stored on the adapter each time, replacing any earlier
                        // one held in adapter.linkLoader.
                        adapter.linkLoader = new CastLinkLoader(adapter.context);
                        // The static resolverKey is shared by every CastLinkLoader and is
                        // overwritten only when the settings key is non-null and non-empty;
                        // otherwise the earlier value stays.
                        if (adapter.settingsManager.getSettings().getResolverKey() != null
                                && !adapter.settingsManager.getSettings().getResolverKey().isEmpty()) {
                            String key = adapter.settingsManager.getSettings().getResolverKey();
                            CastLinkLoader.resolverKey = key;
                        }
                        // Unlike the key, the resolver URL is copied from AppSettings on every
                        // pick.
                        String resolverUrl = AppSettings.resolverUrl;
                        CastLinkLoader.resolverUrl = resolverUrl;
                        CastLinkLoader loader = adapter.linkLoader;
                        // The listener is attached before load, so the result reaches
                        // LinkLoadCallback together with this holder and media.
                        loader.listener = new DownloadAdapter.ContentNavigatorHolder.LinkLoadCallback(holder, media);
                        loader.load(((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons().get(0))
                                .getEpisodes().get(0)).getVideos().get(which)).getLink());
                    } else {
                        // session may be null; a null session and a disconnected one both fall
                        // through to the player-chooser check.
                        Session session = com.facebook.appevents.cloudbridge.b_2.b(adapter.context);
                        // A connected cast session takes priority over the chooser setting and
                        // sends the tapped link to the receiver.
                        if (session != null && session.isConnected()) {
                            holder.startCasting(media, ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons()
                                    .get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
                        } else if (adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                            // With no connected session and getPlayerChooser() equal to 1, a sheet
                            // built from dialog_bottom_stream offers four ways to play the tapped
                            // link.
                            Context context = adapter.context;
                            Dialog dialog = new Dialog(context);
                            WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                                    androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                            android.support.v4.media.b_2.m(dialog, params);
                            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                            // window and is anchored at the bottom.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                            View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                            View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                            View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                            // vlc and mxPlayer share ItemClickListener2 with a last argument of 1,
                            // webCast uses ClickActionListener with 0, and the built-in player
                            // uses EpisodeClickListener with 2; each one also gets the dialog.
                            vlc.setOnClickListener(new ItemClickListener2(holder, media, which, dialog, 1));
                            mxPlayer.setOnClickListener(new ItemClickListener2(holder, media, which, dialog, 1));
                            webCast.setOnClickListener(new ClickActionListener(holder, media, which, dialog, 0));
                            easyplexPlayer.setOnClickListener(new EpisodeClickListener(holder, media, which, dialog, 2));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 12));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else if (session != null && session.isConnected()) {
                            holder.startCasting(media, ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons()
                                    .get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
                        } else {
                            // With no session and the chooser off, the link plays in the app's own
                            // player, with the media title passed along.
                            holder.startPlayer(media, ((StreamLink) ((StreamGroup) ((SeasonItem) media.getSeasons()
                                    .get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), media.getTitle());
                        }
                    }
                    return;
                }
            default:
                {
                    SettingsActivity.SubtitleLanguageListener listener = (SettingsActivity.SubtitleLanguageListener) first;
                    List list = (List) second;
                    SettingsActivity activity = listener.activity;
                    // The entry is stored through String.valueOf, so a null entry is saved as the
                    // text null; apply updates the in-memory preferences at once, so the read
                    // below already sees the new value.
                    activity.editor.putString("subs_default_lang", String.valueOf(list.get(which))).apply();
                    activity.preferences.getString("subs_default_lang", "English");
                    // The label is read back with English as the fallback and formatted into
                    // current_default_lang2.
                    activity.binding.currentLangText.setText(String.format(activity.getString(R.string.current_default_lang2),
                            activity.preferences.getString("subs_default_lang", "English")));
                    dialogInterface.dismiss();
                    return;
                }
        }
    }
}
