package com.appodeal.ads.initializing;

import java.util.List;

/** Stand-in for Appodeal's initialisation callback (an ad network is not rebuilt): told the set-up errors, none for the stand-in. */
public interface ApdInitializationCallback {
    void onInitializationFinished(List<?> errors);
}
