package app.engine;

import app.downloads.DownloadListModel;

import io.reactivex.rxjava3.functions.Predicate;

import model.InfoRecord;

/**
 * The download list's search test (kind 4 of the merged lambdas): a record passes when the
 * query's text is empty or its file name holds the text, whatever the case.
 */
public final class EngineCallbackDispatcher implements Predicate<Object> {

    public final DownloadListModel.Query query;
    public final int kind;

    public EngineCallbackDispatcher(DownloadListModel.Query query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public boolean test(Object record) {
        String text = query.text == null ? "" : query.text.trim().toLowerCase();
        String name = ((InfoRecord) record).info.fileName;
        return text.isEmpty() || (name != null && name.toLowerCase().contains(text));
    }
}
