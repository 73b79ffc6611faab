/*
 * Click listener whose kind picks one of four actions on the objects it holds. Kind 0 decides,
 * from the item's access level and the account's subscription level, whether an anime details
 * screen plays a source now or shows an upgrade message. Kind 1 posts a non-empty comment as a
 * movie suggestion and attaches a fresh result observer, and kind 2 rewires a play button. Kind 3
 * and any other kind queue a download-code task and close the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.dispatch.TaskAction;
import app.ui.AdmOptionListener;
import app.stream.DownloadCodes.DownloadCodesNested;
import app.ui.common.CommentPostObserver;
import app.ui.common.DetailsFragment;
import app.ui.common.MultiActionClickListener;
import utils.ToastUtils;
import media.DownloadItem;
import media.MediaItem2;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Cast per kind in onClick; which field holds which object changes with the kind.
     */
    public final Object target, data, param;
    public final int kind;

    /**
     * Always kind 3, which has no case of its own and so runs the default branch.
     */
    public ClickHandler3(DownloadCodesNested target, DownloadItem data, Dialog param) {
        this.kind = 3;
        this.target = target;
        this.data = data;
        this.param = param;
    }

    /**
     * Takes param before data, the reverse of the field order, so for kind 1 the EditText is
     * passed as param and the Dialog as data.
     */
    public ClickHandler3(int kind, Object target, Object param, Object data) {
        this.target = target;
        this.data = data;
        this.param = param;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                StreamingetailsActivity activity2 = (StreamingetailsActivity) target;
                String videoUrl = (String) param;
                String title = (String) data;
                // The click itself starts nothing: it swaps the play button's listener for a kind
                // 4 MultiActionClickListener carrying the URL and title, which runs on the
                // button's next click.
                activity2.binding.playButton.setOnClickListener(new MultiActionClickListener(4, activity2, videoUrl, title));
                break;
            default:
                DownloadCodesNested codesNested = (DownloadCodesNested) target;
                DownloadItem downloadItem = (DownloadItem) data;
                Dialog dialog1 = (Dialog) param;
                // Builds a kind 3 TaskAction for this download item and hands the resulting chain
                // to the outer object's disposables before the dialog is dismissed.
                codesNested.outer.disposables.c(new gk.a_2(new TaskAction(3, codesNested, downloadItem)).d(qk.a_2.b).a());
                dialog1.dismiss();
                break;
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                MediaItem2 details = (MediaItem2) param;
                DownloadItem source = (DownloadItem) data;
                // read only so that the activity class is initialized
                // Access level 1 shows the ad and starts playback at once, returning before any
                // subscription check.
                if (details.getAccessLevel() == 1) {
                    androidx.appcompat.app.k0_2.h(activity.loadingDialog);
                    if (1 == 1) {
                        // Shows the activity's ad manager and starts playback right after, without
                        // waiting for the ad to end.
                        activity.adManager.show();
                        activity.startPlayback(source, details);
                        return;
                    }
                }
                if (activity.accountProvider.getAccount().getSubscriptionLevel() == 1) {
                    if (details.getAccessLevel() != 1) {
                        androidx.appcompat.app.k0_2.h(activity.loadingDialog);

                        if (1 == 0) {
                            Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_subscribe);
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0, dialog.getWindow());
                            android.support.v4.media.b_2.m(dialog, layoutParams);
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                            View startPremiumAccess = dialog.findViewById(R.id.text_view_go_pro);
                            startPremiumAccess.setOnClickListener(
                                    new AdmOptionListener(0, activity, dialog));

                            View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
                            watchAds.setOnClickListener(
                                    new AdClickListener(activity, source, details, dialog, 0));

                            View cancel = dialog.findViewById(R.id.bt_close);
                            cancel.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            return;
                        }
                    }
                }
                // Outcome for any access level other than 1: access level 0 always plays, whatever
                // the subscription level, and any other access level shows the upgrade message, so
                // subscription 1 with access 2 gives the message.
                if (activity.accountProvider.getAccount().getSubscriptionLevel() == 0 && details.getAccessLevel() == 0) {
                    activity.startPlayback(source, details);
                } else {
                    androidx.appcompat.app.k0_2.h(activity.loadingDialog);

                    if (1 == 1 && details.getAccessLevel() == 0) {
                        activity.startPlayback(source, details);
                    } else {
                        ToastUtils.showUpgradeMessage(activity);
                    }
                }
                break;
            case 1:
                DetailsFragment fragment = (DetailsFragment) target;
                EditText comment = (EditText) param;
                Dialog dialog2 = (Dialog) data;
                // read only so that the fragment class is initialized
                comment.getText();
                // An empty comment is not posted.
                if (!TextUtils.isEmpty(comment.getText())) {

                    // Display name fallback: the user's name if non-empty, else the email if
                    // non-empty, else the literal User.
                    String string1 = "User";
                    String username = fragment.userSession.getUser().getName();
                    String email = fragment.userSession.getUser().getEmail();
                    if (!TextUtils.isEmpty(username))
                        string1 = username;
                    else if (!TextUtils.isEmpty(email))
                        string1 = email;

                    // Posts the comment text through suggestMovie; the reply arrives on
                    // feedbackViewModel.result.
                    fragment.feedbackViewModel.suggestMovie(string1, comment.getText().toString());

                    // The result observer is tied to the fragment's view and replaces any earlier
                    // one (the same owner as MultiActionClickListener's, which shares this result).
                    fragment.feedbackViewModel.result.removeObservers(fragment.getViewLifecycleOwner());
                    CommentPostObserver answer = new CommentPostObserver(0, fragment, dialog2);
                    // stale is true only while observe registers the observer, so a value LiveData
                    // hands over during registration, as it does with an already-set result when
                    // the view is started, reaches the observer with stale true.
                    answer.stale = true;
                    fragment.feedbackViewModel.result.observe(fragment.getViewLifecycleOwner(), answer);
                    answer.stale = false;
                }
                break;
        }
    }
}
