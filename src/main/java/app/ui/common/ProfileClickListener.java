/*
 * Routes click actions for a DetailsFragment by the int mode. Mode 0 opens a bottom full-screen
 * dialog listing the choosed movie list. Mode 1 opens one of two profile screens, depending on the
 * configured profiles mode. Mode 2 and the default open the configured profile link or contact
 * link through ACTION_VIEW, falling back to a string resource when the link is absent. Settings
 * are read afresh from adSettings on each click, so changes between clicks take effect.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;
import com.pelvozo.apkmasr.ui.users.UserProfiles;

import app.ui.listeners.DismissClickListener;
import dialogs.DialogHelper;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment fragment;

    public ProfileClickListener(DetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Dialog dialog = new Dialog(fragment.requireActivity());

                // Full-screen dialog anchored to the bottom
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.m(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                // -1 is MATCH_PARENT, so the dialog fills the screen and sits at the bottom edge.
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // Set before getMoviesByType() so the observed list is the choosed one; the shared
                // listType keeps the value of the last opened dialog.
                fragment.moviesViewModel.listType.setValue("choosed");
                LiveData moviesByType = fragment.moviesViewModel.getMoviesByType();
                RecyclerListObserver moviesObserver = new RecyclerListObserver(fragment, recyclerView, 1);
                moviesByType.observe(fragment.getViewLifecycleOwner(), moviesObserver);
                // Removing the observer on dismiss stops this dialog's list from being updated
                // after closing and avoids piling up observers across repeated opens.
                dialog.setOnDismissListener(d -> moviesByType.removeObserver(moviesObserver));

                DialogHelper.findView(dialog, layoutParams, R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                // A profiles mode of exactly 1 opens UserProfiles; any other value, such as 0 or
                // 2, opens EditProfileActivity.
                if (fragment.adSettings.getSettings().getProfilesMode() == 1) {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                } else {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                }
                break;
            case 2:
                // A null link, or one that is blank after trim such as "   ", uses the
                // string-resource address; anything else is parsed as given.
                if (fragment.adSettings.getSettings().getProfileLink() == null || fragment.adSettings.getSettings().getProfileLink().trim().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex)));
                    fragment.startActivity(intent);
                } else {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.adSettings.getSettings().getProfileLink())));
                }
                break;
            default:
                // Only an empty contact link uses the fallback, and because isEmpty() is called
                // directly, getContactLink() must not return null here.
                if (fragment.adSettings.getSettings().getContactLink().isEmpty()) {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex)));
                    fragment.startActivity(i);
                } else {
                    Intent i = new Intent("android.intent.action.VIEW", Uri.parse(fragment.adSettings.getSettings().getContactLink()));
                    fragment.startActivity(i);
                }
        }
    }
}
