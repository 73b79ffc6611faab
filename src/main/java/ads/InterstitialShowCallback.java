/*
 * Full-screen content callback paired with AdMobLoadCallback. On dismissal it logs and asks the
 * loader's ad holder to launch the loader's video; on show it only logs.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback loader;

    public InterstitialShowCallback(final AdMobLoadCallback loader) {
        this.loader = loader;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        final AdMobLoadCallback callback = this.loader;
        final PlayerLauncher.AdHolder owner = callback.owner;
        final PlayerLauncher launcher = owner.launcher;
        // Fails with NullPointerException if the holder has no launcher, before anything is
        // logged.
        launcher.getClass();
        final Object[] args = new Object[0];
        AppLogger.INSTANCE.log("The ad was dismissed.", args);
        // Playback on the launcher path resumes here, once the user leaves the ad.
        owner.launchMedia(callback.video);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        final Object[] args = new Object[0];
        AppLogger.INSTANCE.log("The ad was shown.", args);
    }

}
