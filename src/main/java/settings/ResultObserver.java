package settings;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;

import network.ApiResult;

/**
 * Reacts to the answer to the profile editor's change of name and mail (kind 2): a success says
 * so and closes the editor; anything else brings the save button back so that the user may try
 * again.
 */
public final class ResultObserver implements Observer<ApiResult> {
    public final EditProfileActivity activity;
    public final int kind;

    public ResultObserver(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(ApiResult result) {
        if (result.status == ApiResult.ApiStatus.SUCCESS) {
            Toast.makeText(activity, R.string.rest_account_updated, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.binding.saveButton.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }
}
