package ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import settings.AdSettings;

/**
 * LevelPlay (ironSource) interstitial listener of the player's lists: it shows the interstitial of
 * the configured id once it is ready and plays the chosen title when it closes. A failed load or
 * show is ignored, so the title does not play. Each list names its own subclass.
 */
public abstract class LevelPlayPlayOnClose implements LevelPlayInterstitialListener {

    private final AdSettings settings;
    private final Runnable play;

    protected LevelPlayPlayOnClose(AdSettings settings, Runnable play) {
        this.settings = settings;
        this.play = play;
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(settings.getConfig().getIronSourceId());
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        play.run();
    }
}
