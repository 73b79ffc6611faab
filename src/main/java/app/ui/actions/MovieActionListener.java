package app.ui.actions;

import android.view.View;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

/**
 * The action button of the player's movies panel: it opens the panel's genre spinner, as the
 * streaming panel's button opens its own. The kind is the shrunk listener's case; 6 is the only
 * one.
 */
public final class MovieActionListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public MovieActionListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.binding.moviesSpinner.performClick();
    }
}
