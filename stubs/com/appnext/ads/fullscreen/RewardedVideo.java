package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnVideoEnded;

/** Stand-in for Appnext's rewarded video (an ad network, not rebuilt): a video ad, see {@link Ad}, always watched to its end. */
public class RewardedVideo extends Ad {
    public OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }

    @Override
    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.VIDEO;
    }

    @Override
    protected void watched() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
