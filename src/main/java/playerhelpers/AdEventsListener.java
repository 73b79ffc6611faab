package playerhelpers;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Receives the events of the pre-roll ads that the player's ads helper loads: the ad playback
 * state, a failed ad load, and clicks and taps on the ad.
 */
public interface AdEventsListener {

    void onAdPlaybackState(AdPlaybackState state);

    void onAdLoadError(AdsMediaSource.AdLoadException exception, DataSpec dataSpec);

    void onAdClicked();

    void onAdTapped();
}
