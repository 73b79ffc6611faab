package ads;

import com.appnext.core.callbacks.OnAdError;

/**
 * Appnext error callback of the player's episode list: the message is ignored, so the episode
 * does not play when the interstitial fails.
 */
public final class AppnextErrorListener implements OnAdError {

    @Override
    public final void adError(String error) {
    }
}
