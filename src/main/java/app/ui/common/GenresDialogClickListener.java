/*
 * On click, opens a bottom-anchored full-screen dialog that lists media in a RecyclerView, with
 * the int mode choosing the list. Mode 0 sets the streaming genres view model's genreType key and
 * observes a LiveData derived from it. Any other mode sets the movies view model's listType to
 * trending and observes getMoviesByType(). Each branch observes on the fragment's view lifecycle
 * and removes its observer when the dialog is dismissed, so each click creates a fresh dialog and
 * observer pair. The close button gets its dismiss listener through DialogHelper.findView.
 */
package app.ui.common;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingGenresViewModel;

import app.ui.listeners.DismissClickListener;
import app.player.callbacks.StreamingGenresViewModelFactory;
import dialogs.DialogHelper;

public final class GenresDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment fragment;

    public GenresDialogClickListener(DetailsFragment fragment, int mode) {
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
                // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills both
                // dimensions, and the gravity keeps it at the bottom edge.
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // The key is set before the derived LiveData is built and observed, so the first
                // value delivered matches the episodes request.
                fragment.streamingGenresViewModel.genreType.setValue("seriesEpisodesAll");
                StreamingGenresViewModel genresViewModel = fragment.streamingGenresViewModel;
                LiveData episodesData = i1_2.c(genresViewModel.genreType, new StreamingGenresViewModelFactory(genresViewModel, 2));
                RecyclerListObserver episodesObserver = new RecyclerListObserver(fragment, recyclerView, 2);
                episodesData.observe(fragment.getViewLifecycleOwner(), episodesObserver);
                // Without this removal the observer would stay registered until the fragment's
                // view is destroyed, and each further click would add another observer feeding a
                // dialog that is gone.
                dialog.setOnDismissListener(d -> episodesData.removeObserver(episodesObserver));

                DialogHelper.findView(dialog, layoutParams, R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));

                dialog.show();
                // Attributes are applied again once the dialog is showing, so its window takes the
                // bottom, match-parent layout.
                dialog.getWindow().setAttributes(layoutParams);
                break;

            default:
                Dialog trending = new Dialog(fragment.requireActivity());

                // Full-screen dialog anchored to the bottom
                WindowManager.LayoutParams layoutParams2 = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(trending, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.m(trending, layoutParams2);
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = -1;
                layoutParams2.height = -1;

                RecyclerView trendingRecycler = trending.findViewById(R.id.rv_movies_genres);
                TextView trendingTitle = trending.findViewById(R.id.movietitle);

                trendingTitle.setText(fragment.requireActivity().getString(R.string.trending_now));
                // listType on moviesViewModel is shared with the other dialog listeners in this
                // package, so whichever dialog was opened last decides its value.
                fragment.moviesViewModel.listType.setValue("trending");

                LiveData trendingData = fragment.moviesViewModel.getMoviesByType();
                ListLayoutObserver trendingObserver = new ListLayoutObserver(fragment, trendingRecycler, 0);
                trendingData.observe(fragment.getViewLifecycleOwner(), trendingObserver);
                trending.setOnDismissListener(d -> trendingData.removeObserver(trendingObserver));

                DialogHelper.findView(trending, layoutParams2, R.id.bt_close).setOnClickListener(new DialogDismissListener(trending, 1));
                trending.show();
                trending.getWindow().setAttributes(layoutParams2);
        }
    }
}
