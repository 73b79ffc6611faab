/*
 * click handler whose action picks one of four behaviors against the owning DetailsFragment.
 * Action 0 opens a full-screen dialog of the latest anime episodes, 1 starts the login screen, and
 * 2 signs out and wipes local state before restarting at the splash screen. Any other value opens
 * the configured share URL. The dialog's LiveData observer lives only as long as the dialog
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i1_2;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogHelper;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.login.LoginManager;
import app.player.callbacks.StreamingGenresViewModelFactory;

public final class NavClickHandler implements View.OnClickListener {
    /**
     * values beyond 2 all take the share-URL branch
     */
    public final int action;
    public final DetailsFragment owner;

    public NavClickHandler(DetailsFragment owner, int action) {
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
                owner.streamingGenresViewModel.genreSelection.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = owner.streamingGenresViewModel;
                // a new LiveData is built from genreSelection on every click, after the selection
                // is set, so each opening has its own observer, which the dismiss listener removes
                LiveData latestAnimes = i1_2.c(streamingGenresViewModel.genreSelection, new StreamingGenresViewModelFactory(streamingGenresViewModel, 2));
                // kind 1 lays the result out as a single-column list through the fragment's
                // listAdapter
                ListLayoutObserver latestAnimesObserver = new ListLayoutObserver(owner, recyclerView, 1);
                latestAnimes.observe(owner.getViewLifecycleOwner(), latestAnimesObserver);
                dialog.setOnDismissListener(d -> latestAnimes.removeObserver(latestAnimesObserver));
                DialogHelper.findCloseButton(dialog, createLayoutParams, R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(createLayoutParams);
                return;
            }
            case 1: {
                owner.getClass();
                owner.startActivity(new Intent(owner.requireActivity(), LoginActivity.class));
                return;
            }
            case 2: {
                // unlike action 2 of MainClickHandler, this sign-out sends no server logout and
                // does not remove the profile keys one by one
                owner.signInClient.signOut().addOnCompleteListener(owner.requireActivity(), new android.support.v4.media.session.g_2());
                LoginManager.getInstance().logOut();
                owner.userSession.clear();
                owner.profileStore.clear();
                owner.adSettings.clear();
                owner.downloadCache.clear();
                owner.cacheManager.clearAll();
                owner.cacheManager.clearCache();
                // splash is started before finish, once every store is cleared
                owner.startActivity(new Intent(owner.requireActivity(), SplashActivity.class));
                owner.requireActivity().finish();
                return;
            }
            default: {
                // a null or empty share URL makes the click do nothing; unlike the external URL in
                // MainClickHandler it is not trimmed and has no fallback
                if (owner.adSettings.getSettings().getShareUrl() != null && !owner.adSettings.getSettings().getShareUrl().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.adSettings.getSettings().getShareUrl()));
                    owner.requireActivity().startActivity(intent);
                    return;
                }
                return;
            }
        }
    }
}
