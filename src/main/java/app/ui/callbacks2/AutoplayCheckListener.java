/*
 * Saves the player's autoplay choice whenever a switch is toggled. The host must be a
 * PlayerBindingImpl, whose controller leads to the player activity; the checked state is written
 * under "autoplay_check" through the activity's preferences editor and confirmed by a short toast.
 */
package app.ui.callbacks2;

import android.widget.CompoundButton;
import android.widget.Toast;

import bindings.PlayerBindingImpl;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AutoplayHost host;

    public interface AutoplayHost {
    }

    public AutoplayCheckListener(AutoplayHost host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlayerController controller = ((PlayerBindingImpl) host).controller;
        // With no controller bound, the toggle is neither saved nor announced.
        if (controller != null) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) controller.host;

            if (isChecked) {
                player.preferencesEditor.putBoolean("autoplay_check", true).apply();
                Toast.makeText(player, player.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
            } else {
                player.preferencesEditor.putBoolean("autoplay_check", false).apply();
                Toast.makeText(player, player.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
