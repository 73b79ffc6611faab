package app.streaming.callbacks;

/**
 * The owner of the live TV search by text (MultiTypeObserver's default case): it names the list
 * screen whose grid, empty view and message show the results of the searched text.
 */
public final class StreamingCallbacks {
    public final SwipeRefreshHolder holder;

    public StreamingCallbacks(SwipeRefreshHolder holder) {
        this.holder = holder;
    }
}
