package toasts;

/**
 * Told when a toast could not be shown, so that the failure can be logged instead of lost.
 */
public interface ListenerAdapter {

    void onToastFailed();
}
