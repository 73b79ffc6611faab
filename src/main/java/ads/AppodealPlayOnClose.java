package ads;

import com.appodeal.ads.InterstitialCallbacks;

/**
 * Appodeal interstitial callbacks of the player's lists: the chosen title plays on close. Each
 * list names its own subclass; one that must show the ad itself does so once it has loaded.
 */
public abstract class AppodealPlayOnClose implements InterstitialCallbacks {

    private final Runnable play;

    protected AppodealPlayOnClose(Runnable play) {
        this.play = play;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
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
