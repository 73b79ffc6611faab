/*
 * Serves two unrelated roles through five untyped fields whose meaning depends on which interface
 * method runs. As a server-select listener, the fields hold the owner, movie, cast session,
 * download item and server dialog. The chosen video is then opened as an embed page, resolved
 * through a LinkResolver behind a progress dialog, cast, offered in an external-player sheet, or
 * played directly, and the server dialog is dismissed. As a task continuation, the fields hold a
 * config fetch handler, the installation ID and token tasks, a date and a header map, and the
 * method fetches remote config and caches it.
 */
package app.stream;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.ui.listeners.DismissClickListener;
import app.ui.listeners.MultiCallback;

import java.util.Date;
import java.util.Map;

import app.ui.DialogButtonClickListener;
import app.ui.EmbedOptionClickListener;
import app.ui.DialogActionListener2;
import app.ui.list.ServerAdapter;
import app.listeners.WebCastListener;
import media.DownloadItem;
import media.MediaItem2;
import app.resolver.LinkResolver;
import settings.AdSettings;
import app.stream.StreamResolverActivity.StreamResolverTask;
import app.tasks.ConfigCacheLoader;
import app.util.AppSettings;

public final class StreamChoiceHandler implements ServerAdapter.ServerSelectListener, Continuation {
    /**
     * The type each field holds depends on the caller of the constructor; each method casts the
     * fields to the types it needs, so a mismatched construction throws ClassCastException when
     * that method runs.
     */
    public final Object context;
    public final Object movie;
    public final Object castSession;
    public final Object item;
    public final Object dialog;

    public StreamChoiceHandler(Object context, Object movie, Object castSession, Object item, Object dialog) {
        this.context = context;
        this.movie = movie;
        this.castSession = castSession;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onServerSelected(int index) {
        DownloadCodesDeep owner = (DownloadCodesDeep) this.context;
        MediaItem2 movie = (MediaItem2) this.movie;
        CastSession castSession = (CastSession) this.castSession;
        DownloadItem item = (DownloadItem) this.item;
        Dialog dialog = (Dialog) this.dialog;
        // A non-empty header or user agent on the chosen video is stored in the global AppSettings
        // player fields; a null or empty value leaves the previously stored one in place.
        if (movie.getVideos().get(index).getHeader() != null && !movie.getVideos().get(index).getHeader().isEmpty()) {
            AppSettings.playerHeader = movie.getVideos().get(index).getHeader();
        }
        if (movie.getVideos().get(index).getUserAgent() != null && !movie.getVideos().get(index).getUserAgent().isEmpty()) {
            AppSettings.playerUserAgent = movie.getVideos().get(index).getUserAgent();
        }
        // Branches are tried in this order: embed flag 1, resolvable flag 1, a connected cast
        // session, external player mode 1, and otherwise direct playback; only the first match
        // runs.
        if (movie.getVideos().get(index).getEmbed() == 1) {
            Intent intent = new Intent(owner.task.activity.context, EmbedActivity.class);
            intent.putExtra("link", movie.getVideos().get(index).getLink());
            owner.task.activity.context.startActivity(intent);
        } else if (movie.getVideos().get(index).getResolvable() == 1) {
            StreamResolverTask task = owner.task;
            StreamResolverActivity resolverActivity = task.activity;
            // A new resolver is made for each resolvable choice, and its callback is set before
            // resolve runs, so results reach the StreamCallback built for this index.
            resolverActivity.linkResolver = new LinkResolver(resolverActivity.context);
            AdSettings adSettings = resolverActivity.adSettings;
            // Runs only when an ad unit ID is configured.
            if (adSettings.getSettings().getAdUnitId() != null) {
                android.support.v4.media.session.g_2.k(adSettings);
            }
            resolverActivity.progressDialog = new ProgressDialog(resolverActivity.context, R.style.AlertDialogStyle2);
            // The dialog cannot be cancelled by the back key or an outside touch, which leaves the
            // negative button (-2 is BUTTON_NEGATIVE) as its only control.
            resolverActivity.progressDialog.setCancelable(false);
            resolverActivity.linkResolver.callback = new StreamCallback(owner, castSession, movie, index, item);
            resolverActivity.progressDialog.setMessage("يرجى الإنتظار....");
            resolverActivity.progressDialog.setButton(-2, "الغاء", new CancelLoadingClickListener(owner));
            resolverActivity.progressDialog.show();
            // Resolution starts only after the callback is set and the dialog is shown; its result
            // arrives in StreamCallback.
            resolverActivity.linkResolver.resolve(movie.getVideos().get(index).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            StreamResolverTask.startCasting(owner.task, castSession, movie.getVideos().get(index).getLink(), movie);
        } else if (owner.task.activity.adSettings.getSettings().getExternalPlayerMode() == 1) {
            Dialog dialog2 = new Dialog(owner.task.activity.context);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(dialog2, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the bottom
            // and sized to the full window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcPlayer = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout xPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = (LinearLayout) dialog2.findViewById(R.id.webCast);
            vlcPlayer.setOnClickListener(new DialogButtonClickListener(owner, movie, index, dialog2, 2));
            xPlayer.setOnClickListener(new DialogActionListener2(owner, movie, index, dialog2, 2));
            webcast.setOnClickListener(new WebCastListener(owner, movie, index, dialog2, 1));
            easyPlayer.setOnClickListener(new EmbedOptionClickListener(owner, movie, index, item, dialog2));
            dialog2.show();
            // setAttributes follows show so the layout changes apply to the window the dialog is
            // now showing in.
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 15));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else {
            StreamResolverTask.startMediaPlayback(owner.task, movie, index, item, movie.getVideos().get(index).getLink());
        }
        // Runs after every branch, so the server list closes whichever path was taken, including
        // the embed and resolver paths.
        dialog.dismiss();
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.context;
        Task firebaseInstallations = (Task) this.movie;
        Task installationTokenTask = (Task) this.castSession;
        Date date = (Date) this.item;
        Map map = (Map) this.dialog;
        int[] i = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        if (!firebaseInstallations.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", firebaseInstallations.getException()));
        } else if (!installationTokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.getException()));
        } else {
            String installationId = (String) firebaseInstallations.getResult();
            String installationToken = ((InstallationTokenResult) installationTokenTask.getResult()).getToken();
            try {
                ConfigFetchHandler.FetchResponse fetchResponse = configFetchHandler.fetchFromBackend(installationId, installationToken, date, map);
                // Only status 0 goes on to store fetchedConfigs in the cache; any other status is
                // returned directly as the result.
                if (fetchResponse.status != 0) {
                    return Tasks.forResult(fetchResponse);
                }
                ConfigCacheClient configCacheClient = configFetchHandler.fetchedConfigsCache;
                ConfigContainer configContainer = fetchResponse.fetchedConfigs;
                // The cache write runs on the cache client's executor, and a second step on the
                // same executor follows only on success. A last step, which holds fetchResponse,
                // then runs on the fetch handler's executor; any failure skips the steps after it.
                return Tasks.call(configCacheClient.executor, new ConfigCacheLoader(1, configCacheClient, configContainer)).onSuccessTask(configCacheClient.executor, new com.google.firebase.remoteconfig.internal.b_2(configCacheClient, configContainer)).onSuccessTask(configFetchHandler.executor, new MultiCallback(fetchResponse, 17));
            } catch (FirebaseRemoteConfigException exception) {
                return Tasks.forException(exception);
            }
        }
    }
}
