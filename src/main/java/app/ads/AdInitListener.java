/*
 * Receives the Google Mobile Ads callback that fires once ad initialization completes; its one
 * step reads the application's static context into a local, and the status passed in is not
 * examined.
 */
package app.ads;

import android.content.Context;

import com.pelvozo.apkmasr.EasyPlexApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initialization_status) {
        Context context_ = EasyPlexApp.context;
    }
}
