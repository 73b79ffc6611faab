package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.model.ContentResponse;

/**
 * The AppLovin interstitial in front of the player's chosen server (AdChoiceClickListener kind 0):
 * once it is hidden the server plays, as after the other networks' ads (AppnextAdClosedListener).
 */
public final class EasyplexClickListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final ContentResponse contentResponse;
    public final int index;

    public EasyplexClickListener(EasyPlexMainPlayer player, ContentResponse contentResponse, int index) {
        this.player = player;
        this.contentResponse = contentResponse;
        this.index = index;
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        new AppnextAdClosedListener(player, contentResponse, index).onAdClosed();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
