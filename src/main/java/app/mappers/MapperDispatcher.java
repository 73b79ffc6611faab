package app.mappers;

import io.reactivex.rxjava3.functions.Function;

import model.InfoRecord;

/**
 * The download list's row mapping (kind 2 of the merged lambdas): a record becomes the row the
 * list shows, a fresh InfoRecord of its download, whose state is read again from the download.
 */
public final class MapperDispatcher implements Function<Object, Object> {

    public final int kind;

    public MapperDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object record) {
        return new InfoRecord(((InfoRecord) record).info);
    }
}
