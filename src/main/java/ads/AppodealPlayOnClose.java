package ads;

import com.appodeal.ads.InterstitialCallbacks;

/**
 * Appodeal interstitial callbacks of the player's lists: they act only on close, when the chosen
 * title plays. Each list names its own subclass.
 */
public abstract class AppodealPlayOnClose implements InterstitialCallbacks {

    private final Runnable play;

    protected AppodealPlayOnClose(Runnable play) {
        this.play = play;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        play.run();
    }

    @Override
    public final void onInterstitialExpired() {
    }
}
