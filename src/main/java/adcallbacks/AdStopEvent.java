package adcallbacks;

/** A pre-roll ad has stopped; see {@link AdEventCallback}. */
public interface AdStopEvent {
}
