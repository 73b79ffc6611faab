package app.callbacks;

import com.pelvozo.apkmasr.EasyPlexApp;

import browse.AnimeFavouritesAdapter;
import io.reactivex.rxjava3.functions.Action;
import media.MediaItem2;

/**
 * The removal of a title from the favourites kept on the device, run off the main thread
 * (browse.ClickDispatcher kind 0, the anime favourites' remove dialog). kind is the merged
 * actions' case; that dialog passes 1.
 */
public final class HistoryCallback implements Action {
    public final int kind;
    public final AnimeFavouritesAdapter.AnimeViewHolder holder;
    public final MediaItem2 media;

    public HistoryCallback(int kind, AnimeFavouritesAdapter.AnimeViewHolder holder, MediaItem2 media) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void run() {
        EasyPlexApp app = (EasyPlexApp) EasyPlexApp.context.getApplicationContext();
        app.component.adsConfig.get().removeMedia(media);
    }
}
