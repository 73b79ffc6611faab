package downloads;

import app.ui.dialogs.DownloadEntry;

/**
 * The download manager's row actions: the popup menu of a row hands the chosen item id and the
 * row's entry to an {@link ActionListener}.
 */
public class DownloadsAdapter {

    /** Told of the item chosen in a row's popup menu. */
    public interface ActionListener {
        void onItemAction(int itemId, DownloadEntry entry);
    }

    /** A row of the list; value is the row's view type, the only kind of row there is. */
    public static class ViewHolder {
        public static int value;
    }
}
