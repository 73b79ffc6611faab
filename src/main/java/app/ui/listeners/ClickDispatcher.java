/*
 * Routes a click to one of about a dozen actions, chosen by the integer kind fixed at
 * construction, and casts target and payload to the types that action expects. Most actions open a
 * details screen with the item under the "movie" extra, build a full-width dialog anchored to the
 * bottom of the screen, or show a login snackbar when no access token is present. The comment and
 * genre dialogs observe LiveData for the lifetime of the owning activity and remove their observer
 * when the dialog is dismissed. Stream links are opened externally, resolved behind a progress
 * dialog, or downloaded, depending on the external-downloaders setting and the link's flags. Kind
 * 11 and any unmatched kind pass the click on to static helpers of payment views.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.stripe.android.view.PaymentMethodsAdapter;

import clicks.ActionClickListener;
import app.ui.AdmOptionListener;
import app.ui.SerieDetailsObserver;
import app.ui.ItemAdapter;
import app.ui.SeasonFragment;
import comments.CommentStore;
import app.ui.common.DialogDismissListener;
import app.dispatch2.TaggedDispatcher;
import app.ui.dialogs.DownloadEntry;
import app.ui.dialogs.DownloadManager;
import app.ui.dialogs.DownloadOptionListener;
import app.ui.genres.GenresAdapter;
import app.ui.genres.GenreMoviesFunction;
import app.dispatch.SwitchCallback;
import app.ui.list.CancelClickListener;
import app.ui.list.DismissClickListener;
import app.ui.list.QualityCallback;
import app.ui.list.ServerQualityCallback;
import app.ui.list.DownloadAdapter;
import media.MediaItem2;
import observers.CommentsFallbackObserver;
import app.resolver.LinkResolver;
import seasons.SeasonItem;
import streams.StreamLink;
import subtitles.SubtitleTrack;
import utils.AppUtils;
import util.NetworkUtils;
import utils.SpacingItemDecoration;
import utils.ToastUtils;

/**
 * Click listener shared by several screens. {@link #kind} selects the action; {@link #target}
 * and {@link #payload} carry the objects that action works on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0 through 11 have their own cases, and any other value,
     * including negatives, falls to the default payment-methods branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type the chosen kind expects. If kind and target are paired wrongly,
     * the ClassCastException appears on the click, not at construction.
     */
    public final Object target;
    /**
     * Cast per kind just like target, so a payload that does not match the kind also fails only
     * when the view is clicked.
     */
    public final Object payload;

    /**
     * Stores the three values unchecked and unchanged, so any mismatch is found only when a click
     * arrives.
     */
    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // anime comments dialog, or a login prompt when signed out
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                MediaItem2 episode = (MediaItem2) payload;

                // A null access token counts as signed out and leads to the snackbar branch.
                // getUserInfo() must return an object here, or this line throws.
                if (activity.authManager.getUserInfo().getAccessToken() != null) {
                    final String id = episode.getId();

                    // A new CommentStore replaces any earlier one on the activity each time the
                    // dialog opens, so the callback set below always belongs to the episode that
                    // was just clicked.
                    activity.commentStore = new CommentStore();

                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    // These params are later set on the window after each show() call, making the
                    // dialog fill the width and height and sit at the bottom.
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, params);
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    params.gravity = Gravity.BOTTOM;
                    RecyclerView rvComment = dialog.findViewById(R.id.rv_comments);
                    rvComment.setHasFixedSize(true);
                    rvComment.setNestedScrollingEnabled(false);
                    rvComment.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    rvComment.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));

                    // The store's callback is a TaggedDispatcher with code 1, bound to this
                    // activity and the episode id string.
                    activity.commentStore.callback = new TaggedDispatcher(1, activity, id);

                    TextView textView = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addNewCommentBt = dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentView = dialog.findViewById(R.id.no_comment_found);
                    // get comments
                    activity.detailsViewModel.fetchComments(Integer.parseInt(id));
                    // The observer follows the activity's lifecycle rather than the dialog's, and
                    // is removed from commentsLiveData when the dialog is dismissed.
                    final CommentsObserver commentsObserver = new CommentsObserver(activity, rvComment,noCommentView, textView, addNewCommentBt, commentMessage, id);
                    // Because the activity owns the observer, the dialog's views can keep
                    // receiving updates until the dismiss listener below removes the observer.
                    activity.detailsViewModel.commentsLiveData.observe(activity, commentsObserver);
                    dialog.setOnDismissListener(d -> activity.detailsViewModel.commentsLiveData.removeObserver(commentsObserver));

                    // show() comes before setAttributes, so the params are applied to the dialog's
                    // window once it is showing.
                    dialog.show();
                    dialog.getWindow().setAttributes(params);


                    View close = dialog.findViewById(R.id.bt_close);
                    // setCancelable(false) means back presses and outside taps do not close this
                    // dialog. Closing through dismiss() also runs the listener that removes the
                    // comments observer.
                    close.setOnClickListener(new DialogDismissListener(dialog, 0));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // The snackbar has empty text and a transparent, unpadded background, so only
                    // the login layout inserted at index 0 is visible. Its tv_undo view gets an
                    // ActionClickListener with code 15, the snackbar and the activity.
                    Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View customSnackbar = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    customSnackbar.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener(15, snackbar, activity));
                    snackbarLayout.addView(customSnackbar, 0);
                    snackbar.k();
                }
                break;
            }
            case 1: {
                // open the premium page and close the dialog
                EpisodesAdapter.AdLoader2 outer = (EpisodesAdapter.AdLoader2) target;
                // The view intent is started from the context reached through outer.outer. If no
                // app can handle the link, startActivity throws before dismiss() runs, and the
                // dialog stays open.
                Dialog dialog = (Dialog) payload;
                outer.outer.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example")));
                dialog.dismiss();
                break;
            }
            case 2: {
                // popup menu for a download item
                DownloadManager.DownloadListener handler = (DownloadManager.DownloadListener) target;
                DownloadEntry download = (DownloadEntry) payload;
                // The popup is anchored to the clicked view. Its callback is a SwitchCallback with
                // code 2, bound to the download listener and this entry.
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.a().inflate(R.menu.download_item_popup, popup.b);
                popup.e = new SwitchCallback(2, handler, download);

                popup.b();
                break;
            }
            case 3: {
                // open the details of the selected season's serie
                SeasonFragment.ViewHolder outer = (SeasonFragment.ViewHolder) target;
                // The serie id of the clicked season drives the lookup, and the result is
                // delivered to a SerieDetailsObserver bound to this view holder.
                SeasonItem season = (SeasonItem) payload;
                // The repository takes the serie id as a string.
                androidx.activity.f_2.d(ak.h_2.of(outer.outer.repository.getMediaDetails(String.valueOf(season.getSerieId()))).g(qk.a_2.b))
                        .c(new SerieDetailsObserver(outer));
                break;
            }
            case 4: {
                // open movie details
                RecyclerView.ViewHolder outer = (RecyclerView.ViewHolder) target;
                MediaItem2 movieDetails = (MediaItem2) payload;
                // MediaItem2 must be Parcelable or Serializable for putExtra to accept it under
                // the "movie" key.
                Intent intent = new Intent(outer.itemView.getContext(), MovieDetailsActivity.class);
                intent.putExtra("movie", movieDetails);
                outer.itemView.getContext().startActivity(intent);
                break;
            }
            case 5: {
                // open serie details
                ItemAdapter.ItemViewHolder outer = (ItemAdapter.ItemViewHolder) target;
                MediaItem2 serieDetails = (MediaItem2) payload;
                // Series also go under the "movie" extra key, which is the same key cases 4 and 10
                // use.
                Intent intent = new Intent(outer.itemView.getContext(), SerieDetailsActivity.class);
                intent.putExtra("movie", serieDetails);
                outer.itemView.getContext().startActivity(intent);
                break;
            }
            case 6: {
                // play the movie trailer
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                MediaItem2 movieDetails = (MediaItem2) payload;
                // Only a null trailer URL stops here with a toast. An empty string passes and is
                // handed to the trailer helper.
                if (movieDetails.getTrailerUrl() == null) {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerUrl = movieDetails.getTrailerUrl();
                String title = movieDetails.getTitle();
                String backdrop = movieDetails.getBackdropPath();
                String poster = movieDetails.getPosterPath();
                // wifi check
                if (activity.sharedPreferences.getBoolean("wifi_check", false)) {
                    if (NetworkUtils.isOnMobileData(activity)) {
                        ToastUtils.showWifiWarning(activity);
                        return;
                    }
                }
                // In the argument list, the settings manager sits between the backdrop and the
                // poster.
                AppUtils.startTrailer(activity, trailerUrl, title, backdrop, activity.settingsManager, poster);
                break;
            }
            case 7: {
                // open, resolve or download a stream link
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink item = (StreamLink) payload;
                // Both branches below test the link in the same order. External links (flag 1)
                // open a view intent, resolvable links (flag 1) go through a LinkResolver, and
                // everything else depends on the setting.
                DownloadAdapter outer = holder.outer();

                // Only a value of exactly 1 offers a choice of downloader for plain links. Any
                // other value, for example 0, starts the download directly in the holder.
                if (outer.prefs.getSettings().getExternalDownloaders() == 1) {
                    if (item.getExternal() == 1) {
                        outer.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(item.getLink())));
                    } else if (item.getResolvable() == 1) {
                        // A new resolver is stored on the adapter for each click and replaces any
                        // earlier one. Its callback is attached before resolve() is called, so a
                        // result cannot arrive before the callback is in place.
                        outer.fetcher = new LinkResolver(outer.context);
                        if (outer.prefs.getSettings().getUserAgent() != null) {
                            android.support.v4.media.session.g_2.k(outer.prefs);
                        }

                        // Back presses cannot cancel this progress dialog. Its negative button,
                        // wired to a DismissClickListener bound to the holder, is the exit offered
                        // here.
                        outer.progressDialog = new ProgressDialog(outer.context, R.style.AlertDialogStyle2);
                        outer.progressDialog.setCancelable(false);
                        outer.fetcher.callback = new QualityCallback(holder, item);
                        outer.progressDialog.setMessage("يرجى الإنتظار....");
                        outer.progressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "الغاء",
                                new DismissClickListener(holder));

                        outer.progressDialog.show();
                        // In this branch the progress dialog is shown before resolving starts. The
                        // other branch starts resolving first and shows the dialog afterwards.
                        outer.fetcher.resolve(item.getLink());
                    } else {
                        // Links that are neither external nor resolvable get a full-screen options
                        // dialog at the bottom with three rows, each bound to this holder and
                        // item.
                        Dialog dialog = new Dialog(outer.context);
                        WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                                androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_download_options, false));
                        android.support.v4.media.b_2.m(dialog, params);
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        params.gravity = Gravity.BOTTOM;

                        LinearLayout admLinear = dialog.findViewById(R.id.withAdm);
                        LinearLayout appLinear = dialog.findViewById(R.id.withApp);
                        LinearLayout dmLinear = dialog.findViewById(R.id.with1DM);

                        admLinear.setOnClickListener(new AdmOptionListener(7, holder, item));
                        dmLinear.setOnClickListener(new ActionClickListener(6, holder, item));
                        // Only the in-app row's listener also receives the dialog. The other two
                        // rows get just the holder and the item.
                        appLinear.setOnClickListener(new DownloadOptionListener(1, holder, item, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);

                        View close = dialog.findViewById(R.id.bt_close);
                        // The close button's DialogDismissListener uses code 6 here, while the
                        // comment dialogs use 0 and 10.
                        close.setOnClickListener(new DialogDismissListener(dialog, 6));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    }
                } else {
                    // With any other setting, plain links skip the options dialog and go straight
                    // to holder.startDownload with the item's link.
                    if (item.getExternal() == 1) {
                        outer.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(item.getLink())));
                    } else if (item.getResolvable() == 1) {
                        outer.fetcher = new LinkResolver(outer.context);
                        if (outer.prefs.getSettings().getUserAgent() != null) {
                            android.support.v4.media.session.g_2.k(outer.prefs);
                        }

                        outer.progressDialog = new ProgressDialog(outer.context, R.style.AlertDialogStyle2);
                        outer.progressDialog.setCancelable(false);
                        // This branch uses ServerQualityCallback and CancelClickListener where the
                        // branch above uses QualityCallback and DismissClickListener.
                        outer.fetcher.callback = new ServerQualityCallback(holder, item);
                        outer.progressDialog.setMessage("يرجى الإنتظار....");
                        outer.progressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "الغاء",
                                new CancelClickListener(holder));
                        // Here resolve() is called before the progress dialog is shown, the
                        // reverse of the order above.
                        outer.fetcher.resolve(item.getLink());
                        outer.progressDialog.show();
                    } else {
                        holder.startDownload(item, item.getLink());
                    }
                }
                break;
            }
            case 8: {
                // dialog listing the movies of a genre
                GenresAdapter.GenreViewHolder outer = (GenresAdapter.GenreViewHolder) target;
                // The payload is a SubtitleTrack: its name titles the dialog and its id selects
                // the genre.
                SubtitleTrack item = (SubtitleTrack) payload;
                // The number of grid columns used by the layout manager below.
                int MAX_COLUMN_COUNT = 4;
                Dialog dialog = new Dialog(outer.outer.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.m(dialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                movieTitle.setText(item.getName());

                // The LiveData lives on the enclosing object and is shared. Setting it to this
                // genre id drives the list mapped through GenreMoviesFunction into the dialog's list.
                MutableLiveData<String> integerLiveData = outer.outer.genreId;
                // For example, a track with id 12 sets the value "12". Every genre dialog writes
                // to this same shared LiveData.
                integerLiveData.setValue(String.valueOf(item.getId()));

                final LiveData liveList = androidx.lifecycle.i1_2.c(integerLiveData, new GenreMoviesFunction(outer.outer, 0));
                // The context must be a BaseActivity, or this cast throws. The observer follows
                // that activity's lifecycle and is removed when the dialog is dismissed.
                final MultiObserver genreObserver = new MultiObserver(2, outer, recyclerView);
                // Observing with the activity as owner means the observer outlives a closed dialog
                // unless the dismiss listener removes it.
                liveList.observe((BaseActivity) outer.outer.context, genreObserver);
                dialog.setOnDismissListener(d -> liveList.removeObserver(genreObserver));


                // The layout manager, spacing and adapter are set after the observer has been
                // registered with the recyclerView.
                recyclerView.setLayoutManager(new GridLayoutManager(outer.outer.context, MAX_COLUMN_COUNT));
                int spacingDp = 3;
                recyclerView.addItemDecoration(new SpacingItemDecoration(spacingDp, AppUtils.dpToPx(outer.outer.context, 0)));
                // Each time the dialog opens it gets its own new ItemAdapter.
                recyclerView.setAdapter(new ItemAdapter());


                dialog.show();
                dialog.getWindow().setAttributes(params);

                View close = dialog.findViewById(R.id.bt_close);
                // The close listener's code here is 11.
                close.setOnClickListener(new DialogDismissListener(dialog, 11));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 9: {
                // serie comments dialog, or a login prompt when signed out
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                MediaItem2 episode = (MediaItem2) payload;

                // This mirrors case 0 for series. It differs only in the store callback (a
                // SwitchCallback with code 7), the observer type and the close listener code.
                if (activity.authManager.getUserInfo().getAccessToken() != null) {
                    final String id = episode.getId();

                    activity.commentStore = new CommentStore();

                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, params);
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    params.gravity = Gravity.BOTTOM;
                    RecyclerView rvComment = dialog.findViewById(R.id.rv_comments);
                    rvComment.setHasFixedSize(true);
                    rvComment.setNestedScrollingEnabled(false);
                    rvComment.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    rvComment.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));

                    activity.commentStore.callback = new SwitchCallback(7, activity, id);

                    TextView textView = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addNewCommentBt = dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentView = dialog.findViewById(R.id.no_comment_found);
                    // get comments
                    activity.detailsViewModel.fetchComments(Integer.parseInt(id));
                    // The trailing 1 is the only argument this observer takes beyond those case
                    // 0's observer receives.
                    final CommentsFallbackObserver commentsObserver = new CommentsFallbackObserver(activity, rvComment, noCommentView, textView, addNewCommentBt, commentMessage, id, 1);
                    activity.detailsViewModel.commentsLiveData.observe(activity, commentsObserver);
                    // Removing the observer on dismiss stops later comment updates from writing
                    // into the views of a dialog that has already closed.
                    dialog.setOnDismissListener(d -> activity.detailsViewModel.commentsLiveData.removeObserver(commentsObserver));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);

                    View close = dialog.findViewById(R.id.bt_close);
                    close.setOnClickListener(new DialogDismissListener(dialog, 10));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View customSnackbar = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    customSnackbar.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener(15, snackbar, activity));
                    snackbarLayout.addView(customSnackbar, 0);
                    snackbar.k();
                }
                break;
            }
            case 10: {
                // close the current screen and open the streaming details
                RecyclerView.ViewHolder outer = (RecyclerView.ViewHolder) target;
                MediaItem2 item = (MediaItem2) payload;
                // The item view's context must be an Activity, or this cast throws. The current
                // screen is finished first, and its context is still used to start the next one.
                Activity activity = (Activity) outer.itemView.getContext();
                activity.finish();
                Intent serieDetails = new Intent(outer.itemView.getContext(), StreamingetailsActivity.class);
                serieDetails.putExtra("movie", item);
                outer.itemView.getContext().startActivity(serieDetails);
                break;
            }
            case 11: {
                // Passes the footer link view, its footer state and the clicked view to that
                // view's static helper.
                PayPalBillingAgreementsTermsFooterLink.b(
                        ((PayPalBillingAgreementsTermsFooterLink) target),
                        (BaTermsFooterState) payload, view);
                break;
            }
            default: {
                // Any kind not matched above, for example 12 or -1, passes the payment-methods
                // adapter, the clicked holder and the view to the adapter's static helper.
                PaymentMethodsAdapter.i(((PaymentMethodsAdapter) target),
                        (RecyclerView.ViewHolder) payload, view);
                break;
            }
        }
    }

}
