package app.dispatch;

import java.util.UUID;

/**
 * Told by the {@link InfoLoader} about its info requests: one request ended (name is null when it
 * failed, and error then says why), every request has ended, or loading failed.
 */
public interface InfoListener {

    void onInfoFetched(UUID id, String name, Throwable error);

    void onAllFetched();

    void onError();
}
