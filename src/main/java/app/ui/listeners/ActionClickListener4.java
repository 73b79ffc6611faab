/*
 * Dispatches a click to one of sixteen actions: types 0 to 14, plus a default for every other
 * value. The target and argument are cast to whatever types the chosen action needs. Many cases
 * open a details screen through an Intent that carries the clicked item as an extra. Others start
 * an Rx request whose result goes to a dedicated observer, open a bottom dialog, redirect to
 * login, choose a playback path for a stream link, or clear the app cache. A type paired with the
 * wrong objects throws ClassCastException at click time, so callers must match each type to its
 * objects.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.base.BaseActivity;
import com.pelvozo.apkmasr.ui.casts.CastDetailsActivity;
import com.pelvozo.apkmasr.ui.devices.DeviceRemovedObserver;
import com.pelvozo.apkmasr.ui.devices.DevicesAdapter;
import com.pelvozo.apkmasr.ui.login.LoginActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;

import app.credits.CastMember;
import repository.MovieRepository;
import app.model.Device;
import genres.GenreItem;
import streams.StreamLink;
import media.MediaItem2;
import seasons.SeasonItem;
import episodes.MovieItem;
import logging.AppLogger;
import app.player.PlayerController;
import playback.PlaybackRequest;
import app.resolver.LinkResolver;
import app.rx.android.MainThreadSchedulers;
import app.rx.schedulers.RxSchedulers;
import app.ui.MediaAdapter;
import app.listeners.DownloadAdapter;
import app.ui.EpisodesAdapter;
import app.ui.MediaListAdapter;
import app.ui.OpenSerieDetailsObserver;
import app.ui.OpenSeriesAnimeDetailsObserver;
import app.ui.SeasonFragment;
import app.ui.SerieDetailsObserver;
import app.category.CategoryAdapter;
import app.ui.common.ActionClickListener;
import app.ui.common.DialogDismissListener;
import app.ui.dialogs.DownloadEntry;
import app.ui.dialogs.DownloadManager;
import ads.EpisodeListAdapter2;
import ads.SourceQualityPickerCallback;
import app.ui.genres.GenreMoviesFunction;
import app.ui.genres.GenresAdapter;
import browse.SeriesFavouritesAdapter;
import app.ui.history.HistoryItemObserver;
import app.ui.list.CastAdapter;
import dialogs.DialogUtils;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 14 falls to the default, which opens
     * the streaming details screen.
     */
    public final int type;
    /**
     * The object acting on the click: an activity, an adapter view holder or a callback, depending
     * on type. Each case casts it to its own class.
     */
    public final Object target;
    /**
     * The clicked data item. For types 0, 9 and 14 it is instead a Snackbar or Dialog that the
     * action uses.
     */
    public final Object argument;

    public ActionClickListener4(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // The type selects which screen's click action runs on the two arguments.
        switch (this.type) {
            // Login redirect. LoginActivity is started from the anime details screen, which then
            // finishes so it does not remain on the back stack behind the login screen.
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                Snackbar snackbar = (Snackbar) this.argument;
                snackbar.b(3);
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, (Class<?>) LoginActivity.class));
                animeDetailsActivity.finish();
                return;
            case 1:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                CastMember castMember = (CastMember) this.argument;
                // The adapter's context launches the cast details screen with the member under the
                // "cast" extra. Case 10 does the same from the cast list adapter.
                Intent intent = new Intent(categoryAdapter.context, (Class<?>) CastDetailsActivity.class);
                intent.putExtra("cast", castMember);
                categoryAdapter.context.startActivity(intent);
                return;
            case 2:
                DevicesAdapter.DeviceViewHolder deviceViewHolder = (DevicesAdapter.DeviceViewHolder) this.target;
                Device device = (Device) this.argument;
                // The device id is converted to a string for the delete endpoint. The call runs on
                // the IO scheduler, and DeviceRemovedObserver receives the result on the main
                // thread together with the view holder.
                MovieRepository authRepository = deviceViewHolder.outer.authRepository;
                String deviceId = String.valueOf(device.getId());
                authRepository.apiService.deleteDevice(deviceId).subscribeOn(RxSchedulers.IO).observeOn(MainThreadSchedulers.mainThread()).subscribe(new DeviceRemovedObserver(deviceViewHolder));
                return;
            case 3:
                DownloadManager.SubscriptionCallback subscriptionCallback = (DownloadManager.SubscriptionCallback) this.target;
                DownloadEntry downloadEntry = (DownloadEntry) this.argument;
                // A null callback makes the click do nothing.
                if (subscriptionCallback != null) {
                    subscriptionCallback.onEntrySelected(downloadEntry);
                    return;
                }
                return;
            case 4:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                MovieItem movieItem = (MovieItem) this.argument;
                // Only the anime and serie types lead anywhere; any other type returns without a
                // request. Both fetch by content id on the computation scheduler and deliver on
                // the main thread. Anime goes through bannerConfig.getBanner to
                // OpenSeriesAnimeDetailsObserver; serie goes through getSeriesById to
                // OpenSerieDetailsObserver.
                if (movieItem.getType().equals("anime")) {
                    episodeViewHolder.getOuter().bannerConfig.getBanner(String.valueOf(movieItem.getContentId())).subscribeOn(RxSchedulers.COMPUTATION).observeOn(MainThreadSchedulers.mainThread()).subscribe(new OpenSeriesAnimeDetailsObserver(episodeViewHolder));
                    return;
                } else {
                    if (movieItem.getType().equals("serie")) {
                        episodeViewHolder.getOuter().repository.getSeriesById(String.valueOf(movieItem.getContentId())).subscribeOn(RxSchedulers.COMPUTATION).observeOn(MainThreadSchedulers.mainThread()).subscribe(new OpenSerieDetailsObserver(episodeViewHolder));
                        return;
                    }
                    return;
                }
            case 5:
                SeasonFragment.ViewHolder contentHandler = (SeasonFragment.ViewHolder) this.target;
                SeasonItem seasonItem = (SeasonItem) this.argument;
                // Requests media details for the season's serie id on the computation scheduler.
                // SerieDetailsObserver receives them together with the view holder.
                androidx.activity.f_2.d(contentHandler.outer.mediaRepository.getMediaDetails(String.valueOf(seasonItem.getSerieId())).subscribeOn(RxSchedulers.COMPUTATION)).subscribe(new SerieDetailsObserver(contentHandler));
                return;
            case 6:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) this.argument;
                // Opens MovieDetailsActivity with the item under the "movie" extra. Case 7 and the
                // default reuse the same key for the series and streaming screens.
                Intent intent2 = new Intent(mediaViewHolder.outer.context, (Class<?>) MovieDetailsActivity.class);
                intent2.putExtra("movie", mediaItem2);
                mediaViewHolder.outer.context.startActivity(intent2);
                return;
            case 7:
                DownloadAdapter.ContentNavigatorHolder animeDetailsAdapterHolder = (DownloadAdapter.ContentNavigatorHolder) this.target;
                MediaItem2 mediaItem22 = (MediaItem2) this.argument;
                Intent intent3 = new Intent(animeDetailsAdapterHolder.outer.context, (Class<?>) SerieDetailsActivity.class);
                intent3.putExtra("movie", mediaItem22);
                animeDetailsAdapterHolder.outer.context.startActivity(intent3);
                return;
            case 8:
                GenresAdapter.GenreViewHolder genreViewHolder = (GenresAdapter.GenreViewHolder) this.target;
                GenreItem genreItem = (GenreItem) this.argument;
                final GenresAdapter genresAdapter = genreViewHolder.outer;
                // Builds a dialog that lists the clicked genre's movies, anchored to the bottom of
                // the screen.
                Dialog dialog = new Dialog(genresAdapter.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.m(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window from the bottom edge.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(genreItem.getName());
                // Writing the genre id, as a string, into the adapter's shared genreId drives the
                // derived LiveData built from it through GenreMoviesFunction.
                MutableLiveData<String> genreId = genresAdapter.genreId;
                genreId.setValue(String.valueOf(genreItem.getId()));
                final androidx.lifecycle.LiveData genreMovies = androidx.lifecycle.i1_2.c(genreId, new GenreMoviesFunction(genresAdapter, 0));
                // The observer receives the genre's movies together with the view holder and the
                // dialog's RecyclerView.
                final MultiObserver genreMoviesObserver = new MultiObserver(2, genreViewHolder, recyclerView);
                // The observer is bound to the hosting activity's lifecycle, and the context must
                // be a BaseActivity or the cast fails. Without removal on dismiss, the observer
                // would keep receiving updates for a closed dialog until the activity is
                // destroyed.
                genreMovies.observe((BaseActivity) genresAdapter.context, genreMoviesObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        genreMovies.removeObserver(genreMoviesObserver);
                    }
                });
                DialogUtils.findView(dialog, params, R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 7));
                dialog.show();
                // Attributes are applied again after show so the shown window takes the bottom,
                // full-size layout.
                dialog.getWindow().setAttributes(params);
                return;
            case 9:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Snackbar snackbar2 = (Snackbar) this.argument;
                snackbar2.b(3);
                movieDetailsActivity.startActivity(new Intent(movieDetailsActivity, (Class<?>) LoginActivity.class));
                movieDetailsActivity.finish();
                return;
            case 10:
                CastAdapter.CastViewHolder castViewHolder = (CastAdapter.CastViewHolder) this.target;
                CastMember castMember2 = (CastMember) this.argument;
                Intent intent4 = new Intent(castViewHolder.getOuter().context, (Class<?>) CastDetailsActivity.class);
                intent4.putExtra("cast", castMember2);
                castViewHolder.getOuter().context.startActivity(intent4);
                return;
            case 11:
                SeriesFavouritesAdapter.ItemHandler historyNavigatorHolder = (SeriesFavouritesAdapter.ItemHandler) this.target;
                MediaItem2 mediaItem23 = (MediaItem2) this.argument;
                // Fetches the series by the item's id on the computation scheduler.
                // HistoryItemObserver handles it on the main thread with the holder.
                historyNavigatorHolder.outer.seriesRepository.getSeriesById(mediaItem23.getId()).subscribeOn(RxSchedulers.COMPUTATION).observeOn(MainThreadSchedulers.mainThread()).subscribe(new HistoryItemObserver(historyNavigatorHolder));
                return;
            case 12:
                // Confirmation dialog for removing an item from the watching history. The delete
                // view hands the holder, item and dialog to ActionClickListener type 2; the cancel
                // and close buttons get their own listeners.
                final SeriesFavouritesAdapter.ItemHandler historyViewHolder = (SeriesFavouritesAdapter.ItemHandler) this.target;
                MediaItem2 mediaItem24 = (MediaItem2) this.argument;
                SeriesFavouritesAdapter historyAdapter = historyViewHolder.outer;
                Dialog dialog2 = new Dialog(historyAdapter.activity);
                WindowManager.LayoutParams params2 = android.support.v4.media.a_2.d(0,
                        androidx.fragment.app.i_2.b(dialog2, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.m(dialog2, params2);
                params2.gravity = 80;
                params2.width = -1;
                params2.height = -1;
                TextView textView = (TextView) dialog2.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                textView.setText(mediaItem24.getTitle());
                // The prompt is the first string, a space, the title, then the second string with
                // no separator. For title T it reads "<question> T<suffix>".
                textView2.setText(historyAdapter.activity.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaItem24.getTitle() + historyAdapter.activity.getString(R.string.from_your_lists));
                dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener(historyViewHolder, mediaItem24, dialog2, 2));
                dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog2, 12));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 7));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                return;
            case 13:
                EpisodeListAdapter2.EpisodeViewHolder episodeViewHolder2 = (EpisodeListAdapter2.EpisodeViewHolder) this.target;
                final StreamLink streamLink = (StreamLink) this.argument;
                EpisodeListAdapter2 episodeListAdapter2 = episodeViewHolder2.outer;
                // Three playback paths are checked in order. A link with embed equal to 1 opens
                // EmbedActivity. A link whose supported-hosts flag is not 1 plays directly in the
                // current player. Every other link goes through LinkResolver first.
                if (streamLink.getEmbed() == 1) {
                    String link = streamLink.getLink();
                    Intent intent5 = new Intent(episodeListAdapter2.context, (Class<?>) EmbedActivity.class);
                    intent5.putExtra("link", link);
                    episodeListAdapter2.context.startActivity(intent5);
                    return;
                }
                if (streamLink.getSupportedHosts() != 1) {
                    // The adapter's context must be the EasyPlexMainPlayer activity, or these
                    // casts fail.
                    String currentId = ((PlayerController) ((EasyPlexMainPlayer) episodeListAdapter2.context).getPlayerController()).getCurrentId();
                    String currentType = ((PlayerController) ((EasyPlexMainPlayer) episodeListAdapter2.context).getPlayerController()).getCurrentType();
                    String currentName = ((PlayerController) ((EasyPlexMainPlayer) episodeListAdapter2.context).getPlayerController()).getCurrentName();
                    String currentSeason = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) episodeListAdapter2.context).getPlayerController()).getCurrentSeason());
                    // Id, name, type, season and poster come from the item now playing, so only
                    // link, link type, header, user agent and DRM fields change.
                    PlaybackRequest playbackRequest = PlaybackRequest.create(currentId, null, currentName, currentType, ((PlayerController) ((EasyPlexMainPlayer) episodeListAdapter2.context).getPlayerController()).getCurrentPoster(), streamLink.getLink(), currentSeason, null, null, null, null, null, null, null, null, null, null, streamLink.getLinkType(), null, null, 0, 0, null, null, 0.0f, streamLink.getHeader(), streamLink.getUserAgent(), streamLink.getDrm());
                    // The request is kept on the adapter and loaded into the player. The host,
                    // also cast to EasyPlexMainPlayer, then updates its player state.
                    episodeListAdapter2.listener = playbackRequest;
                    ((EasyPlexMainPlayer) episodeListAdapter2.context).loadMedia(playbackRequest);
                    ((EasyPlexMainPlayer) episodeListAdapter2.host).updatePlayerState();
                    return;
                }
                LinkResolver resolver = new LinkResolver(episodeListAdapter2.context);
                if (episodeListAdapter2.preferences.getSettings().getResolverKey() != null) {
                    android.support.v4.media.session.g_2.k(episodeListAdapter2.preferences);
                }
                // A new non-cancelable progress dialog is stored on the adapter, replacing any
                // earlier one. This case does not show it.
                episodeListAdapter2.progressDialog = new ProgressDialog(episodeListAdapter2.context, R.style.AlertDialogStyle2);
                episodeListAdapter2.progressDialog.setCancelable(false);
                // The callback is attached before resolve is called, so the resolution result has
                // a receiver; it gets the view holder and the original link.
                resolver.callback = new SourceQualityPickerCallback(episodeViewHolder2, streamLink);
                resolver.resolve(streamLink.getLink());
                return;
            case 14:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Dialog dialog3 = (Dialog) this.argument;
                // A failure while deleting the cache directory is logged with its message. The
                // toast and the dialog dismissal still follow.
                try {
                    SettingsActivity.deleteDir(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    AppLogger.tree.log("Error Deleting : %s", new Object[]{e.getMessage()});
                }
                Toast.makeText(settingsActivity, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                dialog3.dismiss();
                return;
            default:
                // Any type other than 0 to 14 opens StreamingetailsActivity with the item under
                // the "movie" extra.
                MediaAdapter.ContentHandler streamingViewHolder = (MediaAdapter.ContentHandler) this.target;
                MediaItem2 mediaItem25 = (MediaItem2) this.argument;
                Intent intent6 = new Intent(streamingViewHolder.outer.context, (Class<?>) StreamingetailsActivity.class);
                intent6.putExtra("movie", mediaItem25);
                streamingViewHolder.outer.context.startActivity(intent6);
                return;
        }
    }
}
