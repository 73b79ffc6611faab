package app.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the producer scope of a Kotlin callbackFlow (Firebase Remote Config's KTX
 * config-update flow, not served) under the name the dispatchers use: it holds the values sent
 * into it, in order.
 */
public class CallbackFlowScope {
    public final List<Object> sent = new ArrayList<>();

    /** Sends the value into the flow. */
    public void trySend(Object value) {
        sent.add(value);
    }
}
