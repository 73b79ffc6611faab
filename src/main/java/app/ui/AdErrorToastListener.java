/*
 * Shows an ad load error as a short toast; the int type set at construction decides how the
 * untyped target is cast to reach a Context.
 */
package app.ui;

import android.widget.Toast;

import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdError;

import ads.PlayerLauncher;

public final class AdErrorToastListener implements OnAdError {
    public final int type;
    public final Object target;

    public AdErrorToastListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void adError(String error) {
        int type = this.type;
        Object target = this.target;
        // Type 0 expects a PlayerLauncher.AdCallback and toasts on its outer launcher's context;
        // every other value expects the StreamingetailsActivity itself, and a mismatched target
        // throws ClassCastException.
        switch (type) {
            case 0:
                // String concatenation turns a null error message into the text null instead of
                // failing.
                Toast.makeText(((PlayerLauncher.AdCallback) target).outer.context, "" + error, Toast.LENGTH_SHORT).show();
                return;
            default:
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                int i = StreamingetailsActivity.DEFAULT_VALUE;
                Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
