package browse;

/**
 * The second paged source tab, observed as app.ui.callbacks.ObserverDispatcher kind 3; it shows its
 * page lists as {@link SourcesFragment} does.
 */
public class SourcesFragmentB extends SourcesFragment {
}
