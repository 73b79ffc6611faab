/*
 * Routes click actions for a DetailsFragment by the int mode. Mode 0 opens a bottom full-screen
 * dialog that lists the topteen movie list through a MultiTypeObserver2. Mode 1 starts
 * SettingsActivity. Any other mode opens the configured settings link, or a string-resource
 * fallback, with an ACTION_VIEW intent.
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
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;

import app.ui.listeners.DismissClickListener4;
import dialogs.DialogHelper;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment fragment;

    public SettingsClickListener(DetailsFragment fragment, int mode) {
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
                // -1 is MATCH_PARENT in both dimensions, so the dialog covers the screen from the
                // bottom edge.
                layoutParams.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);

                title.setText(fragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // Written before getMoviesByType() so the observed data is for this key; the
                // shared listType stays at topteen until another dialog changes it.
                fragment.moviesViewModel.listType.setValue("topteen");
                LiveData moviesByType = fragment.moviesViewModel.getMoviesByType();
                MultiTypeObserver2 observer = new MultiTypeObserver2(0, fragment, recyclerView);
                moviesByType.observe(fragment.getViewLifecycleOwner(), observer);
                // Unregistering on dismiss stops updates to the closed dialog and keeps repeated
                // opens from stacking observers.
                dialog.setOnDismissListener(d -> moviesByType.removeObserver(observer));

                DialogHelper.findView(dialog, layoutParams, R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                // Uses the host activity as the intent's context; the fragment must be attached,
                // or requireActivity() throws IllegalStateException.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                break;
            default:
                // A null link, or one that trims to empty, opens the fallback address; any other
                // value is parsed and opened as given.
                if (fragment.adSettings.getSettings().getSettingsLink() == null || fragment.adSettings.getSettings().getSettingsLink().trim().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex)));
                    fragment.startActivity(intent);
                } else {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.adSettings.getSettings().getSettingsLink())));
                }
        }
    }
}
