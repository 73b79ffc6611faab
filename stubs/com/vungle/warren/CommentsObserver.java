package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Stand-in for the Vungle SDK's init callback (under this name in the app): success, an error, or
 * an ad cached for a placement.
 */
public interface CommentsObserver {

    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
