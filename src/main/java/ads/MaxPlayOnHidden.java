package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovin MAX interstitial listener of the player's lists: once the ad is hidden the chosen title
 * plays. The other callbacks do nothing, so a failed ad leaves the title unplayed. Each list names
 * its own subclass, which says what playing means there.
 */
public abstract class MaxPlayOnHidden implements MaxAdListener {

    private final Runnable play;

    protected MaxPlayOnHidden(Runnable play) {
        this.play = play;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        play.run();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }
}
