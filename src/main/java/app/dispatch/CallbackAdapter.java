/*
 * Bundles many unrelated single-method callbacks into one class. Each instance holds a receiver
 * object and an integer code. Whichever interface method the caller invokes casts that receiver to
 * the class it expects and runs the matching branch. accept, onRefresh and run choose their branch
 * by the code, while the other methods ignore the code and treat the receiver as one fixed class.
 * A code or receiver class that doesn't match the invoked method ends in a ClassCastException.
 */
package app.dispatch;

import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.CookieManager;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.PostAction;
import repository.AdsConfig;
import app.details.DetailsController;
import app.details.DetailsInfo;
import app.ui.dialogs.DownloadEntry;
import app.events.SettingsFragment;
import app.files.FileManagerViewModel;
import app.functions.ResultCallback;
import logging.AppLogger;
import media.MediaItem2;
import functions.Filter;
import app.stream.BoundCallback;
import app.ui.ReviewCodes;
import app.ui.common.DetailsFragment;
import app.ui.dialogs.ItemFilter;
import app.util.BrowserUtils;
import ui.items.ItemList;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.BrowserActivity;
import com.pelvozo.apkmasr.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pelvozo.apkmasr.ui.viewmodels.AnimeViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.LoginViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.MovieDetailViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.PlayerViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.SerieDetailViewModel;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class CallbackAdapter implements ResultCallback, SwipeRefreshLayout.OnRefreshListener, Filter, Preference.e_2, PostAction, com.applovin.exoplayer2.m.m_2.b_2.a_2, ImageRequest.Callback, BinarySearchSeeker.SeekTimestampConverter, SuccessContinuation, VmLogoutListener {
    /**
     * Selects the branch in accept, onRefresh and run. For example, 3 makes onRefresh reload a
     * file manager listing, and any code that accept does not list falls through to its
     * StreamingDetailViewModel branch.
     */
    public final int type;
    /**
     * Receiver that each method casts to the class it expects before use.
     */
    public final Object target;

    /**
     * Takes the receiver before the code, the reverse of the order used by the EventAction and
     * TaskAction constructors.
     */
    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Code 1 ignores value and clears the browser's loading flag before invalidateOptionsMenu, so
     * the menu is rebuilt from the updated flag. Every other code treats value as a Throwable:
     * code 2 logs it, while codes 9, 10, 11, 13 and 14 and the default hand it to the receiver
     * view model's static handleError.
     */
    @Override
    public final void accept(Object value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 1: {
                BrowserActivity ref1 = (BrowserActivity) target;
                ref1.loading = false;
                ref1.invalidateOptionsMenu();

                break;
            }
            case 2: {
                DetailsController outer = (DetailsController) target;
                Throwable it = (Throwable) value;
                Log.e("f", "sha256 calculation error: " + Log.getStackTraceString(it));
                DetailsInfo info = outer.info;
                // The state is set to CALCULATED even though the calculation failed, and the
                // property change is raised only after that write, so observers read the new
                // state.
                info.sha256State = DetailsInfo.HashState.CALCULATED;
                info.notifyPropertyChanged(21);

                break;
            }
            case 9: {
                AnimeViewModel ref2 = (AnimeViewModel) target;
                Throwable it2 = (Throwable) value;
                AnimeViewModel.handleError(ref2, it2);

                break;
            }
            case 10: {
                LoginViewModel ref3 = (LoginViewModel) target;
                Throwable it3 = (Throwable) value;
                LoginViewModel.handleError(ref3, it3);

                break;
            }
            case 11: {
                MovieDetailViewModel ref4 = (MovieDetailViewModel) target;
                Throwable it4 = (Throwable) value;
                MovieDetailViewModel.handleError(ref4, it4);

                break;
            }
            case 13: {
                PlayerViewModel ref5 = (PlayerViewModel) target;
                Throwable it5 = (Throwable) value;
                PlayerViewModel.handleError(ref5, it5);

                break;
            }
            case 14: {
                SerieDetailViewModel ref6 = (SerieDetailViewModel) target;
                Throwable it6 = (Throwable) value;
                SerieDetailViewModel.handleError(ref6, it6);

                break;
            }
            // Any code not listed above, including 12, lands here, so target must then be a
            // StreamingDetailViewModel.
            default: {
                StreamingDetailViewModel ref7 = (StreamingDetailViewModel) target;
                Throwable it7 = (Throwable) value;
                StreamingDetailViewModel.handleError(ref7, it7);

                break;
            }
        }

    }

    /**
     * Code 3 reloads a file manager dialog's listing; every other code reloads a details screen.
     */
    @Override
    public final void onRefresh() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 3: {
                FileManagerDialog outer = (FileManagerDialog) target;
                // listChildren runs synchronously on the calling thread, and its list is handed
                // straight to the children publisher.
                outer.binding.swipeRefresh.setRefreshing(true);
                FileManagerViewModel viewModel = outer.viewModel;
                ArrayList list = viewModel.listChildren();
                viewModel.children.publish(list);

                break;
            }
            default: {
                DetailsFragment ref1 = (DetailsFragment) target;
                // loadingView is shown before loadData starts, and the swipe spinner is turned off
                // once loadData returns; nothing here hides loadingView again.
                ref1.binding.loadingView.setVisibility(View.VISIBLE);
                ref1.loadData();
                ref1.binding.swipeRefresh.setRefreshing(false);
                break;
            }
        }

    }

    /**
     * Preference click handler that ignores both the code and the clicked preference: it wipes
     * every WebView cookie, then reports completion on the settings root view.
     */
    @Override
    public final void d(Preference preference) {
        Object target = this.target;
        SettingsFragment outer = (SettingsFragment) target;
        Pattern pattern = BrowserUtils.URL_PATTERN;
        // Passing null means no callback is told when the removal ends; flush then writes the
        // cookie store's current state to persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        Snackbar.i(outer.rootView, R.string.pref_browser_delete_cookies_done, -1).k();

    }

    /**
     * Ignores the code and forwards the receiver and the image response to a static method on
     * ProfilePictureView.
     */
    @Override
    public final void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) this.target, response);
    }

    /**
     * Ignores the code and passes the receiver and the new default display to a static method of
     * the receiver's class.
     */
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override
    public final void onTaskCompleted() {
        MainPaysheetViewModel.c((MainPaysheetViewModel) this.target);
    }

    /**
     * Type 7 deletes the playable and type 8 pushes the current items to the listener. Any other
     * type clears all downloads, so target must be an AdsConfig there.
     */
    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 7: {
                // The target is the inner handler; its outer ReviewCodes supplies both the
                // repository and the item to delete.
                ReviewCodes outer = ((ReviewCodes.ContentHandler) target).outer;
                AdsConfig repository = outer.repository;
                MediaItem2 playable = outer.media;

                Object[] args = new Object[]{playable.getTitle()};
                AppLogger.tree.log("Removing %s to database", args);
                repository.mediaDao.delete(playable);
                break;
            }
            case 8: {
                // Hands the holder's owning ItemList's whole current item list to that list's
                // listener.
                ItemList outer = ((ItemList.Holder) target).outer;
                outer.listener.update(outer.items);
                break;
            }
            default: {
                AdsConfig ref1 = (AdsConfig) target;
                ref1.downloadDao.clear();

                break;
            }
        }

    }

    /**
     * Keeps a download entry only when all four filters accept it. Because && stops at the first
     * rejection, an entry failing the category filter is never passed to the status, date or
     * search filters.
     */
    @Override
    public final boolean test(Object value) {
        ItemFilter ref = (ItemFilter) this.target;
        DownloadEntry it = (DownloadEntry) value;
        return (ref.categoryFilter.test(it)) && (ref.statusFilter.test(it)) && (ref.dateFilter.test(it)) && (ref.searchFilter.test(it));
    }

    /**
     * Ignores the incoming value, starts two config tasks from the remote config receiver, and
     * returns a task that continues only after both have finished.
     */
    @Override
    public final Task then(Object value) {
        FirebaseRemoteConfig ref = (FirebaseRemoteConfig) this.target;
        Task<ConfigContainer> fetchedTask = ref.d.b();
        Task<ConfigContainer> activatedTask = ref.e.b();
        // whenAllComplete succeeds even when an input task fails, so BoundCallback receives both
        // tasks and has to inspect each one's outcome itself; ref.c is passed as the
        // continuation's executor.
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(ref.c, new BoundCallback(ref, fetchedTask, activatedTask));

    }

    /**
     * Multiplying by the receiver's e before dividing by one million keeps sub-second precision.
     * For example, 500000 * 44100 / 1000000 = 22050, which then goes to Util.k together with 0 and
     * j minus 1.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        FlacStreamMetadata ref = (FlacStreamMetadata) this.target;
        return Util.k(timeUs * ref.e / 1000000L, 0L, ref.j - 1L);
    }
}
