package app.callbacks;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The video-end callback of an Appnext rewarded video: nothing follows the end of the video, the
 * close callback carries the step after the ad. kind is the merged callbacks' case.
 */
public final class VideoEndedCallback implements OnVideoEnded {
    public final int kind;

    public VideoEndedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void videoEnded() {
    }
}
