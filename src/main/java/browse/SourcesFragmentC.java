package browse;

/**
 * The third paged source tab, observed as app.ui.listeners.SwitchObserver kind 3 (and
 * ViewObserver kind 5); it shows its page lists as {@link SourcesFragment} does.
 */
public class SourcesFragmentC extends SourcesFragment {
}
