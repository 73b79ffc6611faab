/*
 * Google Mobile Ads listener that overrides only onAdFailedToLoad, with an empty body, so load
 * failures are ignored.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailedListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {

    }
}
