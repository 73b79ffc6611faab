package app.dispatch;

import java.util.UUID;

/**
 * Told by the {@link InfoLoader} about its info requests: one request ended (name is null when it
 * failed, and error then says why), every request has ended, or loading failed; as a listener of
 * the engine, also when every download has ended.
 */
public interface InfoListener extends engine.EngineListener {

    void onInfoFetched(UUID id, String name, Throwable error);

    void onAllFetched();
}
