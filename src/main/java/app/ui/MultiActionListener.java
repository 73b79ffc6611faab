/*
 * Serves two unrelated callbacks from one class: a quality chooser's server selection and a
 * platform service client's completion. The int action picks how the untyped first, dialog, second
 * and data fields are cast; the four-argument constructor fixes it to 1, and the five-argument one
 * takes it from the caller. For action 0 the selection dismisses the dialog and then plays the
 * chosen link on the device or hands it to startCasting depending on the cast session, while other
 * codes play it through the listener's player and dismiss afterwards.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ui.list.QualityAdapter.QualitySelectListener;
import ads.PlayerLauncher;
import ads.QualityDialogListener;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.gms.cast.framework.Session;

import java.io.Serializable;
import java.util.ArrayList;

import media.MediaItem2;
import app.links.StreamLink;
import episodes.MovieItem;
import utils.AppUtils;

public final class MultiActionListener implements QualitySelectListener, PlatformServiceClient.CompletedListener {
    public final Object first;
    public final Object dialog;
    public final Object second;
    public final Serializable data;
    public final int action;

    /**
     * Used by the quality dialog path, which ends in the default branch of onServerSelected.
     */
    public MultiActionListener(@NonNull final QualityDialogListener first, @NonNull final MediaItem2 second, @NonNull final ArrayList data,
                                           final Dialog dialog) {
        this.action = 0x01;
        this.first = first;
        this.second = second;
        this.data = data;
        this.dialog = dialog;
    }

    public MultiActionListener(final Object first,  final Object dialog,  final Object second, final Serializable data, int action) {
        this.action = action;
        this.first = first;
        this.dialog = dialog;
        this.second = second;
        this.data = data;
    }

    @Override
    public void onServerSelected(final int position) {
        final Serializable data = this.data;
        final Object dialog = this.dialog;
        final Object second = this.second;
        final Object first = this.first;
        switch (action) {
            case 0x0: {
                // Action 0 expects a ServerResultCallback, a Dialog, a MovieItem and a list of
                // StreamLink entries.
                final ServerResultCallback controller = (ServerResultCallback)first;
                final Dialog dialog2 = (Dialog)dialog;
                final MovieItem movie = (MovieItem)second;
                final ArrayList items =  (ArrayList)data;
                // The dialog is dismissed before playback starts, so it is gone even if starting
                // playback throws.
                dialog2.dismiss();
                final PlayerLauncher.AdCallback adapter = controller.owner;
                final PlayerLauncher launcher = adapter.outer;
                final Session session = com.facebook.appevents.cloudbridge.b_2.b(launcher.context);
                // Without a session, or with one that is not connected, playback stays on the
                // device; only a connected session goes to startCasting.
                if (session == null || !session.isConnected()) {
                    final PlayerLauncher launcher3 = adapter.outer;
                    // ispremium is 1 when the player option setting is 0, otherwise 0.
                    final int ispremium = launcher3.settingsManager.getSettings().getPlayerOption() == 0 ? 0x1 : 0x0;
                    androidx.appcompat.app.k0_2.h(launcher3.playOption);
                    // The second operand is always 0, so the external player path is never taken.
                    if ((ispremium & (1 != 1 ? 0x1 : 0x0)) != 0x0) {
                        final PlayerLauncher launcher2 = adapter.outer;
                        AppUtils.startExternalMoviePlayer(launcher2.context, ((StreamLink) items.get(position)).url,movie,launcher2.settingsManager);

                    } else {
                        adapter.startPlayer(movie, ((StreamLink) items.get(position)).url);
                    }
                    return;
                }
                adapter.startCasting(movie, ((StreamLink) items.get(position)).url);
                return;
            }
            default: {
                final QualityDialogListener adapter3 = (QualityDialogListener)first;
                final MediaItem2 movie3 = (MediaItem2)second;
                final ArrayList items3 = (ArrayList)data;
                final Dialog dialog3 = (Dialog)dialog;
                // Here playback starts before the dialog is dismissed, the reverse of action 0.
                adapter3.player.playLink(movie3,((StreamLink) items3.get(position)).url);
                dialog3.dismiss();
            }
        }
    }

    @Override
    public void completed(final Bundle value) {
        // Reuses the four fields as two strings, a logger and a status callback, passing them on
        // with the bundle unchanged; this only works on an instance built with those types.
        LoginManager.a((String)this.first, (LoginLogger)this.dialog, (LoginStatusCallback)this.second, (String)this.data,value);
    }
}
