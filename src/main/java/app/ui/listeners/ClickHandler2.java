/*
 * Handles clicks for several screens and list rows through one listener class, where the type
 * passed at construction picks the branch that runs. Each branch casts target to the screen or
 * view holder it expects and data to the item, season or dialog it expects, then opens a details
 * screen, starts a download, issues a repository or API request, toggles a watchlist entry, clears
 * history, or opens an external link and closes a dialog. The three fields are fixed at
 * construction, so each click repeats the same action on the same objects.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.pelvozo.apkmasr.ui.moviedetails.MovieDetailsActivity;
import com.pelvozo.apkmasr.ui.seriedetails.SerieDetailsActivity;
import com.pelvozo.apkmasr.ui.settings.SettingsActivity;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import app.streaming.callbacks.WatchlistAddObserver;
import app.streaming.callbacks.WatchlistRemoveObserver;
import app.dispatch.EventAction;
import app.ui.ItemAdapter2;
import app.ui.MediaGridAdapter;
import app.ui.ReviewCodes;
import app.ui.StreamingDetailsOpener;
import ads.MoviePlayerAdapter;
import ads.PlayerMoviesAdapter;
import browse.MovieFavouritesAdapter;
import browse.SeriesDetailsObserver;
import actions.WatchlistAction;
import utils.AppUtils;
import util.NetworkUtils;
import utils.ToastUtils;
import media.MediaItem2;
import data.WatchlistEntry;
import seasons.SeasonItem;
import repository.AdsConfig;

// Shared click listener; the type selects which screen's action runs.
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Per-click payload: a MediaItem2, SeasonItem or Dialog depending on the branch, or a
     * ChallengeActivity in the default branch.
     */
    public final Object data;
    /**
     * Branch selector; 0 to 13 have their own cases and any other value falls through to the
     * default branch.
     */
    public final int type;
    /**
     * Screen or view holder that owns the click; pairing a type with a target of a different class
     * throws ClassCastException on click, not at construction.
     */
    public final Object target;

    public ClickHandler2(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        int currentType = type;
        Object currentData = data;
        Object currentTarget = target;

        switch (currentType) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                String imgUrl = item.getImageUrl();
                String desc = item.getDescription();
                String title = item.getTitle();
                String link = item.getLink();
                // The download is skipped only when the wifi_check preference is true and the
                // device is on mobile data; a missing preference reads as false, so the link
                // downloads.
                if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(activity)) {
                    ToastUtils.showWifiWarning(activity);
                } else {
                    AppUtils.downloadLink(activity, link, item, activity.settingsManager);
                }
                break;
            }

            case 1: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                // Rows are routed by item type: "serie" opens the series screen and "anime" opens
                // the anime screen, each breaking out early; any other type, for example "movie",
                // reaches the movie screen below.
                if (item.getType().equals("serie")) {
                    Intent intent = new Intent(holder.itemView.getContext(), SerieDetailsActivity.class);
                    intent.putExtra("movie", item);
                    holder.itemView.getContext().startActivity(intent);
                    break;
                }
                if (item.getType().equals("anime")) {
                    Intent intent = new Intent(holder.itemView.getContext(), AnimeDetailsActivity.class);
                    intent.putExtra("movie", item);
                    holder.itemView.getContext().startActivity(intent);
                    break;
                }
                Intent intent2 = new Intent(holder.itemView.getContext(), MovieDetailsActivity.class);
                intent2.putExtra("movie", item);
                holder.itemView.getContext().startActivity(intent2);
                break;
            }

            case 2: {
                ItemAdapter2.ViewHolder holder = (ItemAdapter2.ViewHolder) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                // Uses the context held by the adapter that owns the holder, not the row view's
                // own context.
                Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", item);
                holder.outer.context.startActivity(intent);
                break;
            }

            case 3: {
                ReviewCodes.ContentHandler handler = (ReviewCodes.ContentHandler) currentTarget;
                SeasonItem seasonItem = (SeasonItem) currentData;
                ReviewCodes reviewCodes = handler.outer;
                AdsConfig adsConfig = reviewCodes.adsConfig;
                // The season id is turned into a string here and parsed back to an int for the
                // request, so it must be numeric.
                String seasonId = String.valueOf(seasonItem.getId());
                String apiKey = reviewCodes.settingsManager.getSettings().getApiKey();
                // Fetches the streaming detail for the season with the stored API key;
                // StreamingDetailsOpener receives the handler and deals with the result.
                androidx.activity.f_2.d(ak.h_2.of(adsConfig.requestService.getStreamingDetail(Integer.parseInt(seasonId), apiKey)).g(qk.a_2.b))
                        .c(new StreamingDetailsOpener(handler));
                break;
            }

            case 4: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                // Cases 4 and 5 behave the same: the series screen opens whatever the item's type
                // is.
                Intent intent = new Intent(holder.itemView.getContext(), SerieDetailsActivity.class);
                intent.putExtra("movie", item);
                holder.itemView.getContext().startActivity(intent);
                break;
            }

            case 5: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                Intent intent = new Intent(holder.itemView.getContext(), SerieDetailsActivity.class);
                intent.putExtra("movie", item);
                holder.itemView.getContext().startActivity(intent);
                break;
            }

            case 6: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                // Always opens the anime screen, whatever the item's type is.
                Intent intent = new Intent(holder.itemView.getContext(), AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                holder.itemView.getContext().startActivity(intent);
                break;
            }

            case 7: {
                MovieFavouritesAdapter.MovieViewHolder holder = (MovieFavouritesAdapter.MovieViewHolder) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                // Requests the banner for the item's id through the adapter's repository;
                // SeriesDetailsObserver receives the holder and handles the response.
                ak.h_2.of(holder.adapter.repository.getBanner(item.getId())).g(qk.a_2.b)
                        .e(zj.b_2.a())
                        .c(new SeriesDetailsObserver(holder));
                break;
            }

            case 8: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) currentTarget;
                Dialog dialog = (Dialog) currentData;
                // Opens a fixed external link with a VIEW intent started from the row's context.
                holder.itemView.getContext().startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://premium.example"))
                );
                // The dialog closes only after the intent has been started.
                dialog.dismiss();
                break;
            }

            case 9: {
                MoviePlayerAdapter.MovieRowViewHolder holder = (MoviePlayerAdapter.MovieRowViewHolder) currentTarget;
                Dialog dialog = (Dialog) currentData;
                // Same as case 8, except the link starts from the owning adapter's context.
                holder.outer.context.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://premium.example"))
                );
                dialog.dismiss();
                break;
            }

            case 10: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) currentTarget;
                Dialog dialog = (Dialog) currentData;
                holder.itemView.getContext().startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://premium.example"))
                );
                dialog.dismiss();
                break;
            }

            case 11: {
                SettingsActivity activity = (SettingsActivity) currentTarget;
                Dialog dialog = (Dialog) currentData;
                // History is cleared before the toast appears and the dialog closes.
                activity.historyRepository.clearHistory();
                Toast.makeText(activity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                break;
            }

            case 12: {
                StreamingetailsActivity activity = (StreamingetailsActivity) currentTarget;
                MediaItem2 item = (MediaItem2) currentData;
                // Without online favorites or a signed-in user, the local watchlist is used.
                if (activity.settingsManager.getSettings().getFavoriteOnline() != 1
                        || activity.authManager.getUserInfo().getAccessToken() == null) {
                    // Membership is looked up in the local DAO by the item's id, which is
                    // round-tripped through int, so a non-numeric id throws.
                    WatchlistEntry entry = activity.watchlistEntry;
                    AdsConfig adsConfig = activity.adsConfig;
                    int streamId = Integer.parseInt(item.getId());
                    // When the item is present, removal runs as an EventAction with code 3 built
                    // on the view model and the activity's entry. Its disposable is added to the
                    // view model's compositeDisposable, and the icon and toast change at once,
                    // without waiting for the work to finish.
                    if (adsConfig.mediaDao.isInWatchlist(String.valueOf(streamId))) {
                        bv.a_2.a.f("Removed From Watchlist", new Object[0]);
                        StreamingDetailViewModel vm = activity.viewModel;
                        vm.getClass();
                        bv.a_2.a.f("Serie Removed From Watchlist");
                        fk.c_2 disposable = new gk.a_2(new EventAction(3, vm, entry)).d(qk.a_2.b).a();
                        vm.compositeDisposable.c(disposable);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        bv.a_2.a.f("Added To Watchlist", new Object[0]);
                        StreamingDetailViewModel vm = activity.viewModel;
                        vm.getClass();
                        bv.a_2.a.f("Serie Added To Watchlist");
                        // Adding mirrors removal, but uses a WatchlistAction with code 5.
                        fk.c_2 disposable = new gk.a_2(new WatchlistAction(5, vm, entry)).d(qk.a_2.b).a();
                        vm.compositeDisposable.c(disposable);
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                } else if (activity.inFavorite) {
                    ak.h_2.of(activity.movieRepository.api.removeFromWatchlist(item.getId())).g(qk.a_2.b)
                            .e(zj.b_2.a())
                            .c(new WatchlistRemoveObserver(activity));
                    // The flag and icon flip as soon as the request is sent, before
                    // WatchlistRemoveObserver gets the response, so a quick second click sends the
                    // opposite request.
                    activity.inFavorite = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                } else {
                    ak.h_2.of(activity.movieRepository.api.addToWatchlist(item.getId())).g(qk.a_2.b)
                            .e(zj.b_2.a())
                            .c(new WatchlistAddObserver(activity, item));
                    // As with removal, the state flips before WatchlistAddObserver has the
                    // response.
                    activity.inFavorite = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                }
                break;
            }

            case 13: {
                StreamingetailsActivity activity = (StreamingetailsActivity) currentTarget;
                Dialog dialog = (Dialog) currentData;
                // Same link-and-dismiss action as case 8, started from the details activity
                // itself.
                activity.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://premium.example"))
                );
                dialog.dismiss();
                break;
            }

            default: {
                // Hands the button, the activity and the clicked view to ChallengeActivity.s.
                ChallengeActivity.s((ThreeDS2Button) currentTarget, (ChallengeActivity) currentData, v);
                break;
            }
        }
    }
}
