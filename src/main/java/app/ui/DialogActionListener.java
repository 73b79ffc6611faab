package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import com.pelvozo.apkmasr.ui.payment.Payment;

import app.links.StreamLink;
import media.MediaItem2;
import servers.ServerOption;
import utils.AppUtils;

/**
 * One entry of a dialog, built by four dialogs: the VLC entry of an episode's quality sheet
 * (the picked quality's link opens in VLC), the "go pro" button of the subscribe dialog (the
 * payment screen opens), the app's player entry of the server sheet (the picked server's link
 * plays in the app) and the MX Player entry of a history row's sheet (its first link opens in MX
 * Player). Each closes its dialog.
 */
public final class DialogActionListener implements View.OnClickListener {

    static final int VLC = 5;
    static final int GO_PRO = 9;
    static final int APP_PLAYER = 1;
    static final int MX_PLAYER = 2;

    public final int kind;
    public final Object owner;
    public final ArrayList links;
    public final int index;
    public final MediaItem2 media;
    public final Dialog dialog;

    /** The VLC entry of an episode's quality sheet. */
    public DialogActionListener(Object source, ArrayList streams, int server, Object details, Dialog dialog, int kind) {
        this(kind, source, streams, server, null, dialog);
    }

    /** The "go pro" button of the subscribe dialog. */
    public DialogActionListener(int kind, Object owner, Dialog dialog) {
        this(kind, owner, null, 0, null, dialog);
    }

    /** The app's player entry of the server sheet. */
    public DialogActionListener(Object state, MediaItem2 item, ArrayList options, int which, Dialog dialog) {
        this(APP_PLAYER, state, options, which, item, dialog);
    }

    /** The MX Player entry of a history row's sheet. */
    public DialogActionListener(Object callback, ArrayList links, MediaItem2 media, int mode, Dialog dialog) {
        this(MX_PLAYER, callback, links, 0, media, dialog);
    }

    private DialogActionListener(int kind, Object owner, ArrayList links, int index, MediaItem2 media, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case GO_PRO:
                view.getContext().startActivity(new Intent(view.getContext(), Payment.class));
                break;
            case APP_PLAYER:
                EasyPlexClickListener.play(view.getContext(), media, ((ServerOption) links.get(index)).url, null);
                break;
            case MX_PLAYER:
                AppUtils.openInPlayerApp(view.getContext(), MxPlayerClickListener.PACKAGE, ((StreamLink) links.get(index)).url, media.getTitle());
                break;
            default:
                AppUtils.openInPlayerApp(view.getContext(), VlcClickListener.PACKAGE, ((StreamLink) links.get(index)).url, null);
                break;
        }
        dialog.dismiss();
    }
}
