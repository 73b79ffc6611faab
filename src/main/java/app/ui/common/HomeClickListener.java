/*
 * Handles three click actions for a DetailsFragment, chosen by the int mode. Mode 0 opens a
 * full-screen bottom dialog that lists casters through a PopularCastersAdapter, driven by a
 * LiveData derived from the casters view model's castersType key. Mode 1 opens the configured home
 * link, or a string-resource fallback, through an ACTION_VIEW intent. Any other mode re-registers
 * a HomeDataObserver on the home view model's content LiveData, and keeps it in a field so the
 * next click can replace it.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.viewmodels.CastersViewModel;

import casters.CastersViewModelFactory;
import app.ui.PopularCastersAdapter;
import app.ui.listeners.DismissDialogClickListener;
import dialogs.DialogHelper;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsFragment fragment;
    /**
     * Holds the observer from the last default-mode click so the next click can unregister it
     * first; it stays null until that first click.
     */
    private HomeDataObserver contentObserver;

    public HomeClickListener(DetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Dialog dialog = new Dialog(this.fragment.requireActivity());
                // -1 is MATCH_PARENT for both sides, and 80 equals Gravity.BOTTOM, so the dialog
                // fills the screen from the bottom edge.
                int width = -1;
                int height = -1;
                int gravity = 80;
                // Full-screen dialog anchored to the bottom
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.m(dialog, layoutParams);
                layoutParams.gravity = gravity;
                layoutParams.width = width;
                layoutParams.height = height;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                PopularCastersAdapter novelistsAdapter = new PopularCastersAdapter(this.fragment.requireActivity(), this.fragment.categorySource);
                title.setText(R.string.casters);
                // The key is written before the derived LiveData is built and observed, so the
                // casters list reflects the allCasters request.
                this.fragment.castersViewModel.castersType.setValue("allCasters");
                CastersViewModel castersViewModel = this.fragment.castersViewModel;
                final LiveData castersLive = i1_2.c(castersViewModel.castersType, new CastersViewModelFactory(castersViewModel, 1));
                final CategoryListObserver castersObserver = new CategoryListObserver(this.fragment, recyclerView, novelistsAdapter);
                castersLive.observe(this.fragment.getViewLifecycleOwner(), castersObserver);
                // Removing the observer on dismiss stops the casters list from updating a closed
                // dialog and keeps repeated opens from stacking observers on the view lifecycle.
                dialog.setOnDismissListener(d -> castersLive.removeObserver(castersObserver));

                DialogHelper.findView(dialog, layoutParams, R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            case 1:
                // A null link, or one that is blank after trimming such as "  ", falls back to the
                // string resource; otherwise the configured link is parsed and opened as given.
                if (this.fragment.adSettings.getSettings().getHomeLink() == null || this.fragment.adSettings.getSettings().getHomeLink().trim().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.getString(R.string.yobex)));
                    this.fragment.startActivity(intent);
                } else {
                    this.fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.adSettings.getSettings().getHomeLink())));
                }
                break;
            default:
                // Removing the previous observer first leaves exactly one HomeDataObserver
                // registered after repeated clicks on this listener; without it each click would
                // add another, and every content change would be handled several times.
                if (this.contentObserver != null) {
                    fragment.homeViewModel.contentLive.removeObserver(this.contentObserver);
                }
                this.contentObserver = new HomeDataObserver(fragment, 2);
                fragment.homeViewModel.contentLive.observe(fragment.getViewLifecycleOwner(), this.contentObserver);
        }
    }
}
