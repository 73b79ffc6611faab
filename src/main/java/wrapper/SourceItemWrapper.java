package wrapper;

import source.SourceItem;

/**
 * A source item as the lists show it; app.extractor.DispatchCallback.apply maps each item of a
 * source to one of these.
 */
public class SourceItemWrapper {
    public final SourceItem item;

    public SourceItemWrapper(SourceItem item) {
        this.item = item;
    }
}
