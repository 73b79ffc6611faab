/*
 * Shows each ad error message from the ad library as a short toast in the presenter owner's
 * context.
 */
package app.ui;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final CastPlayback.CastCallback presenter;

    public AdErrorListener(CastPlayback.CastCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void adError(String s) {
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(presenter.owner.context, "" + s, Toast.LENGTH_SHORT).show();
    }
}
