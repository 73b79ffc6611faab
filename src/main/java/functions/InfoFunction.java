package functions;

import entities.DownloadInfo;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps what the download engine reads; kind picks the mapping. Kind 1 (and any other) hands a
 * download's record on as read, to the handler of a finished download's record
 * (engine.SuccessConsumer, that is app.dispatch.TaskAction kind 0).
 */
public final class InfoFunction implements Function<Object, Object> {
    public final int kind;

    public InfoFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return (DownloadInfo) value;
    }
}
