/*
 * Handles the result of a link lookup for one episode item. A response whose first stream group is
 * not of type 1 only shows a toast; otherwise the server-mode preference chooses between a
 * server-picker dialog and direct playback. In picker mode, the first group's link names fill a
 * list in a custom dialog and a ServerClickListener receives the selection. In direct mode, the
 * item's server URL and name are copied into AppSettings statics, and the item is routed to the
 * embed screen, the callback's finalSelf, a cast path or the player. Subscribe, completion and
 * error events are ignored.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observers.ResultObserver;
import app.model.ContentResponse;
import episodes.MovieItem;
import streams.StreamGroup;
import streams.StreamLink;
import subscriptions.Subscription;
import app.ui.common.DialogDismissListener;
import app.ui.list.ServerAdapter;
import app.ui.listeners.ServerClickListener;
import app.util.AppSettings;
import utils.AppUtils;
import dialogs.DialogUtils;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LinkResultObserver implements ResultObserver {

    public final MovieItem item;
    public final EpisodeListAdapter.RequestCodesNested callback;

    public LinkResultObserver(EpisodeListAdapter.RequestCodesNested callback, MovieItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        ContentResponse o = (ContentResponse) response;
        // The response must carry at least one group, because only the first is examined here and
        // below.
        List<StreamGroup> groups = o.getGroups();
        int i = 0;
        int type = groups.get(0).getType();
        EpisodeListAdapter.RequestCodesNested callback = this.callback;

        if (type != 1) {
            Context context = callback.outer.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();

        } else {
            int serverMode = callback.outer.settings.getPreferences().getServerMode();
            EpisodeListAdapter adapter = callback.outer;
            MovieItem item = this.item;
            if (serverMode == 1) {
                int size = ((StreamGroup) o.getGroups().get(0)).getLinks().size();
                // Names are filled by index, so the array size matches the first group's link
                // count; a null name becomes the string "null" through String.valueOf.
                String[] names = new String[size];

                for (int index = 0; index < ((StreamGroup) o.getGroups().get(0)).getLinks().size(); index++) {
                    names[index] = String.valueOf(((StreamLink) ((StreamGroup) o.getGroups().get(0)).getLinks().get(index)).getName());
                }

                Context context = adapter.context;
                Dialog dialog = new Dialog(context);
                RecyclerView recyclerView = (RecyclerView) DialogUtils.findViewInDialog(0,
                        androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog, false), dialog,
                        R.id.recyclerView);
                Context layoutContext = adapter.context;
                recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));

                ArrayList itemSources = new ArrayList<>(size);
                String name;
                for (; i < size; i = androidx.recyclerview.widget.g_2.c(name, itemSources, name, i, 1)) {
                    name = names[i];
                }

                // ServerAdapter receives a read-only view of the collected names.
                List serverNames = Collections.unmodifiableList(itemSources);
                ServerAdapter serverAdapter = new ServerAdapter(serverNames);
                recyclerView.setAdapter(serverAdapter);
                // The close button gets a DialogDismissListener, while a row tap goes to a
                // ServerClickListener holding this observer, the response and the item.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                serverAdapter.listener = new ServerClickListener(1, this, o, item);
                dialog.show();

            } else {
                // Only a non-empty value overwrites the shared static, so a missing one keeps
                // whatever an earlier item stored.
                if (item.getServerUrl() != null && !item.getServerUrl().isEmpty()) {
                    AppSettings.serverUrl = item.getServerUrl();
                }

                if (item.getServerName() != null && !item.getServerName().isEmpty()) {
                    AppSettings.serverName = item.getServerName();
                }

                String streamLink = item.getLink();
                // The title is stored on the adapter before branching, so it is set whichever
                // direct-mode route runs below.
                adapter.selectedTitle = item.getTitle();

                // Source type 1 opens the link in the embed screen.
                if (item.getSourceType() == 1) {
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", streamLink);
                    adapter.context.startActivity(intent);
                } else if (item.getMode() == 1) {
                    // Mode 1 passes the URL of the response's first link, while the other routes
                    // below use the item's own link.
                    EpisodeListAdapter.RequestCodesNested.finalSelf(callback, item, ((StreamLink) ((StreamGroup) o.getGroups().get(0)).getLinks().get(0)).getUrl());

                } else {

                    Session castSession = com.facebook.appevents.cloudbridge.b_2.b(adapter.context);
                    // A connected session sends the item's link to bindCursor instead of a local
                    // player.
                    if (castSession != null && castSession.isConnected()) {
                        EpisodeListAdapter.RequestCodesNested.bindCursor(callback, item, item.getLink());
                    } else {
                        // noCached is 1 when the player-type preference is 0, and 0 otherwise.
                        int noCached = adapter.settings.getPreferences().getPlayerType() == 0 ? 1 : 0;
                        androidx.appcompat.app.k0_2.h(adapter.progressDialog);
                        // i is still 0 here, so this branch is never taken
                        if ((noCached & (1 != 1 ? 1 : i)) != 0) {
                            AppUtils.startExternalMoviePlayer(adapter.context, item.getLink(), item, adapter.settings);
                        } else {
                            // Reached with the item's own link when none of the embed, mode-1 or
                            // connected-session routes applied.
                            EpisodeListAdapter.RequestCodesNested.openPlayer(callback, item, item.getLink());
                        }

                    }
                }
            }
        }

    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable t) {
    }
}
