package adcallbacks;

/** A pre-roll ad has started; see {@link AdEventCallback}. */
public interface AdStartEvent {
}
