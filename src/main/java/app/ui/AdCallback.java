/*
 * Resumes a pending action once a full-screen interstitial ad is over, whether the user dismissed
 * it or it failed to show. Each path first drops the owner's reference to the ad and then calls
 * proceed() on the nested request object.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallback extends FullScreenContentCallback {
    public final EpisodeListAdapter.RequestCodesNested requestCodesNested;

    public AdCallback(EpisodeListAdapter.RequestCodesNested requestCodesNested) {
        super();
        this.requestCodesNested = requestCodesNested;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeListAdapter.RequestCodesNested requestCodesNested = this.requestCodesNested;
        // Cleared before proceed() so the owner no longer holds the spent ad when the pending
        // action runs.
        requestCodesNested.owner.interstitialAd = null;
        // A dismissed ad resumes the pending action. A failure to show clears the ad and also
        // calls proceed().
        requestCodesNested.proceed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        requestCodesNested.owner.interstitialAd = null;
        requestCodesNested.proceed();
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
