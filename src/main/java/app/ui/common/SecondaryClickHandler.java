/*
 * click handler whose action picks one of three behaviors for the owning DetailsFragment. Action 0
 * opens a full-screen dialog of the latest anime as a grid, 1 starts the splash screen, and any
 * other value checks the session user. The grid dialog observes the genre view model only until it
 * is dismissed
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogHelper;
import utils.AppUtils;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import app.ui.listeners.DialogDismissListener4;

public final class SecondaryClickHandler implements View.OnClickListener {
    public final int action;
    public final DetailsFragment owner;

    public SecondaryClickHandler(DetailsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DetailsFragment owner = this.owner;
        switch (action) {
            case 0: {
                owner.getClass();
                Dialog dialog = new Dialog(owner.requireActivity());
                Window window = androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams createLayoutParams = android.support.v4.media.a_2.d(0, window);
                android.support.v4.media.b_2.m(dialog, createLayoutParams);
                // gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window from the bottom
                createLayoutParams.gravity = 80;
                createLayoutParams.width = -1;
                createLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(owner.requireActivity().getString(R.string.latest_animes));
                owner.moviesByGenreViewModel.genreSelection.setValue("latestanimes");
                LiveData movies = owner.moviesByGenreViewModel.getMovies();
                // GridListObserver adds spacing only while the list has no decorations, so repeat
                // emissions into this dialog's list don't stack it
                GridListObserver moviesObserver = new GridListObserver(owner, recyclerView, 0);
                movies.observe(owner.getViewLifecycleOwner(), moviesObserver);
                // removal on dismiss is needed because the observer is bound to the fragment's
                // view lifecycle, which outlives the dialog
                dialog.setOnDismissListener(d -> movies.removeObserver(moviesObserver));
                DialogHelper.findCloseButton(dialog, createLayoutParams, R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(createLayoutParams);
                return;
            }
            case 1: {
                owner.getClass();
                owner.startActivity(new Intent(owner.requireActivity(), SplashActivity.class));
                return;
            }
            default:
                // getUser() is dereferenced directly, so it must return an object even without a
                // login; a null id gets the login_to_subscribe toast
                if (owner.userSession.getUser().getId() == null) {
                    AppUtils.showToast(owner.requireActivity(), owner.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    // a user with an id sees no immediate effect: this only installs a
                    // HomeClickListener of kind 2 on the empty view, which acts on a later tap
                    // there
                    owner.emptyBinding.emptyView.setOnClickListener(new HomeClickListener(owner, 2));
                    return;
                }
        }
    }
}
