/*
 * Decides what an episode tap does. An empty server list shows a notice. Otherwise the player
 * controller's speed index, the watch-ads-to-unlock setting and the value of k0_2.h on the app
 * settings choose one outcome: refresh session settings then play, play directly, or show a
 * subscription-required toast.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import app.player.PlayerController;
import app.ui.OptionClickListener;
import app.ui.common.DialogDismissListener;
import app.ui.clicks.ClickAction;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import streams.StreamGroup;
import utils.ToastUtils;

public final class UnlockClickListener implements View.OnClickListener {

    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final StreamGroup serverGroup;
    public final int position;

    public UnlockClickListener(EpisodeListAdapter.EpisodeViewHolder owner, StreamGroup serverGroup, int position) {
        this.owner = owner;
        this.serverGroup = serverGroup;
        this.position = position;
    }


    @Override
    public void onClick(View v) {

        int position = this.position;
        EpisodeListAdapter.EpisodeViewHolder owner = this.owner;
        owner.getClass();
        StreamGroup serverGroup = this.serverGroup;

        boolean isServerListEmpty = serverGroup.getServers().isEmpty();

        EpisodeListAdapter adapter = owner.adapter;


        // An empty server list stops here, before the controller is read, so the
        // EasyPlexMainPlayer cast is not reached in that case.
        if (isServerListEmpty) {
            ToastUtils.showNoServers(adapter.context);
            return;
        }

        Context context = adapter.context;
        // First case: speed index 1 and k0_2.h returning 1 refresh the session settings before
        // playing. The context must be an EasyPlexMainPlayer whose controller is a
        // PlayerController, or the casts fail.
        if (((PlayerController) ((EasyPlexMainPlayer) context).getController()).getSpeedIndex().intValue() == 1 &&
                androidx.appcompat.app.k0_2.h(adapter.appSettings) == 1) {
            adapter.sessionSettings.refresh();
            owner.playEpisode(serverGroup, position, context);
        } else {
            if (adapter.adSettings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) ((EasyPlexMainPlayer) context).getController()).getSpeedIndex().intValue() != 1) {
                androidx.appcompat.app.k0_2.h(adapter.appSettings);
                // The watch-to-unlock dialog is disabled; access is decided by the checks below.
                if (1 == 0) {
                    Context context1 = adapter.context;
                    Dialog dialog = new Dialog(context1);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, layoutParams);
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new OptionClickListener(position, 3, dialog, owner, context1, serverGroup));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickAction(6, context1, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
            }
            // Remaining cases, checked in order. Watch-ads-to-unlock 0 with speed index 0 plays.
            // Otherwise, k0_2.h returning 1 with speed index 0 also plays. Anything else shows the
            // toast. Example: watch-ads 1, speed index 0 and k0_2.h returning 0 fail both tests
            // and end in the toast.
            if (adapter.adSettings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerController) ((EasyPlexMainPlayer) context).getController()).getSpeedIndex().intValue() == 0) {
                owner.playEpisode(serverGroup, position, context);
            } else if (androidx.appcompat.app.k0_2.h(adapter.appSettings) == 1 && ((PlayerController) ((EasyPlexMainPlayer) context).getController()).getSpeedIndex().intValue() == 0) {
                owner.playEpisode(serverGroup, position, context);
            } else {
                // Speed index 1 lands here whenever k0_2.h does not return 1, since both play
                // branches need speed index 0.
                ToastUtils.showSubscriptionRequired(context);
            }
        }
    }
}
