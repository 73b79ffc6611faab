/*
 * Click handler that maps an action code to one player effect. 0 hides the subtitle layout, 1 and
 * 2 both forward a click to the source button, and any other code hides the timer layout and stops
 * its countdown.
 */
package app.player.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerHideClickListener implements View.OnClickListener{
    public final EasyPlexMainPlayer player;
    public final int action;


    public PlayerHideClickListener(EasyPlexMainPlayer player, int action) {
        this.action =action;
        this.player = player;
    }

    @Override
    public final void onClick(View view){
        int i =  EasyPlexMainPlayer.ZERO;
        switch (this.action) {
            case 0: {
                player.binding.subtitleLayout.setVisibility(View.GONE);
                break;
            }

            case 1: {
                // performClick runs whatever listener the source button has, so the effect depends
                // on that listener.
                player.binding.sourceButton.performClick();
                break;
            }
            case 2: {
                player.binding.sourceButton.performClick();
                break;
            }

            default: {
                player.binding.timerLayout.setVisibility(View.GONE);
                // The timer is cancelled and nulled only if one exists, so with no timer the click
                // just hides the layout.
                if (player.countDownTimer != null) {
                    player.countDownTimer.cancel();
                    player.countDownTimer = null;
                }
                break;
            }
        }

    }
}
