package coroutines;

/** Stands in for kotlinx.coroutines' GlobalScope, which the paged loaders are handed and don't use here. */
public final class PagerSource {

    public static final PagerSource INSTANCE = new PagerSource();

    private PagerSource() {
    }
}
