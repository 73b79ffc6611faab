package app.flow;

import com.google.firebase.remoteconfig.ConfigUpdate;

/**
 * Stand-in for the listener of Firebase Remote Config's KTX config-update flow (not served):
 * handle(scope, update) sends the update into the flow.
 */
public final class ConfigUpdateHandler {

    private ConfigUpdateHandler() {
    }

    public static void handle(CallbackFlowScope scope, ConfigUpdate update) {
        scope.trySend(update);
    }
}
