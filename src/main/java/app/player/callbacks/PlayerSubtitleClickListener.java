/*
 * Click handler whose action code picks the effect. 0 forwards a click to the source spinner; 1
 * and any other code hide the controls layout.
 */
package app.player.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerSubtitleClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int action;

    public PlayerSubtitleClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view){
        int i =  EasyPlexMainPlayer.ZERO;
        switch (this.action) {
            case 0:{
                // performClick acts as a user tap, so the spinner reacts through its own click
                // handling.
                player.binding.sourceSpinner.performClick();
                break;
            }
            case 1: {
                player.binding.controlsLayout.setVisibility(View.GONE);
                break;
            }

            default: {
                player.binding.controlsLayout.setVisibility(View.GONE);
                break;
            }
        }

    }
}
