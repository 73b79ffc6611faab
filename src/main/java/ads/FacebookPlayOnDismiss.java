package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Audience Network interstitial listener of the player's lists: the ad shows as soon as it loads
 * and the chosen title plays once it is dismissed. An error leaves the title unplayed. Each list
 * names its own subclass.
 */
public abstract class FacebookPlayOnDismiss implements InterstitialAdListener {

    public final InterstitialAd ad;
    private final Runnable play;

    protected FacebookPlayOnDismiss(InterstitialAd ad, Runnable play) {
        this.ad = ad;
        this.play = play;
    }

    @Override
    public final void onAdLoaded(Ad loaded) {
        // The ad held here is the one this listener was registered on.
        this.ad.show();
    }

    @Override
    public final void onInterstitialDisplayed(Ad shown) {
    }

    @Override
    public final void onInterstitialDismissed(Ad dismissed) {
        play.run();
    }

    @Override
    public final void onError(Ad failed, AdError error) {
    }

    @Override
    public final void onAdClicked(Ad clicked) {
    }

    @Override
    public final void onLoggingImpression(Ad logged) {
    }
}
