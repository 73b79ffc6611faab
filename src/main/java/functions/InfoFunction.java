package functions;

import entities.DownloadInfo;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps what the download engine reads; kind picks the mapping. Kind 1 (and any other) turns a
 * download's record into whether the download finished well (status 200).
 */
public final class InfoFunction implements Function<Object, Object> {
    public final int kind;

    public InfoFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return ((DownloadInfo) value).statusCode == 200;
    }
}
