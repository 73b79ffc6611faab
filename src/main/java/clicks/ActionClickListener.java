/*
 * Turns one click on an Android view into one of eighteen behaviours, chosen by the integer action
 * code given to the constructor, such as opening detail screens, showing confirmation or report
 * dialogs, opening web pages, clearing watch history or forwarding the click to checkout UI
 * helpers. Each branch casts the stored target and payload to the types that branch expects, so
 * the code, the target and the payload must be chosen together when the listener is built. The
 * only state is the three final fields, so one instance can serve repeated clicks. Several
 * branches build further listeners, some of them new instances of this class.
 */
package clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.i_2;

import app.ui.ItemAdapter;
import app.ui.MediaListAdapter;

import browse.InfoListener;
import browse.InfoLoader;
import browse.SeriesListAdapter;

import app.callbacks.CallbackDispatcher;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.seriedetails.EpisodeDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.MoviesListViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;

import app.ui.common.DialogCloseListener;
import app.ui.common.DetailsFragment;

import app.credits.Credits;

import app.ui.dialogs.DownloadEntry;
import app.ui.dialogs.DownloadManager;

import app.dispatch2.TaggedDispatcher;

import streams.StreamLink;

import app.ui.list.DownloadAdapter;

import app.ui.listeners.ClickHandler3;
import app.ui.common.DialogDismissListener;
import app.ui.listeners.DialogDismissListener4;
import app.ui.listeners.DismissClickListener4;
import app.ui.listeners.DismissDialogClickListener;

import media.DetailsHeader;
import media.DownloadItem;
import media.MediaItem2;

import app.stream.DownloadCodes;

import utils.AppUtils;

/**
 * Click listener that runs one of several handlers, chosen by {@link #action},
 * on the {@link #target} and {@link #payload} it was created with.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Second argument for the selected branch, such as the item to open, the dialog to dismiss or
     * the Activity to start from; its required type depends on action.
     */
    public final Object payload;
    /**
     * Object the branch acts on, usually an Activity, view holder or Snackbar; branch 11 expects a
     * MediaItem2 here instead.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick; values 0 to 17 have their own case and any other
     * value, including negatives, falls to the default branch.
     */
    public final int action;

    /**
     * No checks happen here: a target or payload that does not fit the action only fails later,
     * with a ClassCastException thrown on click.
     */
    public ActionClickListener(int action, Object target, Object payload) {
        this.target = target;

        this.action = action;

        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                Credits credits = (Credits) payload;
                // A null Twitter id shows a short toast instead of starting a browser intent, so
                // the click never reaches startActivity with a broken profile address.
                if (credits.getTwitterId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + credits.getTwitterId())));
                    return;
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                DownloadManager.DownloadMenuTarget downloadMenuTarget = (DownloadManager.DownloadMenuTarget) target;
                DownloadEntry downloadEntry = (DownloadEntry) payload;
                // The popup is anchored at the clicked view, the download item menu is inflated
                // into it, and a TaggedDispatcher carrying code 3, the same menu target and the
                // same entry is stored on the popup before b() is called.
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.a().inflate(R.menu.download_item_popup, popup.b);
                popup.e = new TaggedDispatcher(3, downloadMenuTarget, downloadEntry);
                popup.b();
                return;
            case 2:
                DetailsFragment detailsFragment = (DetailsFragment) target;
                Dialog dialog2 = (Dialog) payload;
                MoviesListViewModel moviesListViewModel = detailsFragment.moviesListViewModel;
                // History is cleared through the view model first; the log line and the repository
                // call that follows run only after that call returns.
                moviesListViewModel.clearHistory();
                MoviesListViewModel moviesListViewModel2 = detailsFragment.moviesListViewModel;
                bv.a_2.a.f("Resume has been cleared...", new Object[0]);
                // The repository goes into a CallbackDispatcher with code 13; the resulting object
                // is kept in the view model's compositeDisposable, so its lifetime follows the
                // view model.
                fk.c_2 disposable = new gk.a_2(new CallbackDispatcher(moviesListViewModel2.repository, 13)).d(qk.a_2.b).a();
                moviesListViewModel2.compositeDisposable.c(disposable);
                // The confirmation uses requireActivity, which throws IllegalStateException if the
                // fragment is no longer attached when the button is pressed.
                AppUtils.showMessage(detailsFragment.requireActivity(), detailsFragment.requireActivity().getString(R.string.history_cleared));
                dialog2.dismiss();
                return;
            case 3:
                MediaListAdapter.MediaViewHolder movieNavigator = (MediaListAdapter.MediaViewHolder) target;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                // Actions 3 and 4 differ only in the screen opened (series details here, movie
                // details in case 4); both pass the item under the extra key "movie", the same key
                // case 11 uses.
                Intent intent = new Intent(movieNavigator.outer.context, (Class<?>) SerieDetailsActivity.class);
                intent.putExtra("movie", mediaItem2);
                movieNavigator.outer.context.startActivity(intent);
                return;
            case 4:
                ItemAdapter.ItemViewHolder itemViewHolder = (ItemAdapter.ItemViewHolder) target;
                MediaItem2 mediaItem22 = (MediaItem2) payload;
                Intent intent2 = new Intent(itemViewHolder.owner.context, (Class<?>) MovieDetailsActivity.class);
                intent2.putExtra("movie", mediaItem22);
                itemViewHolder.owner.context.startActivity(intent2);
                return;
            case 5:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // The "movie" argument tells the shared helper which kind of item it receives,
                // along with the activity's settings manager.
                AppUtils.handleMediaAction(movieDetailsActivity, (MediaItem2) payload, movieDetailsActivity.settingsManager, "movie");
                return;
            case 6:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink streamLink = (StreamLink) payload;
                DownloadAdapter downloadAdapter = downloadViewHolder.outer();
                // Opens the chosen link's URL through the shared stream helper, using the media
                // and preferences held by the adapter that owns this view holder.
                AppUtils.openStream(downloadAdapter.context, streamLink.getUrl(), downloadAdapter.media, downloadAdapter.prefs, null, false);
                return;
            case 7:
                InfoListener.InfoTask infoTask = (InfoListener.InfoTask) target;
                DetailsHeader detailsHeader = (DetailsHeader) payload;
                // Loads the item by the header's id from the repository of the task's outer
                // object; the result is handed to an InfoLoader wrapping the same task, so this
                // click shows nothing itself.
                infoTask.outer.repository.fetchById(detailsHeader.getId()).g(qk.a_2.b).e(zj.b_2.a()).c(new InfoLoader(infoTask));
                return;
            case 8:
                SeriesListAdapter.ViewHolder seriesViewHolder = (SeriesListAdapter.ViewHolder) target;
                DownloadItem mediaDb = (DownloadItem) payload;
                Dialog dialog3 = new Dialog(seriesViewHolder.outer.context);
                // Builds a confirmation dialog from the remove-from-history layout; its window
                // parameters are placed at the bottom (Gravity.BOTTOM is 80) and fill the screen
                // (-1 is MATCH_PARENT).
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.d(0, i_2.b(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.m(dialog3, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView title = (TextView) dialog3.findViewById(R.id.movietitle);
                TextView hint = (TextView) dialog3.findViewById(R.id.text_overview_label);
                title.setText(mediaDb.getTitle());
                // The prompt string, a space, the title and the suffix string are joined, with no
                // separator before the suffix.
                hint.setText(seriesViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaDb.getTitle() + seriesViewHolder.outer.context.getString(R.string.from_your_history));
                // Confirming deletion goes to a different ActionClickListener class, built with
                // code 2, the same view holder, the item and this dialog, so it can close the
                // dialog when done.
                dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new app.callbacks.ActionClickListener(2, seriesViewHolder, mediaDb, dialog3));
                dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener4(dialog3, 8));
                dialog3.show();
                // Window attributes are set again after each show(), so the bottom gravity and
                // full size are on the shown window.
                dialog3.getWindow().setAttributes(layoutParams);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog3, 9));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams);
                return;
            case 9:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                Dialog dialog4 = (Dialog) payload;
                easyPlexMainPlayer.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://premium.example")));
                dialog4.dismiss();
                return;
            case 10:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                Dialog dialog5 = (Dialog) payload;
                episodeDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://premium.example")));
                dialog5.dismiss();
                return;
            case 11:
                MediaItem2 mediaItem23 = (MediaItem2) target;
                Context context2 = (Context) payload;
                // Only an anime flag of exactly 1 opens the anime screen; every other value opens
                // the series screen.
                if (mediaItem23.getAnime() == 1) {
                    ((Activity) context2).finish();
                    Intent intent3 = new Intent(context2, (Class<?>) AnimeDetailsActivity.class);
                    intent3.putExtra("movie", mediaItem23);
                    context2.startActivity(intent3);
                    return;
                }
                ((Activity) context2).finish();
                Intent intent4 = new Intent(context2, (Class<?>) SerieDetailsActivity.class);
                intent4.putExtra("movie", mediaItem23);
                context2.startActivity(intent4);
                return;
            case 12:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                MediaItem2 mediaItem24 = (MediaItem2) payload;
                String name = mediaItem24.getName();
                String posterPath = mediaItem24.getPosterPath();
                Dialog dialog6 = new Dialog(serieDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE; together with setCancelable(false) the
                // report dialog only closes through its own buttons.
                dialog6.requestWindowFeature(1);
                dialog6.setContentView(R.layout.dialog_report);
                dialog6.setCancelable(false);
                WindowManager.LayoutParams layoutParams2 = android.support.v4.media.a_2.d(0, dialog6.getWindow());
                android.support.v4.media.b_2.m(dialog6, layoutParams2);
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                EditText messageView = (EditText) dialog6.findViewById(R.id.et_post);
                TextView movieTitle = (TextView) dialog6.findViewById(R.id.movietitle);
                ImageView moviePoster = (ImageView) dialog6.findViewById(R.id.image_movie_poster);
                movieTitle.setText(name);
                // The poster is loaded from the item's poster path into the dialog's image view
                // while the dialog is being built.
                AppUtils.loadImage(serieDetailsActivity, moviePoster, posterPath);
                dialog6.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog6, 14));
                // The report button gets a listener holding the activity, the message field, the
                // series name and the dialog, so the typed text is read at click time, not now.
                dialog6.findViewById(R.id.view_report).setOnClickListener(new app.ui.dialogs.ActionClickListener(serieDetailsActivity, messageView, name, dialog6, 4));
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams2);
                // setOnClickListener keeps one listener per view, so this DialogDismissListener
                // replaces the DismissClickListener4 set on the close button earlier.
                dialog6.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog6, 9));
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams2);
                return;
            case 13:
                DownloadCodes.DownloadCodesNested downloadCodesNested = (DownloadCodes.DownloadCodesNested) target;
                DownloadItem downloadItem = (DownloadItem) payload;
                Dialog dialog7 = new Dialog(downloadCodesNested.outer.context);
                WindowManager.LayoutParams layoutParams3 = android.support.v4.media.a_2.d(0, i_2.b(dialog7, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.m(dialog7, layoutParams3);
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                TextView titleView = (TextView) dialog7.findViewById(R.id.movietitle);
                TextView hint2 = (TextView) dialog7.findViewById(R.id.text_overview_label);
                String type = downloadItem.type;
                // Series and anime entries show their series name before the title
                if (!type.equals("1") && !type.equals("anime")) {
                    // For a type such as "movie" only the title is shown; with type "anime",
                    // serieName "Show" and title "Ep 2" the other branch shows "Show : Ep 2".
                    titleView.setText(downloadItem.getTitle());
                } else {
                    titleView.setText(downloadItem.serieName + " : " + downloadItem.getTitle());
                }
                Context context3 = downloadCodesNested.outer.context;
                hint2.setText(context3.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + downloadItem.getTitle() + context3.getString(R.string.from_history));
                // Deletion is handled by ClickHandler3 with the same nested target, item and
                // dialog; cancel and close get listeners built from the dialog with codes 13 and
                // 16.
                dialog7.findViewById(R.id.view_delete_from_history).setOnClickListener(new ClickHandler3(downloadCodesNested, downloadItem, dialog7));
                dialog7.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog7, 13));
                dialog7.show();
                dialog7.getWindow().setAttributes(layoutParams3);
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog7, 16));
                dialog7.show();
                dialog7.getWindow().setAttributes(layoutParams3);
                return;
            case 14:
                DownloadCodes.DownloadCodesNested downloadCodesNested2 = (DownloadCodes.DownloadCodesNested) target;
                Dialog dialog8 = (Dialog) payload;
                // The page is opened through the outer object's context, then the dialog passed as
                // payload is dismissed.
                downloadCodesNested2.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://premium.example")));
                dialog8.dismiss();
                return;
            case 15:
                Snackbar snackbar = (Snackbar) target;
                Activity activity = (Activity) payload;
                // After b(3) on the snackbar, the login screen is started and this activity
                // finished, so Back does not return to it.
                snackbar.b(3);
                activity.startActivity(new Intent(activity, (Class<?>) LoginActivity.class));
                activity.finish();
                return;
            case 16:
                Snackbar snackbar2 = (Snackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) payload;
                // The wrapped listener receives the same clicked view before b(1) is called on the
                // snackbar.
                onClickListener.onClick(view);
                snackbar2.b(1);
                return;
            case 17:
                OfferViewHolder.c((OfferViewHolder) target, (CardUiModel.OfferCardUiModel) payload, view);
                return;
            default:
                // Any action outside 0 to 17 ends here, so a wrong code casts target to
                // PEnums.EventCode and payload to PYPLCheckoutUtils and fails with
                // ClassCastException if they do not match.
                PYPLCheckoutUtils.f((PEnums.EventCode) target, (PYPLCheckoutUtils) payload, view);
                return;
        }
    }
}
