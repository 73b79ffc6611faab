/*
 * IronSource interstitial listener for the player. When an ad is ready it is shown at once, and
 * when it closes the episode item at position starts, through the series path for media category
 * "1" and the anime path otherwise. Load and show failures have empty handlers, so in those cases
 * no episode starts from this listener.
 */
package app.player.callbacks;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.model.ContentResponse;
import app.player.PlayerController;

public final class IronSourceAdListener2 implements InterstitialListener{

    public final EasyPlexMainPlayer player;
    public final ContentResponse item;
    public final int position;
    public IronSourceAdListener2(EasyPlexMainPlayer player, ContentResponse item, int position) {
        this.player= player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialAdReady(){
        // The placement name is the settings' interstitial id, read when the ad becomes ready
        // rather than when the listener is built.
        IronSource.showInterstitial(player.settingsManager.getSettings().getInterstitialId());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public final void onInterstitialAdClosed(){
        // Any category other than "1" goes to playAnimeEpisode; a null category throws
        // NullPointerException.
        if (((PlayerController) player.getController()).getMediaCategory().equals("1")){
            player.playSeriesEpisode(item,position);
        }else {
            player.playAnimeEpisode(item,position);
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
