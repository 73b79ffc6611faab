package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import app.model.ContentResponse;

/**
 * The AdMob interstitial in front of the player's chosen server (AdChoiceClickListener kind 0):
 * shown as soon as it loads; once it is closed the server plays, as after the other networks'
 * ads (AppnextAdClosedListener). A failed load plays nothing.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final ContentResponse contentResponse;
    public final int index;

    public AdmobInterstitialLoadCallback(EasyPlexMainPlayer player, ContentResponse contentResponse, int index) {
        this.player = player;
        this.contentResponse = contentResponse;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                new AppnextAdClosedListener(player, contentResponse, index).onAdClosed();
            }
        });
        interstitialAd.show(player);
    }
}
