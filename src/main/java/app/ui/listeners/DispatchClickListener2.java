/*
 * Routes one click to an action chosen by an integer kind that is fixed at construction, together
 * with a target and a payload that each branch casts to the types it expects. The branches open
 * detail, embed, settings or browser screens, build confirmation and comments dialogs whose
 * buttons get their own listeners, start stream playback inside the player, and send a phone
 * verification code. Nothing is checked when the listener is built, so a target or payload of the
 * wrong type for its kind fails only on click, with a ClassCastException. Kinds 0 to 12 each have
 * their own branch, and any other value, negatives included, reaches the default branch.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.pelvozo.apkmasr.ui.users.PhoneAuthActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import java.util.concurrent.TimeUnit;

import app.ui.MediaGridAdapter;
import app.ui.ItemAdapter2;
import app.ui.dialogs.DownloadEntry;
import app.ui.dialogs.DownloadManager;
import app.ui.common.ActionClickListener;
import app.ui.common.ContentDetailsObserver;
import app.ui.common.DialogDismissListener;
import app.dispatch.SwitchCallback;
import app.player.PlayerController;
import app.listeners.DownloadAdapter;
import browse.SeriesFavouritesAdapter;
import ads.DismissClickListener;
import ads.QualityPickerCallback;
import ads.SourceListAdapter;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import media.MediaItem2;
import app.resolver.LinkResolver;
import app.data.user.CodeRequest;
import comments.CommentStore;
import playback.PlaybackRequest;
import observers.CommentsFallbackObserver;
import streams.StreamLink;

/**
 * Click listener that runs one of several click actions, chosen by {@link #kind},
 * on the given {@link #target} and {@link #payload}.
 */
public final class DispatchClickListener2 implements View.OnClickListener {

    /**
     * Object the action runs on, such as an activity, view holder, callback or context; its
     * runtime type must match the cast in the branch for kind.
     */
    public final Object target;
    /**
     * Data the action works with, such as a dialog, media item, stream link or phone number; it is
     * cast in the same branch as target, so the two must be paired correctly.
     */
    public final Object payload;
    /**
     * Selects the switch branch in onClick; it never changes after construction, so one instance
     * always performs the same action.
     */
    public final int kind;

    /**
     * Stores the three values without validation; a wrong combination is only detected when
     * onClick casts them.
     */
    public DispatchClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each click re-reads the stored fields, so the same listener can be clicked repeatedly and
     * repeats its action, for example opening another dialog or starting another activity each
     * time.
     */
    @Override
    public void onClick(View v) {
        // Local copies keep the casts in every branch short; the fields are final, so they always
        // match the fields.
        Object t = target;
        Object p = payload;
        switch (kind) {
            case 0: {
                // Opens the premium page in a browser and closes the dialog.
                AnimeDetailsActivity act = (AnimeDetailsActivity) t;
                // The payload is the dialog that holds the clicked button, and it is dismissed
                // once the browser intent has been sent.
                Dialog d = (Dialog) p;
                act.startActivity(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://premium.example")));
                // The dismissal comes after startActivity, so if starting the view intent throws
                // (for example with no app to handle the URL), the dialog stays open.
                d.dismiss();
                return;
            }
            case 1: {
                DownloadManager.SubscriptionCallback c =
                        (DownloadManager.SubscriptionCallback) t;
                DownloadEntry item = (DownloadEntry) p;
                // A null callback turns the click into a no-op; the item is passed on without
                // checks, so a null entry reaches onItemClick unchanged.
                if (c != null) {
                    c.onItemClick(item);
                }
                return;
            }
            case 2: {
                // Asks for confirmation before cancelling the subscription.
                ContentDetailsObserver host = (ContentDetailsObserver) t;
                CodeRequest request = (CodeRequest) p;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must only run while the host fragment is on screen.
                Dialog d = new Dialog(host.fragment.requireActivity());
                WindowManager.LayoutParams lp = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(d, 1, R.layout.dialog_confirm_cancel_subscription, true));
                android.support.v4.media.b_2.m(d, lp);
                // -2 is WRAP_CONTENT for both sizes, so the confirmation dialog is only as large
                // as its layout.
                lp.width = -2;
                lp.height = -2;
                // The confirm button gets an ActionClickListener of kind 1 that carries the host,
                // the request and this dialog, so that listener can act on the request and close
                // the dialog.
                d.findViewById(R.id.bt_getcode).setOnClickListener(
                        new ActionClickListener(host, request, d, 1));
                // The close button only dismisses the dialog through DialogDismissListener2 of
                // kind 7; nothing is sent.
                d.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissListener2(d, 7));
                d.show();
                // The window attributes are applied after show(), using the sizes set above.
                d.getWindow().setAttributes(lp);
                return;
            }
            case 3: {
                // Cases 3 and 4 differ only in the holder type; both read the context from
                // holder.outer and open the anime details screen.
                ItemAdapter2.ViewHolder holder = (ItemAdapter2.ViewHolder) t;
                MediaItem2 item = (MediaItem2) p;
                Intent intent =
                        new Intent(holder.outer.context, AnimeDetailsActivity.class);
                // This putExtra call only compiles if MediaItem2 is Parcelable or Serializable;
                // the details screen reads it back under the key "movie".
                intent.putExtra("movie", item);
                holder.outer.context.startActivity(intent);
                return;
            }
            case 4: {
                MediaGridAdapter.GridViewHolder holder = (MediaGridAdapter.GridViewHolder) t;
                // The clicked item is sent as is; a null item is put into the intent unchanged.
                MediaItem2 item = (MediaItem2) p;
                Intent intent =
                        new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                holder.outer.context.startActivity(intent);
                return;
            }
            case 5: {
                // Shows the comments dialog when logged in, otherwise a login snackbar.
                MovieDetailsActivity act = (MovieDetailsActivity) t;
                // The item is read only on the logged-in path, where its id names the comments to
                // load.
                MediaItem2 result = (MediaItem2) p;
                // A null access token counts as logged out. The comments dialog then never opens
                // and the login snackbar is shown instead.
                if (act.authManager.getUserInfo().getAccessToken() == null) {
                    // The text is empty because the inflated login view placed inside the snackbar
                    // provides all visible content.
                    Snackbar snack =
                            Snackbar.make(act.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View customSnackView = act.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    Snackbar.SnackbarLayout snackbarLayout =
                            (Snackbar.SnackbarLayout) snack.getView();
                    // A transparent background and zero padding let the inflated layout fill the
                    // snackbar without its default frame.
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    View btundo = customSnackView.findViewById(R.id.tv_undo);
                    // The login action gets ActionClickListener4 of kind 9 with the activity and
                    // this snackbar, so that listener can act on both.
                    btundo.setOnClickListener(
                            new ActionClickListener4(9, act, snack));
                    // Index 0 inserts the custom view as the first child of the snackbar layout.
                    snackbarLayout.addView(customSnackView, 0);
                    snack.show();
                } else {
                    // The id is kept as a string for the comment store callback and the observer,
                    // and parsed to an int for the fetch below.
                    String mid = result.getId();
                    // A new store is created on every open and replaces any previous one on the
                    // activity, so earlier comment state is not reused.
                    act.commentStore = new CommentStore();
                    Dialog dialog = new Dialog(act);
                    // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested
                    // before setContentView, so this order cannot be swapped.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    // Back presses and outside taps do not close the dialog; the close button is
                    // the way out, and closing also fires the dismiss listener below.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams =
                            android.support.v4.media.a_2.d(0, dialog.getWindow());
                    android.support.v4.media.b_2.m(dialog, layoutParams);
                    // -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM, so the comments dialog
                    // fills the window anchored to the bottom.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    layoutParams.gravity = 80;
                    RecyclerView commsList = dialog.findViewById(R.id.rv_comments);
                    commsList.setHasFixedSize(true);
                    commsList.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical and the list is not reversed, so comments run top
                    // to bottom.
                    commsList.setLayoutManager(new LinearLayoutManager(act, 1, false));
                    // The spacing is computed from 0 dp, so this decoration adds no gap between
                    // comments.
                    commsList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(act, 0)));
                    TextView total = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton add = dialog.findViewById(R.id.add_comment_btn);
                    EditText etcomment = dialog.findViewById(R.id.comment_message);
                    LinearLayout empty = dialog.findViewById(R.id.no_comment_found);
                    // The store's listener is a SwitchCallback of kind 4 bound to this activity
                    // and media id, so events from the store are routed back for the same title.
                    act.commentStore.listener = new SwitchCallback(4, act, mid);
                    // Integer.parseInt throws NumberFormatException unless the id is a plain
                    // decimal integer; for example "42" fetches comments for 42, while an empty or
                    // non-numeric id fails here.
                    act.viewModel.fetchComments(Integer.parseInt(mid));
                    // The observer follows the activity's lifecycle and is removed when the dialog
                    // is dismissed.
                    final CommentsFallbackObserver commentsObserver = new CommentsFallbackObserver(
                                    act,
                                    commsList,
                                    empty,
                                    total,
                                    add,
                                    etcomment,
                                    mid,
                                    0);
                    // The observer is bound to the activity as lifecycle owner and receives the
                    // list, empty view, total label, add button and input field of this dialog.
                    act.viewModel.comments.observe(act, commentsObserver);
                    // Each opening creates a new observer, so removing it on dismiss stops
                    // observers for closed dialogs from accumulating on the activity and updating
                    // views that are gone.
                    dialog.setOnDismissListener(d -> act.viewModel.comments.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button uses DismissClickListener2 of kind 6, which closes the
                    // dialog and so also triggers the observer removal above.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(
                            new DismissClickListener2(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
                return;
            }
            case 6: {
                // Asks for confirmation before removing the item from the watching history.
                SeriesFavouritesAdapter.ItemHandler holder =
                        (SeriesFavouritesAdapter.ItemHandler) t;
                MediaItem2 item = (MediaItem2) p;
                // The dialog is built on the adapter's activity, reached through holder.outer.
                Dialog dialog = new Dialog(holder.outer.activity);
                WindowManager.LayoutParams layoutParams =
                        android.support.v4.media.a_2.d(
                                0,
                                androidx.fragment.app.i_2.b(
                                        dialog,
                                        1,
                                        R.layout.dialog_remove_movie_from_history,
                                        false));
                android.support.v4.media.b_2.m(dialog, layoutParams);
                // Gravity 80 is bottom, and -1 makes the window fill both dimensions.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView tvTitle = dialog.findViewById(R.id.movietitle);
                TextView tvBody = dialog.findViewById(R.id.text_overview_label);
                // The item title is shown as the heading and is also placed inside the body text.
                String toTitle = item.getTitle();
                tvTitle.setText(toTitle);
                // The body is prompt + " " + title + suffix, with no separator added before the
                // suffix; for title "Dune" it reads the prompt, a space, "Dune", then the suffix
                // text directly.
                tvBody.setText(
                        holder.outer.activity.getString(
                                        R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " "
                                + item.getTitle()
                                + holder.outer.activity.getString(R.string.from_your_lists));
                // The delete button gets an ActionClickListener of kind 2 with the holder, item
                // and dialog, so the removal and closing happen in that listener.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new ActionClickListener(holder, item, dialog, 2));
                // Cancel only dismisses, through DialogDismissListener of kind 8; the history is
                // left as it is.
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(
                        new DialogDismissListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button also just dismisses, through DialogDismissListener2 of kind 11.
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissListener2(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 7: {
                // Plays the selected link: embedded, resolved first, or directly in the player.
                SourceListAdapter.SourceViewHolder holder = (SourceListAdapter.SourceViewHolder) t;
                // The embed check comes first, so a link with both embed and resolvable set to 1
                // opens in EmbedActivity and is never resolved.
                StreamLink clicktor = (StreamLink) p;
                if (clicktor.getEmbed() == 1) {
                    String linktol = clicktor.getLink();
                    Intent intent =
                            new Intent(holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", linktol);
                    // Only the raw link is passed under "link"; no title or other player metadata
                    // goes to the embed screen.
                    holder.outer.context.startActivity(intent);
                } else if (clicktor.getResolvable() == 1) {
                    LinkResolver xtremeVgetLinks =
                            new LinkResolver(holder.outer.context);
                    // getSettings() must return non-null settings; the extra call on the player
                    // cache only runs when a resolver key is present.
                    if (holder.outer.playerCache.getSettings().getResolverKey() != null) {
                        android.support.v4.media.session.g_2.k(holder.outer.playerCache);
                    }
                    // The progress dialog is stored on the list (holder.outer), and both the load
                    // listener and the cancel button receive the holder.
                    holder.outer.progressDialog =
                            new ProgressDialog(
                                    holder.outer.context,
                                    R.style.AlertDialogStyle2);
                    // Not cancelable, so back presses do not close it; the negative button (-2)
                    // with DismissClickListener is the way to cancel.
                    holder.outer.progressDialog.setCancelable(false);
                    // The callback is attached before resolve() runs, so results are delivered to
                    // QualityPickerCallback with this holder and link.
                    xtremeVgetLinks.callback = new QualityPickerCallback(holder, clicktor);
                    holder.outer.progressDialog.setMessage("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....");
                    holder.outer.progressDialog.setButton(-2, "الغاء", new DismissClickListener(holder));
                    // The dialog is shown before resolving starts, so it is visible for the whole
                    // wait.
                    holder.outer.progressDialog.show();
                    xtremeVgetLinks.resolve(clicktor.getLink());
                } else {
                    // The direct path needs holder.outer.context to be an EasyPlexMainPlayer; any
                    // other context fails this cast. getvTitle holds the media id and gettvposter
                    // the media type.
                    String getvTitle =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getMediaId();
                    String getSubTitle =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getSubtitleLabel();
                    String gettvposter =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getMediaType();
                    String gettvsub =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getMediaName();
                    // String.valueOf gives text for the cover; a null object reference here
                    // becomes the text "null" rather than a null value.
                    String cacheImg =
                            String.valueOf(
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getMediaCover());
                    // The request copies the current media's metadata from the player controller
                    // and takes only the link and link type from the clicked StreamLink; the
                    // episode fields are passed as null for a movie.
                    PlaybackRequest sr =
                            PlaybackRequest.create(
                                    getvTitle,
                                    getSubTitle,
                                    gettvsub,
                                    gettvposter,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getMediaTitle(),
                                    clicktor.getLink(),
                                    cacheImg,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getPremium(),
                                    clicktor.getLinkType(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getImdbId(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getPosterPath(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .skipIntroFlag.c,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .skipIntroStart.c,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getExternalSubtitle(),
                                    null,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .voteAverage.c,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getStreamReferer(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getStreamUserAgent(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .streamDrm.c);
                    // The new request is saved on the adapter as the selected item, loaded into
                    // the player, and then refreshMedia is called on holder.outer.host, which must
                    // also be an EasyPlexMainPlayer.
                    holder.outer.selectedItem = sr;
                    ((EasyPlexMainPlayer) holder.outer.context).loadMedia(holder.outer.selectedItem);
                    ((EasyPlexMainPlayer) holder.outer.host).refreshMedia();
                }
                return;
            }
            case 8: {
                // Same as the movie case, with the episode and serie details filled in.
                SourceListAdapter.SourceViewHolder holder =
                        (SourceListAdapter.SourceViewHolder) t;
                // The choice between embed, resolver and direct playback follows the same order as
                // in case 7.
                StreamLink clicktor = (StreamLink) p;
                if (clicktor.getEmbed() == 1) {
                    String linktol = clicktor.getLink();
                    Intent intent =
                            new Intent(holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", linktol);
                    holder.outer.context.startActivity(intent);
                } else if (clicktor.getResolvable() == 1) {
                    LinkResolver linkResolver =
                            new LinkResolver(holder.outer.context);
                    // As in case 7, the settings must be non-null, and the extra call only runs
                    // when a resolver key exists.
                    if (holder.outer.playerCache.getSettings().getResolverKey() != null) {
                        android.support.v4.media.session.g_2.k(holder.outer.playerCache);
                    }
                    // As in the movie case, the progress dialog is stored on the adapter
                    // (holder.outer).
                    holder.outer.progressDialog =
                            new ProgressDialog(
                                    holder.outer.context,
                                    R.style.AlertDialogStyle2);
                    holder.outer.progressDialog.setCancelable(false);
                    // The resolver callback is set before resolve() so results reach
                    // QualityPickerCallback with this holder and link.
                    linkResolver.callback = new QualityPickerCallback(holder, clicktor);
                    holder.outer.progressDialog.setMessage("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....");
                    holder.outer.progressDialog.setButton(-2, "الغاء", new DismissClickListener(holder));
                    holder.outer.progressDialog.show();
                    linkResolver.resolve(clicktor.getLink());
                } else {
                    // As in case 7, getvTitle holds the media id and gettvposter the media type,
                    // all read from the player controller.
                    String getvTitle =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getMediaId();
                    String getSubTitle =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getSubtitleLabel();
                    String gettvposter =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getMediaType();
                    String gettvsub =
                            ((PlayerController)
                                            ((EasyPlexMainPlayer) holder.outer.context)
                                                    .getPlayerController())
                                    .getMediaName();
                    String cacheImg =
                            String.valueOf(
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getMediaCover());
                    // Unlike case 7, this request fills the episode id, image, name and position
                    // slots and the serie name from the player controller, so the player keeps the
                    // episode context.
                    PlaybackRequest sr =
                            PlaybackRequest.create(
                                    getvTitle,
                                    getSubTitle,
                                    gettvsub,
                                    gettvposter,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getMediaTitle(),
                                    clicktor.getLink(),
                                    cacheImg,
                                    null,
                                    null,
                                    null,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getEpisodeId(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getEpisodeImage(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getEpisodeName(),
                                    null,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .episodePosition.c,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getEpisodeId(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getPremium(),
                                    clicktor.getLinkType(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getImdbId(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getPosterPath(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .skipIntroFlag.c,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .skipIntroStart.c,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getExternalSubtitle(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getSerieName(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .voteAverage.c,
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getStreamReferer(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .getStreamUserAgent(),
                                    ((PlayerController)
                                                    ((EasyPlexMainPlayer) holder.outer.context)
                                                            .getPlayerController())
                                            .streamDrm.c);
                    // The request is stored, loaded into the player and followed by a refresh on
                    // the host, in that order, as in case 7.
                    holder.outer.selectedItem = sr;
                    ((EasyPlexMainPlayer) holder.outer.context).loadMedia(holder.outer.selectedItem);
                    ((EasyPlexMainPlayer) holder.outer.host).refreshMedia();
                }
                return;
            }
            case 9: {
                // Opens the details screen that matches the item's type.
                DownloadAdapter.ContentNavigatorHolder holder =
                        (DownloadAdapter.ContentNavigatorHolder) t;
                // Despite its name, downloadId is the whole media item, and its type decides the
                // target screen.
                MediaItem2 downloadId = (MediaItem2) p;
                // The constant is compared first, so a null type does not throw; for example type
                // "serie" opens SerieDetailsActivity, while null or any other type does nothing.
                if ("anime".equals(downloadId.getType())) {
                    Intent intent =
                            new Intent(holder.outer.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", downloadId);
                    holder.outer.context.startActivity(intent);
                } else if ("movie".equals(downloadId.getType())) {
                    Intent details =
                            new Intent(holder.outer.context, MovieDetailsActivity.class);
                    details.putExtra("movie", downloadId);
                    holder.outer.context.startActivity(details);
                } else if ("serie".equals(downloadId.getType())) {
                    Intent resultserie =
                            new Intent(holder.outer.context, SerieDetailsActivity.class);
                    resultserie.putExtra("movie", downloadId);
                    holder.outer.context.startActivity(resultserie);
                }
                return;
            }
            case 10: {
                DownloadAdapter.ContentNavigatorHolder holder =
                        (DownloadAdapter.ContentNavigatorHolder) t;
                // No type check here: every item opens the streaming details screen with the item
                // as the "movie" extra.
                MediaItem2 result = (MediaItem2) p;
                Intent details =
                        new Intent(
                                holder.outer.context, StreamingetailsActivity.class);
                details.putExtra("movie", result);
                holder.outer.context.startActivity(details);
                return;
            }
            case 11: {
                // Sends a verification code unless the resend countdown is still running.
                PhoneAuthActivity act = (PhoneAuthActivity) t;
                // The phone number is passed to the builder exactly as given, with no formatting
                // or validation here.
                String phoneNumber = (String) p;
                if (act.countDownTimer == null) {
                    // Options use a 60-second timeout, bind to this activity, and take the
                    // callbacks and resend token from the activity, so results and a resend go
                    // through the activity's own state.
                    PhoneAuthOptions options =
                            new PhoneAuthOptions.Builder(act.firebaseAuth)
                                    .setPhoneNumber(phoneNumber)
                                    .setTimeout(
                                            Long.valueOf(60L),
                                            TimeUnit.SECONDS)
                                    .setActivity(act)
                                    .setCallbacks(act.verificationCallbacks)
                                    .setForceResendingToken(act.resendToken)
                                    .build();
                    // Throws if the built options are null, before they are passed on.
                    Preconditions.checkNotNull(options);
                    FirebaseAuth.j(options);
                } else {
                    // While the countdown timer exists, clicks only show a short wait message and
                    // send nothing.
                    Toast.makeText(act, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 12: {
                // Opens the settings and closes the dialog.
                Context ctx = (Context) t;
                // The payload is the dialog to close once the settings screen has been started.
                Dialog d = (Dialog) p;
                ctx.startActivity(new Intent(ctx, SettingsActivity.class));
                // Dismissed after startActivity, so a failure while starting leaves the dialog
                // open.
                d.dismiss();
                return;
            }
            default: {
                // Any kind outside 0 to 12 lands here; target must be a String and payload the
                // policies link view, and the clicked view is passed along with them.
                String mon = (String) t;
                PayPalPoliciesAndRightsLinkView policiesAndRightsLinkView =
                        (PayPalPoliciesAndRightsLinkView) p;
                PayPalPoliciesAndRightsLinkView.a(
                        mon, policiesAndRightsLinkView, v);
                return;
            }
        }
    }
}
