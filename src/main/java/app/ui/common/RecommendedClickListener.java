/*
 * On click, mode 0 opens a bottom-anchored full-screen dialog listing recommended movies from the
 * movies view model. Any other mode swaps in a new BrowseFragment through the host activity. The
 * dialog observes getMoviesByType() with a MultiTypeObserver on the fragment's view lifecycle and
 * removes it when dismissed.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.base.BaseActivity;

import browse.BrowseFragment;
import dialogs.DialogHelper;

public final class RecommendedClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment fragment;

    public RecommendedClickListener(DetailsFragment fragment, int mode) {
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
                // -1 is MATCH_PARENT for both sides, so the window fills the screen from the
                // bottom.
                layoutParams.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // Set before getMoviesByType() so the result is for the recommended key; other
                // dialogs in this package write the same shared listType.
                fragment.moviesViewModel.listType.setValue("recommended");
                final LiveData moviesByType = fragment.moviesViewModel.getMoviesByType();
                final MultiTypeObserver observer = new MultiTypeObserver(0, fragment, recyclerView);
                moviesByType.observe(fragment.getViewLifecycleOwner(), observer);
                // Without this removal the observer would keep updating a closed dialog until the
                // fragment's view is destroyed, and each click would add another observer.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        moviesByType.removeObserver(observer);
                    }
                });

                DialogHelper.findView(dialog, layoutParams, R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;

            default:
                ((BaseActivity) fragment.requireActivity()).showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
                break;
        }
    }
}
