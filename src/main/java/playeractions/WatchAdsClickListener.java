package playeractions;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import ads.AppodealPlayOnClose;
import app.model.ContentResponse;

/**
 * The "watch an ad to play" button of the player's watch-to-unlock dialog (showWatchToUnlock):
 * the dialog closes and the Appodeal interstitial that showWatchToUnlock initialised (type 3)
 * shows; once it closes the serie's episode at index plays. kind is the merged listeners' case;
 * the player passes 0.
 */
public final class WatchAdsClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final ContentResponse response;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(EasyPlexMainPlayer player, ContentResponse response, int index, Dialog dialog, int kind) {
        this.player = player;
        this.response = response;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Appodeal.setInterstitialCallbacks(new AppodealPlayOnClose(() -> player.playSeriesEpisode(response, index)) {
        });
        Appodeal.show(player, Appodeal.INTERSTITIAL);
    }
}
