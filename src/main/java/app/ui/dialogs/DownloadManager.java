package app.ui.dialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the download manager's main screen: the downloads it shows, replaced as a whole each
 * time the database hands out a fresh read ({@link #updateItems}). The nested interfaces are what
 * the screen's rows call back: a tap on a row, a choice in a row's popup menu.
 */
public class DownloadManager {
    public final List<DownloadEntry> items = new ArrayList<>();

    /** Shows the given read of the downloads in place of the previous one. */
    public void updateItems(List<DownloadEntry> entries) {
        items.clear();
        items.addAll(entries);
    }

    /** Told of a tap on a row; onEntrySelected comes from the row's selection button. */
    public interface SubscriptionCallback {
        void onItemClick(DownloadEntry entry);

        void onEntrySelected(DownloadEntry entry);
    }

    /** Told of the item chosen in a row's popup menu (ids of R.menu.download_item_popup). */
    public interface DownloadListener {
        void onMenuAction(int itemId, DownloadEntry entry);
    }

    /** A row's popup menu owner: takes the chosen item as a {@link downloads.DownloadsAdapter.ActionListener}. */
    public interface DownloadMenuTarget extends downloads.DownloadsAdapter.ActionListener {
    }
}
