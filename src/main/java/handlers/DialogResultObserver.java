package handlers;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelvozo.apkmasr.R;

import utils.AppUtils;

/**
 * Closes a request dialog once its answer came. Kind 1: the home page's account change (owner is
 * the DetailsFragment); kind 2: a details screen's report (owner is the activity). A null answer
 * is a refused or failed request: the dialog stays open for another try.
 */
public final class DialogResultObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;
    /**
     * Set while the send observes: an answer there already is the last send's, which observe()
     * hands over at once; it is passed by.
     */
    public boolean stale;

    public DialogResultObserver(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object result) {
        if (stale) {
            return;
        }
        Activity activity = kind == 1 ? ((Fragment) owner).requireActivity() : (Activity) owner;
        if (result == null) {
            AppUtils.showToast(activity, activity.getString(R.string.rest_request_failed));
            return;
        }
        AppUtils.showToast(activity, activity.getString(kind == 1 ? R.string.rest_account_updated : R.string.report_sent));
        dialog.dismiss();
    }
}
