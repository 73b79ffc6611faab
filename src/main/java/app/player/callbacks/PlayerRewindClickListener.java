/*
 * Click handler with two effects. Action 0 seeks the player back to the start and hides the bottom
 * sheet; any other code hides the timer layout and cancels the countdown timer if one is running.
 */
package app.player.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;

public final class PlayerRewindClickListener implements View.OnClickListener{

    public final EasyPlexMainPlayer player;
    public final int action;


    public PlayerRewindClickListener(EasyPlexMainPlayer player, int action) {
        this.action =action;
        this.player = player;
    }

    @Override
    public final void onClick(View view){
        int i =  EasyPlexMainPlayer.ZERO;
        switch (this.action) {
            case 0: {
                ((BasePlayer) player.player).seekTo(0L);
                player.bottomSheetDialog.hide();
                break;
            }

            default: {
                player.binding.timerLayout.setVisibility(View.GONE);
                // Nulling the field after cancel lets later checks see that no timer is running.
                if (player.countDownTimer != null) {
                    player.countDownTimer.cancel();
                    player.countDownTimer = null;
                }
                break;
            }



        }

    }
}
