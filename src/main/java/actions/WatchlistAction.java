package actions;

import app.actions.PostAction;
import com.pelvozo.apkmasr.ui.viewmodels.StreamingDetailViewModel;
import data.WatchlistEntry;
import logging.AppLogger;

/**
 * A watchlist change run off the main thread; kind picks it. Kind 5 (and any other): the live
 * channel's entry goes into the watchlist kept on the device, through the channel screen's view
 * model. Its removal is EventAction's.
 */
public final class WatchlistAction implements PostAction {
    public final int kind;
    public final StreamingDetailViewModel viewModel;
    public final WatchlistEntry entry;

    public WatchlistAction(int kind, StreamingDetailViewModel viewModel, WatchlistEntry entry) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final void run() {
        AppLogger.logger.log("Adding %s to database", entry.getTitle());
        viewModel.repository.streamDao.insert(entry);
    }
}
