/*
 * Click handler whose action code picks one of two effects. Action 0 opens track selection and
 * hides the bottom sheet; any other code hides the speed layout.
 */
package app.player.callbacks;

import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    /**
     * Fixed per listener; every value except 0 takes the default branch.
     */
    public final int action;

    public PlayerControlClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View view){
        int i =  EasyPlexMainPlayer.ZERO;

        switch (this.action) {
            case 0:
                player.showTrackSelection();
                player.bottomSheetDialog.hide();
                break;
            default:
                player.binding.speedLayout.setVisibility(View.GONE);
                break;
        }

    }
}
