/*
 * On click, opens a bottom-anchored full-screen dialog listing series from the movies view model,
 * with the int mode choosing the list. Mode 0 sets listType to latestseries and binds through
 * RecyclerListObserver mode 0. Any other mode sets popularseries and binds through
 * GridListObserver mode 1. In both branches the key is written before getMoviesByType() is read,
 * the observer lives on the fragment's view lifecycle, and dismissing the dialog unregisters it.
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

import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DialogDismissListener2;
import dialogs.DialogHelper;

public final class SeriesCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment fragment;

    public SeriesCategoryClickListener(DetailsFragment fragment, int mode) {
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
                // -1 is MATCH_PARENT, so the window takes the full width and height, pinned to the
                // bottom.
                layoutParams.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_series));
                // listType is shared with the other dialog listeners in this package, so it holds
                // whichever key the last opened dialog wrote.
                fragment.moviesViewModel.listType.setValue("latestseries");
                LiveData moviesByType = fragment.moviesViewModel.getMoviesByType();
                RecyclerListObserver observer = new RecyclerListObserver(fragment, recyclerView, 0);
                moviesByType.observe(fragment.getViewLifecycleOwner(), observer);
                // Unregistering on dismiss keeps this closed dialog's RecyclerView from receiving
                // later emissions and stops each new click from adding a further observer.
                dialog.setOnDismissListener(d -> moviesByType.removeObserver(observer));

                DialogHelper.findView(dialog, layoutParams, R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));

                dialog.show();
                // Applied after show() so the visible window takes the match-parent, bottom
                // layout.
                dialog.getWindow().setAttributes(layoutParams);
                break;

            default:
                Dialog dialog2 = new Dialog(fragment.requireActivity());

                // Full-screen dialog anchored to the bottom
                WindowManager.LayoutParams layoutParams2 = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.m(dialog2, layoutParams2);
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                RecyclerView popularSeriesRecycler = dialog2.findViewById(R.id.rv_movies_genres);
                TextView popularSeriesTitle = dialog2.findViewById(R.id.movietitle);

                popularSeriesTitle.setText(fragment.requireActivity().getString(R.string.popular_series));

                fragment.moviesViewModel.listType.setValue("popularseries");
                LiveData popularSeries = fragment.moviesViewModel.getMoviesByType();
                // Mode 1 is used here, whereas MovieCategoryClickListener passes mode 0 to
                // GridListObserver for popular movies.
                GridListObserver popularObserver = new GridListObserver(fragment, popularSeriesRecycler, 1);
                popularSeries.observe(fragment.getViewLifecycleOwner(), popularObserver);
                // The same removal on dismiss applies here, so the popular-series observer is gone
                // once the dialog closes.
                dialog2.setOnDismissListener(d -> popularSeries.removeObserver(popularObserver));

                DialogHelper.findView(dialog2, layoutParams2, R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 4));

                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
        }
    }
}
