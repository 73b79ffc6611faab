package app.ui;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

/**
 * The error callback of the Appnext rewarded video in front of a featured title
 * (RewardDialogClickListener kind 0): the network's message is shown and nothing plays.
 */
public final class AppnextErrorCallback implements OnAdError {
    public final SeasonFragment.ViewHolder holder;

    public AppnextErrorCallback(SeasonFragment.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void adError(String message) {
        Toast.makeText(holder.fragment.context, "" + message, Toast.LENGTH_SHORT).show();
    }
}
