package app.downloads;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Comparator;

import model.InfoRecord;

/**
 * What the download manager's list shows of its records: filter keeps the records of the tab
 * shown (all by default), query the text searched for and the order (by file name by default).
 * app.events.CallbackDispatcher's apply builds the shown list from them.
 */
public final class DownloadListModel {

    public Predicate<Object> filter = record -> true;
    public final Query query = new Query();

    /** The search text (empty: every record) and the order of the list. */
    public static final class Query {
        public String text = "";
        public Comparator<Object> sortFunction = Comparator.comparing(record -> String.valueOf(((InfoRecord) record).info.fileName));
    }
}
