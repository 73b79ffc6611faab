/*
 * Handles the result of a confirmation-mail request. On SUCCESS it shows the button and the image
 * button, hides the linear layout, and toasts a string resource followed by the current session
 * user's name. On any other status it toasts the ERROR status name. ShowDialogClickListener
 * creates a new one of these observers each time it sends the request.
 */
package app.ui.common;

import com.pelvozo.apkmasr.R;

import network.ApiResult;

import utils.AppUtils;

public final class ConfirmationObserver implements androidx.lifecycle.Observer {
    public final ContentDetailsObserver fragment;
    public final android.widget.Button button;
    public final android.widget.LinearLayout layout;
    public final android.widget.ImageButton imageButton;

    public ConfirmationObserver(ContentDetailsObserver listener, android.widget.Button button, android.widget.LinearLayout linearLayout, android.widget.ImageButton imageButton) {
        this.fragment = listener;
        this.button = button;
        this.layout = linearLayout;
        this.imageButton = imageButton;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult result = (ApiResult) obj;
        ContentDetailsObserver listener = this.fragment;
        // getClass() has no effect here other than throwing NullPointerException when the listener
        // is null.
        listener.getClass();
        ApiResult.ApiStatus apiStatus = result.status;
        ApiResult.ApiStatus apiStatus2 = ApiResult.ApiStatus.SUCCESS;
        DetailsFragment detailsFragment = listener.fragment;
        if (apiStatus == apiStatus2) {
            this.button.setVisibility(android.view.View.VISIBLE);
            this.layout.setVisibility(android.view.View.GONE);
            this.imageButton.setVisibility(android.view.View.VISIBLE);
            AppUtils.showToast(detailsFragment.requireActivity(), detailsFragment.requireActivity().getString(R.string.rest_confirmation_mail) + detailsFragment.session.current().getName());
        } else {
            // The toast shows the ERROR constant's toString, not anything taken from the result
            // itself.
            AppUtils.showToast(detailsFragment.requireActivity(), ApiResult.ApiStatus.ERROR.toString());
        }
    }
}
