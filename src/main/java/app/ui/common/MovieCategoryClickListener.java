/*
 * On click, opens a bottom-anchored full-screen dialog listing movies, with the int mode choosing
 * which list. Mode 0 sets the movies view model's listType to popularmovies and shows the results
 * through a GridListObserver. Any other mode sets it to new and uses a ChangeObserver. Both
 * branches read getMoviesByType() after setting the key, observe it on the fragment's view
 * lifecycle, and drop the observer when the dialog closes. The close button gets its dismiss
 * listener through DialogHelper.findView.
 */
package app.ui.common;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.ChangeObserver;
import dialogs.DialogHelper;

public final class MovieCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment fragment;

    public MovieCategoryClickListener(DetailsFragment fragment, int mode) {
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
                // -1 is MATCH_PARENT, so the dialog window spans the full width and height from
                // the bottom edge.
                layoutParams.width = -1;
                layoutParams.height = -1;

                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);

                title.setText(fragment.requireActivity().getString(R.string.most_popular));
                // The key must be set before getMoviesByType() is called so the observed data is
                // for popular movies; listType is shared with the other dialog listeners, so the
                // last opened dialog decides it.
                fragment.moviesViewModel.listType.setValue("popularmovies");
                LiveData popularData = fragment.moviesViewModel.getMoviesByType();
                GridListObserver popularObserver = new GridListObserver(fragment, recyclerView, 0);
                popularData.observe(fragment.getViewLifecycleOwner(), popularObserver);
                // Dropping the observer on dismiss keeps a closed dialog's recycler from receiving
                // later updates and stops repeated opens from stacking observers, which would
                // otherwise live until the fragment's view is destroyed.
                dialog.setOnDismissListener(d -> popularData.removeObserver(popularObserver));

                DialogHelper.findView(dialog, layoutParams, R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));

                dialog.show();
                // Setting the attributes after show() lets the visible window take the bottom,
                // match-parent layout.
                dialog.getWindow().setAttributes(layoutParams);
                break;
            default:
                Dialog newReleaseDialog = new Dialog(fragment.requireActivity());

                // Full-screen dialog anchored to the bottom
                WindowManager.LayoutParams layoutParams4 = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(newReleaseDialog, 1, R.layout.dialog_movies_by_genres, false));

                android.support.v4.media.b_2.m(newReleaseDialog, layoutParams4);
                layoutParams4.gravity = Gravity.BOTTOM;
                layoutParams4.width = -1;
                layoutParams4.height = -1;
                RecyclerView newReleasesRecycler = newReleaseDialog.findViewById(R.id.rv_movies_genres);
                TextView newReleasesTextView = newReleaseDialog.findViewById(R.id.movietitle);

                newReleasesTextView.setText(fragment.requireActivity().getString(R.string.new_releases));
                // Same shared key as the other branch; here it is set to new before reading
                // getMoviesByType(), so this dialog observes the new-releases data.
                fragment.moviesViewModel.listType.setValue("new");
                LiveData newReleasesData = fragment.moviesViewModel.getMoviesByType();
                // ChangeObserver takes its mode first, unlike the fragment-first observer
                // constructors used in the other branch.
                ChangeObserver newReleasesObserver = new ChangeObserver(2, fragment, newReleasesRecycler);
                newReleasesData.observe(fragment.getViewLifecycleOwner(), newReleasesObserver);
                newReleaseDialog.setOnDismissListener(d -> newReleasesData.removeObserver(newReleasesObserver));

                DialogHelper.findView(newReleaseDialog, layoutParams4, R.id.bt_close).setOnClickListener(new DialogDismissListener(newReleaseDialog, 3));

                newReleaseDialog.show();
                newReleaseDialog.getWindow().setAttributes(layoutParams4);
        }
    }
}
