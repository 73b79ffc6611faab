package app.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import app.schedulers.IoScheduler;
import app.ui.FavoriteClickListener;
import app.ui.FavoriteStatusObserver;
import app.ui.MediaAdapter;
import app.ui.SeasonFragment;
import app.ui.WatchClickListener;
import config.AdConfig;
import databinding.ItemMovieBinding;
import repository.AdsConfig;
import repository.BannerConfig;
import repository.MovieRepository;
import seasons.SeasonItem;
import settings.AdConfigProvider;
import settings.AdSettings;
import utils.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The featured row of DetailsFragment's home page: one poster and name per featured item, with
 * its "my list" state (app.ui.FavoriteStatusObserver: the server's for the signed-in user, the
 * device's for a guest) and its Watch button (app.ui.WatchClickListener); a
 * tap on the poster opens the item's details (app.ui.FavoriteClickListener). Those listeners act
 * through a season row holder (app.ui.SeasonFragment.ViewHolder) whose owner is made per row from
 * the fields below. HomeDataObserver fills every field before it notifies, so a row binds with
 * the context that the fragment had when the items came; until then the row is empty.
 */
public final class HomeSeasonsAdapter extends RecyclerView.Adapter<SeasonFragment.ViewHolder> {
    public List<SeasonItem> items;
    public Context context;
    public AdsConfig adsConfig;
    public AdConfig sessionManager;
    public AdSettings adSettings;
    public AdConfigProvider adConfigProvider;
    public BannerConfig bannerConfig;
    public MovieRepository movieRepository;
    /** The list whose rows' "my list" action (MediaAdapter.ContentHandler.WatchlistAction) each row gets. */
    private MediaAdapter list;
    /** Each row's "my list" status lookup that is still running, disposed when the row is bound again. */
    private final Map<SeasonFragment.ViewHolder, Disposable> statusLookups = new WeakHashMap<>();

    @NonNull
    @Override
    public SeasonFragment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (list == null) {
            list = new MediaAdapter(context, adSettings, null);
            list.repository = adsConfig;
        }
        // Each row has its own owner: its inMyList flag is that row's "my list" state.
        SeasonFragment owner = new SeasonFragment(context, adSettings, movieRepository);
        owner.authManager = sessionManager;
        return new SeasonFragment.ViewHolder(owner, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonFragment.ViewHolder holder, int position) {
        SeasonItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.getName() != null ? item.getName() : item.getTitle());
        ImageView poster = holder.itemView.findViewById(R.id.poster_image);
        AppUtils.loadImage(context, poster, item.getPoster());
        poster.setOnClickListener(new FavoriteClickListener(holder, item, 0));
        holder.itemView.findViewById(R.id.watch_button).setOnClickListener(new WatchClickListener(holder, item));
        // The "my list" button: the list's row over the same views, whose action adds or removes the item.
        MediaAdapter.ContentHandler.WatchlistAction myList = list.new ContentHandler(new ItemMovieBinding(holder.itemView)).new WatchlistAction(holder, item);
        holder.binding.myListIcon.setOnClickListener(myList);
        holder.binding.myListText.setOnClickListener(myList);
        // Where the action keeps the item on the device (a guest), the state is the device's list.
        String id = String.valueOf(item.getId());
        io.reactivex.rxjava3.core.Observable<downloads.DownloadItem> status = adSettings.getSettings().getFavoriteOnline() == 1 && adConfigProvider.getToken().getAccessToken() != null
                ? movieRepository.api.getFavoriteStatus(id) : io.reactivex.rxjava3.core.Observable.fromCallable(() -> new downloads.DownloadItem(adsConfig.favoritesDao.isInWatchlist(id) ? 1 : 0));
        Disposable previous = statusLookups.remove(holder);
        if (previous != null) previous.dispose();
        androidx.activity.f_2.d(status.subscribeOn(IoScheduler.DEFAULT)).doOnSubscribe(d -> statusLookups.put(holder, d)).subscribe(new FavoriteStatusObserver(holder));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
