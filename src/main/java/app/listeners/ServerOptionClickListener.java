/*
 * Handles a pick in the server list dialog by sending the chosen server's URL to one of three
 * places. With a connected cast session, the URL is cast. With player type 1, a bottom dialog
 * offers four player rows, each given the same state, options, index and item. Otherwise, the URL
 * opens in an external player together with the item's title.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelvozo.apkmasr.R;
import com.google.android.gms.cast.framework.Session;

import app.ui.DialogActionListener;
import app.ui.DownloadOptionClickListener;
import app.ui.MultiActionClickListener;
import app.ui.MultiActionClickListener2;
import app.ui.common.DialogDismissListener;
import media.MediaItem2;
import servers.ServerOption;

import java.util.ArrayList;

public final class ServerOptionClickListener implements DialogInterface.OnClickListener {
    public final ServerStreamController.ServerChooser.ServerDialogState state;
    public final MediaItem2 item;
    /**
     * Server options in dialog order. The clicked which index selects one, and each entry is cast
     * to ServerOption to read its url.
     */
    public final ArrayList options;

    public ServerOptionClickListener(ServerStreamController.ServerChooser.ServerDialogState state
            , MediaItem2 item, ArrayList options) {
        this.state = state;
        this.item = item;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final MediaItem2 item = this.item;
        ArrayList options = this.options;
        ServerStreamController.ServerChooser chooser = state.chooser;
        final Session session = com.facebook.appevents.cloudbridge.b_2.b(chooser.controller.activity);
        // The cast check runs before the player-type setting, so a connected session casts even
        // when player type is 1.
        if (session != null && session.isConnected()) {
            chooser.castTo(item, ((ServerOption) options.get(which)).url);
        } else if (chooser.controller.settings.current().getPlayerType() == 1) {
            Dialog dialog2 = new Dialog(chooser.controller.activity);
            final WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                    androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.m(dialog2, layoutParams);

            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and is
            // anchored at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;

            LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            LinearLayout mx = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easy = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout web = dialog2.findViewById(R.id.webCast);
            // Every row listener gets the same state, options list, index and item, so each row
            // acts on the server that was picked.
            vlc.setOnClickListener(new MultiActionClickListener2(state, options, which, item, dialog2, 1));
            mx.setOnClickListener(new MultiActionClickListener(state, options, which, item, dialog2, 1));
            web.setOnClickListener(new DownloadOptionClickListener(state, options, which, item, dialog2, 2));
            easy.setOnClickListener(new DialogActionListener(state, item, options, which, dialog2));

            // The layout parameters are applied after show. The show-and-apply pair is repeated
            // below, once the close button has its listener.
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 8));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else {
            // The item's title goes to the external player alongside the chosen URL.
            chooser.playExternal(item, ((ServerOption) options.get(which)).url, item.getTitle());
        }
    }
}
