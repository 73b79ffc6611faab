package downloads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelvozo.apkmasr.ui.splash.SplashActivity;

/**
 * The close button of the payment success dialog (kind 6: androidx.lifecycle.p_2 kind 8): the app
 * starts again from the splash screen, which reads the new subscription, and the payment screen
 * ends.
 */
public final class CloseClickHandler implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public CloseClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
