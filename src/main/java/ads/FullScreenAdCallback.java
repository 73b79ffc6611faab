/*
 * Resumes playback after a full-screen ad: on dismissal it logs and calls playEpisode on the
 * owner's callback with the owner's movie, position and context, while showing the ad only logs.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdOwner owner;
    public FullScreenAdCallback( AdOwner adOwner) {
        this.owner = adOwner;

    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        bv.a_2.a.b("The ad was dismissed.", new Object[0]);
        owner.callback.playEpisode(this.owner.movie,this.owner.position,this.owner.context);


    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        bv.a_2.a.b("The ad was shown.", new Object[0]);

    }
}
