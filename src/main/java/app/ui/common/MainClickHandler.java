/*
 * click handler whose action, fixed at construction, picks one of five behaviors against the
 * owning DetailsFragment. Action 0 opens a full-screen dialog titled new_this_week that lists
 * movies for the "thisweek" selection. Action 1 finishes the activity along with those below it
 * sharing its affinity. Action 2 signs the user out and wipes local state before restarting at the
 * splash screen. Action 3 opens an external URL, and any other value opens a small clear-list
 * dialog
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogHelper;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.DismissClickListener3;
import clicks.ActionClickListener;
import qk.IoScheduler;
import zj.MainThreadScheduler;

import java.util.Objects;

public final class MainClickHandler implements View.OnClickListener {
    public final int action;
    public final DetailsFragment owner;

    public MainClickHandler(DetailsFragment owner, int action) {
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
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(owner.requireActivity().getString(R.string.new_this_week));
                owner.moviesByGenreViewModel.genreSelection.setValue("thisweek");
                LiveData thisWeek = owner.moviesByGenreViewModel.getMovies();
                // kind 1 lays the result out as a single-column list through the fragment's
                // listAdapter
                ListLayoutObserver thisWeekObserver = new ListLayoutObserver(owner, recyclerView, 1);
                thisWeek.observe(owner.getViewLifecycleOwner(), thisWeekObserver);
                // the observer is bound to the fragment's view lifecycle, which outlives the
                // dialog, so it is removed on dismiss; otherwise each opening would leave one more
                // observer writing into a discarded list
                dialog.setOnDismissListener(d -> thisWeek.removeObserver(thisWeekObserver));
                DialogHelper.findCloseButton(dialog, createLayoutParams, R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(createLayoutParams);
                return;
            }
            case 1: {
                owner.requireActivity().finishAffinity();
                return;
            }
            case 2: {
                owner.signInClient.signOut().addOnCompleteListener(owner.requireActivity(), new android.support.v4.media.session.g_2());
                // the access token has to be read here, before downloadCache.clear() below; the
                // request runs on IoScheduler with results observed on MainThreadScheduler, so the
                // local clearing that follows does not wait for the server
                owner.repository.api.logout("Bearer " + owner.downloadCache.getToken().getAccessToken()).subscribeOn(IoScheduler.INSTANCE).observeOn(MainThreadScheduler.get()).subscribe(new SilentObserver());
                LoginManager.getInstance().logOut();
                owner.userSession.clear();
                owner.profileStore.clear();
                SharedPreferences.Editor edit = owner.profileStore.editor;
                // each profile key is removed with its own commit, which writes synchronously
                // before the next line runs
                edit.remove("profile_id").commit();
                edit.remove("profile_name").commit();
                edit.remove("profile_avatar").commit();
                owner.adSettings.clear();
                owner.downloadCache.clear();
                owner.cacheManager.clearAll();
                owner.cacheManager.clearCache();
                // the splash screen is started only after every store is cleared, then this
                // activity finishes
                owner.startActivity(new Intent(owner.requireActivity(), SplashActivity.class));
                owner.requireActivity().finish();
                return;
            }
            case 3: {
                // a null, empty or whitespace-only external URL falls back to the URL in the yobex
                // string resource; a VIEW intent that no app can handle throws
                // ActivityNotFoundException
                if (owner.adSettings.getSettings().getExternalUrl() == null || owner.adSettings.getSettings().getExternalUrl().trim().isEmpty()) {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.getString(R.string.yobex))));
                    return;
                } else {
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.adSettings.getSettings().getExternalUrl())));
                    return;
                }
            }
            default: {
                owner.getClass();
                Dialog dialog2 = new Dialog(owner.requireActivity());
                // feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                // setContentView
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.clear_mylist);
                dialog2.setCancelable(true);
                Window window = dialog2.getWindow();
                // throws NullPointerException at once if the dialog has no window, before its
                // attributes are read
                Objects.requireNonNull(window);
                WindowManager.LayoutParams createLayoutParams2 = android.support.v4.media.a_2.d(0, window);
                android.support.v4.media.b_2.m(dialog2, createLayoutParams2);
                // -2 is WRAP_CONTENT, so this dialog sizes to its content, unlike the full-screen
                // one in action 0
                createLayoutParams2.width = -2;
                createLayoutParams2.height = -2;
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(2, owner, dialog2));
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 3));
                dialog2.show();
                dialog2.getWindow().setAttributes(createLayoutParams2);
                return;
            }
        }
    }
}
