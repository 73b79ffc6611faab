package actions;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a details screen (kind 5: the serie details' back button, bound by
 * androidx.lifecycle.p_2 kind 12): the screen closes as with the back key.
 */
public final class SearchClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int kind;

    public SearchClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
